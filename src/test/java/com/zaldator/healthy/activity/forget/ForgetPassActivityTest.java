/*
 * Tests password reset from the login screen. The forgot link leads to ForgetPassActivity, where
 * the phone number and the SMS code the server issued (read back with smsCode) lead on to
 * SetNewPasswordActivity. There a mismatched pair is refused without calling the server, and a
 * matching pair returns to LoginActivity. The old password is then refused and the new one logs
 * the account in. The second test shows that a wrong code keeps the screen open and starts
 * nothing.
 */
package com.zaldator.healthy.activity.forget;

import android.content.Intent;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.login.LoginActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** Resetting a forgotten password: the phone's SMS code, checked, then the new password. */
public class ForgetPassActivityTest extends ServerTestBase {

    @Test
    public void resetPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_pwd_tv);
        Intent intent = nextStarted("the forgotten-password screen");
        assertEquals(ForgetPassActivity.class.getName(), intent.getComponent().getClassName());

        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, intent).setup().get();
        type(forget, R.id.et_phone, "13800000401");
        click(forget, R.id.get_verification_code);
        // The disabled code button shows the countdown has begun, which means the code request
        // went through before the code is read back.
        waitFor("the countdown", () -> !forget.findViewById(R.id.get_verification_code).isEnabled());
        type(forget, R.id.et_verification_code, smsCode(server, "13800000401", "3"));
        click(forget, R.id.btn_submit);

        Intent next = nextStarted("the new-password screen");
        assertEquals(SetNewPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Moving on to the new-password screen finishes the code screen.
        assertTrue(forget.isFinishing());
        SetNewPasswordActivity set = Robolectric.buildActivity(SetNewPasswordActivity.class, next).setup().get();
        type(set, R.id.et_new_password, "xyz24680");
        type(set, R.id.et_password, "xyz24681");
        click(set, R.id.btn_submit);
        waitForToast("两次输入的密码不一致");
        // The mismatch is caught on the screen itself: the server receives no forgetPassword
        // request.
        assertEquals(0, requestsTo(server, "api/user/forgetPassword"));
        type(set, R.id.et_password, "xyz24680");
        click(set, R.id.btn_submit);
        Intent back = nextStarted("the login screen");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        waitForToast("密码设置成功，请重新登录");

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        type(again, R.id.et_username, "13800000401");
        type(again, R.id.et_password, "abc12345");
        click(again, R.id.login_btn);
        // The old password, abc12345, must now be refused with a snackbar.
        waitForSnackbar(again, "密码错误");
        type(again, R.id.et_password, "xyz24680");
        Thread.sleep(550); // the login button takes one click in 500 ms
        click(again, R.id.login_btn);
        // A successful login saves the user, polled until present. It is the account with id 401.
        waitFor("the login to be saved", () -> savedUser() != null);
        assertEquals("401", savedUser().getId());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        type(forget, R.id.et_phone, "13800000401");
        click(forget, R.id.get_verification_code);
        waitFor("the countdown", () -> !forget.findViewById(R.id.get_verification_code).isEnabled());
        // Chooses a code that cannot be the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        type(forget, R.id.et_verification_code, smsCode(server, "13800000401", "3").equals("000000") ? "111111" : "000000");
        click(forget, R.id.btn_submit);
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());
        // Nothing was started, so no next screen is waiting.
        assertNull(shadowOf(forget.getApplication()).peekNextStartedActivity());
    }
}
