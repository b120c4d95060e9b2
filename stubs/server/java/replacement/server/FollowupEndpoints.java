// Replacement server: the endpoints of health-record follow-ups: hypertension, diabetes, tuberculosis, mental illness, child health, maternal care.
package replacement.server;

final class FollowupEndpoints {

    private FollowupEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
