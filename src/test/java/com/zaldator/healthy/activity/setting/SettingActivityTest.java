/*
 * Drives log-out from the settings screen, confirming it through the app's dialog. It checks both
 * the server's answer and what the app keeps locally. A successful log-out must clear the saved
 * user, the login state and the push account, and send the Me tab back to login. A refused one
 * must leave all of these in place.
 */
package com.zaldator.healthy.activity.setting;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.tencent.android.tpush.XGPushManager;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.widget.BottomTabView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.savedUser;
import static com.zaldator.healthy.AccountViews.settingsFromMeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's log-out. */
public class SettingActivityTest extends ServerTestBase {

    @Test
    public void logoutClearsTheLoginAndTheMeTabAsksForLoginAgain() throws Exception {
        logInTestUser();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        click(setting, R.id.logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Presses the confirm button of the dialog the log-out click opened.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent main = nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main reopens on tab 0, the first tab.
        assertEquals(0, main.getIntExtra("select_position", -1));
        // The server recorded a log-out time for user 1.
        assertTrue(server.store().find("users", "id", "1").has("logoutTime"));
        assertEquals(null, savedUser());
        assertFalse(BaseApplication.getAppComponent().getLoginUser().isLogin());
        // The push account is reset to "*".
        assertEquals("*", XGPushManager.getRegisteredAccount());

        MainActivity again = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ((BottomTabView) again.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
    }

    @Test
    public void logoutTheServerRefusesKeepsTheLogin() throws Exception {
        logInTestUser();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        // Deleting the logged-in user makes the server refuse the log-out.
        server.store().delete("users", "1");
        click(setting, R.id.logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the loading dialog closes when the server's answer has been handled
        waitFor("the server's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Exactly one log-out request was sent.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("api/user/logout")).count());
        // No screen is started when the server refuses.
        assertEquals(null, shadowOf(setting.getApplication()).peekNextStartedActivity());
        assertNotNull(savedUser());
        assertTrue(BaseApplication.getAppComponent().getLoginUser().isLogin());
    }
}
