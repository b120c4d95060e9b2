// Replacement server: the endpoints of family-doctor services: feature services, their orders and after-sale, service plans.
package replacement.server;

final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
