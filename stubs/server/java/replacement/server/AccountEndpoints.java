// Replacement server: the endpoints of accounts and settings: login, register, SMS codes, passwords, logout, message switch, update download.
package replacement.server;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
