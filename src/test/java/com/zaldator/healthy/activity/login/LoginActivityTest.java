/*
 * Tests password login and the SMS check for an unknown device. A successful login saves the
 * LoginUser, marks the app component's user as logged in, registers the phone number as the push
 * account, and adds this device's id to the user's devices on the server. A password that breaks
 * the client-side rule gets a snackbar and no request, while a wrong but valid password gets the
 * server's refusal. User 402's login from this device is diverted to LoginExceptionActivity, and
 * only a correct SMS code there completes it.
 */
package com.zaldator.healthy.activity.login;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushManager;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.been.user.LoginUser;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.requestsTo;
import static com.zaldator.healthy.AccountViews.savedUser;
import static com.zaldator.healthy.AccountViews.smsCode;
import static com.zaldator.healthy.AccountViews.type;
import static com.zaldator.healthy.AccountViews.waitForSnackbar;
import static com.zaldator.healthy.AccountViews.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in with phone and password, and confirming a new device with an SMS code. */
public class LoginActivityTest extends ServerTestBase {

    @Test
    public void phoneAndPasswordLogInSaveTheUserAndRegisterPush() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000401");
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.login_btn);

        // The login completes asynchronously, so the test waits until savedUser reads a stored
        // user before it checks the fields.
        waitFor("the login to be saved", () -> savedUser() != null);
        LoginUser saved = savedUser();
        assertEquals("401", saved.getId());
        assertEquals("李华", saved.getUserName());
        assertTrue(saved.isLogin());
        assertTrue(BaseApplication.getAppComponent().getLoginUser().isLogin());
        // The push account registered after login is the phone number, not the user id.
        assertEquals("13800000401", XGPushManager.getRegisteredAccount());
        assertTrue(login.isFinishing());
        // the server now knows this phone as one of the user's devices
        String devices = server.store().find("users", "id", "401").get("devices").toString();
        // devices is compared as JSON text, and passing it as the assertion message shows the
        // stored list if the check fails.
        assertTrue(devices, devices.contains(DeviceUtils.getDeviceId(login)));
    }

    @Test
    public void wrongPasswordShowsTheServersRefusalAndRuleBreakingOneIsNotSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000401");
        type(login, R.id.et_password, "123456");
        click(login, R.id.login_btn);
        // "123456" breaks the rule given in the snackbar, so the check fails before any request;
        // the counter for api/user/login stays at 0.
        waitForSnackbar(login, "请输入以字母开头,8-16位数字与字母组合的密码");
        assertEquals(0, requestsTo(server, "api/user/login"));

        // This password meets the rule, so the request is sent, and the refusal that follows comes
        // from the server.
        type(login, R.id.et_password, "abc99999");
        Thread.sleep(550); // the login button takes one click in 500 ms
        click(login, R.id.login_btn);
        waitForSnackbar(login, "密码错误");
        assertNull(savedUser());
        assertFalse(BaseApplication.getAppComponent().getLoginUser().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void newDeviceIsConfirmedWithAnSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000402");
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.login_btn);

        // This phone has not confirmed this device, so the login screen finishes, opens the device
        // check, and saves nothing until the code is confirmed.
        Intent verify = nextStarted("the device check");
        assertEquals(LoginExceptionActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNull(savedUser());

        LoginExceptionActivity check = Robolectric.buildActivity(LoginExceptionActivity.class, verify).setup().get();
        // An empty code is refused on the device with a snackbar.
        click(check, R.id.btn_binding_submit);
        waitForSnackbar(check, "验证码不能为空");

        click(check, R.id.get_verification_code);
        // The wait ends once the server has stored a code for this mobile number, and smsCode then
        // reads it to type it in.
        waitFor("the SMS code", () -> !server.store().where("smsCodes", s -> s.get("mobile").getAsString().equals("13800000402")).isEmpty());
        type(check, R.id.et_verification_code, smsCode(server, "13800000402", "5"));
        click(check, R.id.btn_binding_submit);

        waitFor("the login to be saved", () -> savedUser() != null);
        assertEquals("402", savedUser().getId());
        waitForToast("登录成功");
        assertTrue(check.isFinishing());
        JsonObject user = server.store().find("users", "id", "402");
        // After confirmation the server lists this device for user 402, so later logins from it go
        // straight in.
        assertTrue(user.get("devices").toString().contains(DeviceUtils.getDeviceId(check)));
    }
}
