// Replacement server: the endpoints of my reports, vital signs, consultation, vaccination.
package replacement.server;

final class FeatureEndpoints {

    private FeatureEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
