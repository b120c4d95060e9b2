/*
 * Walks through registration against the test server, from the login screen's link through the SMS
 * code to the stored account, and also checks the refusals and the network-failure path. Each test
 * builds its activities with Robolectric and reads the outcome back from the server store and its
 * request log.
 */
package com.zaldator.healthy.activity.register;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.requestsTo;
import static com.zaldator.healthy.AccountViews.smsCode;
import static com.zaldator.healthy.AccountViews.type;
import static com.zaldator.healthy.AccountViews.waitForSnackbar;
import static com.zaldator.healthy.AccountViews.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registering from the login screen: an SMS code (type 4), then the account, then back to login. */
public class RegisterActivityTest extends ServerTestBase {

    @Test
    public void newPhoneRegistersAndReturnsToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_tv);
        Intent intent = nextStarted("the register screen");
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        // Opening the register screen closes the login screen.
        assertTrue(login.isFinishing());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.et_phone, "13800000498");
        click(register, R.id.get_verification_code);
        waitForToast("验证码已发送成功");
        // smsCode reads back the code the server stored for this phone and type "4", so the test
        // types the real code.
        type(register, R.id.et_verification_code, smsCode(server, "13800000498", "4"));
        type(register, R.id.et_password, "abc12345");
        click(register, R.id.btn_register);

        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        assertTrue(register.isFinishing());
        JsonObject user = server.store().find("users", "userMobile", "13800000498");
        assertEquals("13800000498", user.get("userAccount").getAsString());
        // The stored password is "md5:" followed by PasswordUtils.encrypt of what was typed.
        assertEquals("md5:" + PasswordUtils.encrypt("abc12345"), user.get("userPassword").getAsString());
    }

    @Test
    public void registeredPhoneIsRefusedAndAMalformedOneIsNotSent() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ten digits, one short of a mobile number, so the app rejects it before sending anything.
        type(register, R.id.et_phone, "1380000040");
        click(register, R.id.get_verification_code);
        waitForSnackbar(register, "请填写正确的手机号码");
        // No request reached the SMS endpoint for the malformed number.
        assertEquals(0, requestsTo(server, "api/message/insert"));

        // This number already has an account in the server's data, so the server refuses it.
        type(register, R.id.et_phone, "13800000401");
        click(register, R.id.get_verification_code);
        waitForSnackbar(register, "该手机号已注册");
        // A refused phone leaves no code stored, and the button stays usable for another try.
        assertTrue(server.store().all("smsCodes").isEmpty());
        assertTrue(register.findViewById(R.id.get_verification_code).isEnabled());
    }

    @Test
    public void aRegistrationTheNetworkLosesClosesTheLoadingDialog() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13800000498");
        type(register, R.id.et_verification_code, "123456");
        type(register, R.id.et_password, "abc12345");
        // With the server stopped, the register request fails on connection.
        server.stop();
        // Nothing is showing before the click, so any dialog found afterwards came from the
        // register click.
        assertNull(ShadowDialog.getLatestDialog());
        click(register, R.id.btn_register);
        // the refused connection may already have closed it: that it was shown is what counts here
        final android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull("the loading dialog", loading);
        waitFor("the loading dialog to close", () -> !loading.isShowing());
    }
}
