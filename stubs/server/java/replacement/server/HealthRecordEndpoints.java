// Replacement server: the endpoints of the health record: whose record, the timeline, personal information, visit, stay and report details, error reports.
package replacement.server;

final class HealthRecordEndpoints {

    private HealthRecordEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
