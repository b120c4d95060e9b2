// Replacement server: the endpoints of cities, hospitals, departments, doctors, favourites, schedules, patients' list, registration orders and payment.
package replacement.server;

final class BookingEndpoints {

    private BookingEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
