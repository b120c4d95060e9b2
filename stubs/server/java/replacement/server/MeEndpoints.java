// Replacement server: the endpoints of the Me tab: patients, personal information, avatar upload, regions, messages, search.
package replacement.server;

final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
