/*
 * Drives the change-password screen, opened from settings, against the test server. The first test
 * checks the local refusal of an unchanged password, then a successful change through to the login
 * screen and the result code that closes settings. The second checks that the server's message for
 * a wrong old password is shown and nothing stored changes.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import android.app.Activity;
import android.content.Intent;

import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.requestsTo;
import static com.zaldator.healthy.AccountViews.settingsFromMeTab;
import static com.zaldator.healthy.AccountViews.type;
import static com.zaldator.healthy.AccountViews.waitForSnackbar;
import static com.zaldator.healthy.AccountViews.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the password from the settings screen (api/user/updatePwd). */
public class ChangePasswordActivityTest extends ServerTestBase {

    @Test
    public void newPasswordIsStoredAndTheLoginScreenOpens() throws Exception {
        // User 401's stored password is "abc12345", as the last assert of the second test shows.
        logInAs(server, "401");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        click(setting, R.id.change_pwd);
        Intent intent = nextStarted("the change-password screen");
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(change, R.id.et_old_password, "abc12345");
        // New and old are equal, so the screen refuses locally without calling the server.
        type(change, R.id.et_new_password, "abc12345");
        click(change, R.id.btn_submit);
        waitForSnackbar(change, "新密码不能与旧密码一致");
        assertEquals(0, requestsTo(server, "api/user/updatePwd"));

        type(change, R.id.et_new_password, "new54321");
        click(change, R.id.btn_submit);
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        // The success toast is awaited after the login screen has been started.
        waitForToast("成功");
        assertTrue(change.isFinishing());
        // The screen returns result code 201 to the screen that started it.
        assertEquals(201, shadowOf(change).getResultCode());
        assertEquals("md5:" + PasswordUtils.encrypt("new54321"),
                server.store().find("users", "id", "401").get("userPassword").getAsString());

        // the settings screen closes on that result
        shadowOf(setting).receiveResult(new Intent(setting, ChangePasswordActivity.class), 201, null);
        // Settings finishes when it receives result code 201.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() throws Exception {
        logInAs(server, "401");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        click(setting, R.id.change_pwd);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted("the change-password screen")).setup().get();
        type(change, R.id.et_old_password, "abc99999");
        type(change, R.id.et_new_password, "new54321");
        click(change, R.id.btn_submit);
        waitForSnackbar(change, "原密码错误");
        assertFalse(change.isFinishing());
        // The wrong old password leaves the stored password exactly as it was.
        assertEquals("abc12345", server.store().find("users", "id", "401").get("userPassword").getAsString());
    }
}
