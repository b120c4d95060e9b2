/*
 * Checks what happens to a saved login when the main screen starts. Both tests first make the
 * seed's test user the logged-in user, then build MainActivity, which logs in again against the
 * replacement server. When that login succeeds, push gets registered under the user's account.
 * When the server's stored password no longer matches, the app clears the saved login and shows an
 * expiry dialog that leads to the login screen.
 */
package com.zaldator.healthy;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushManager;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import replacement.server.ReplacementServer;

import static com.zaldator.healthy.AccountViews.savedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The saved login renewed when the main screen starts (BaseApplication.registerPush), and its expiry. */
public class AutoLoginTest extends ServerTestBase {

    @Test
    public void savedLoginIsRenewedAndPushRegistered() throws Exception {
        logInTestUser();
        XGPushManager.registerPush(BaseApplication.getInstance(), "");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The login answer arrives on another thread, so the main looper is run until push carries
        // the user's account.
        waitFor("push for the user", () -> "13800000001".equals(XGPushManager.getRegisteredAccount()));
        ReplacementServer.Request login = null;
        for (ReplacementServer.Request request : server.requests()) {
            // The loop keeps the last matching request, so a repeated login is the one checked.
            if (request.path.endsWith("api/user/login")) login = request;
        }
        assertEquals("13800000001", login.param("mobile"));
        // The password travels encrypted, so the seed's plain password is encrypted the same way
        // for the comparison.
        assertEquals(PasswordUtils.encrypt("123456"), login.param("password"));
        assertTrue(savedUser().isLogin());
    }

    @Test
    public void loginTheServerNoLongerAcceptsExpires() throws Exception {
        logInTestUser();
        JsonObject changed = new JsonObject();
        changed.addProperty("userPassword", "changed99");
        // Changing user 1's stored password makes the saved one stale, so the renewal login is
        // refused.
        server.store().update("users", "1", changed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor("the login-expired dialog", () -> expiredDialog() != null);
        AlertDialog dialog = expiredDialog();
        assertEquals("登录信息过期！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(savedUser());
        assertFalse(BaseApplication.getAppComponent().getLoginUser().isLogin());
        assertEquals("*", XGPushManager.getRegisteredAccount());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the newest first: the login screen over the main screen
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted("the main screen").getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    /**
     * Returns the first showing AlertDialog, or null, so that waitFor can poll it until the dialog
     * appears.
     */
    private static AlertDialog expiredDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }
}
