// Replacement server: the endpoints of the family doctor: communities, teams, contracts, family members, addresses.
package replacement.server;

final class FamilyDoctorEndpoints {

    private FamilyDoctorEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
