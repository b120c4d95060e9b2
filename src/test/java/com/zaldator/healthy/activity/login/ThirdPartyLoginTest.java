/*
 * Tests WeChat and QQ login. Before each test the WeChat token and profile URLs are pointed at the
 * test server, with their placeholder query parameters kept. WeChat login goes through
 * WXEntryActivity: a bound account logs in, a refused code logs nobody in, and an unbound account
 * goes to BindingPhoneActivity with the open id and open type. QQ hands back an open id directly,
 * so it goes straight to binding; binding to a registered phone needs that phone's password, and
 * afterwards the same QQ account logs straight in.
 */
package com.zaldator.healthy.activity.login;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.been.user.LoginUser;
import com.zenmeria.healthcare.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.requestsTo;
import static com.zaldator.healthy.AccountViews.savedUser;
import static com.zaldator.healthy.AccountViews.smsCode;
import static com.zaldator.healthy.AccountViews.type;
import static com.zaldator.healthy.AccountViews.waitForSnackbar;
import static com.zaldator.healthy.AccountViews.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * WeChat and QQ login through the SDK stand-ins (which hand back an auth code or an open id), the WeChat
 * token and profile at the server, and binding a phone to a new third-party account.
 */
public class ThirdPartyLoginTest extends ServerTestBase {

    @Before
    public void pointWeChatAtTheServer() {
        // These are static fields and keep their values across tests in the same JVM, so they are
        // set again before each test to the current server's base URL.
        UrlConfig.wxAccessTokenUrl = server.baseUrl() + "sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
        UrlConfig.wxUserInfoUrl = server.baseUrl() + "sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";
    }

    @Test
    public void weChatLoginOfABoundAccountLogsItsUserIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wx_login);
        Intent answer = nextStarted("WeChat's answer");
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building the entry activity processes WeChat's answer and finishes it at once; the login
        // then continues in the background, hence the wait below.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());

        waitFor("the login to be saved", () -> savedUser() != null && savedUser().isLogin());
        LoginUser saved = savedUser();
        assertEquals("403", saved.getId());
        // A third-party login records open type "2" and the WeChat open id in the saved user.
        assertTrue(saved.isThird());
        assertEquals("2", saved.getOpen_type());
        assertEquals("oUnion403WeChatZhaoQiang", saved.getOpen_id());
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatCodeTheServerRefusesLogsNobodyIn() throws Exception {
        // With app record 1 removed, the server refuses the code exchange, so the user only sees
        // the generic network snackbar and api/user/login is never called.
        server.store().delete("wechatApps", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wx_login);
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted("WeChat's answer")).setup();
        waitForSnackbar(login, "网络好像有点问题");
        assertEquals(0, requestsTo(server, "api/user/login"));
        assertEquals(null, savedUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void newWeChatAccountBindsANewPhone() throws Exception {
        // Removing the thirdAccounts record with id 401 leaves this WeChat open id unbound, so
        // login diverts to phone binding.
        server.store().delete("thirdAccounts", "401");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wx_login);
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted("WeChat's answer")).setup();

        Intent bind = nextStarted("the phone binding");
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("oUnion403WeChatZhaoQiang", bind.getStringExtra("open_id"));
        assertEquals("2", bind.getStringExtra("open_type"));
        assertTrue(login.isFinishing());

        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        type(binding, R.id.et_phone, "13800000499");
        click(binding, R.id.get_verification_code);
        // The predicate accepts every row, so the wait ends as soon as any code is stored.
        waitFor("the SMS code", () -> !server.store().where("smsCodes", s -> true).isEmpty());
        type(binding, R.id.et_password, "abc12345");
        // a code of five digits is refused before anything is sent
        type(binding, R.id.et_verification_code, smsCode(server, "13800000499", "5").substring(1));
        click(binding, R.id.btn_binding_submit);
        waitForSnackbar(binding, "请填写正确的验证码");
        // The five-digit code fails the check on the device, so api/user/bundlingMobile receives
        // no request.
        assertEquals(0, requestsTo(server, "api/user/bundlingMobile"));

        type(binding, R.id.et_verification_code, smsCode(server, "13800000499", "5"));
        click(binding, R.id.btn_binding_submit);
        // Binding an unregistered phone creates a user whose account is that phone number, and
        // that user is saved as logged in.
        waitFor("the new user to be saved", () -> "13800000499".equals(savedUser().getUserAccount()));
        waitForToast("绑定成功");
        assertTrue(binding.isFinishing());
        JsonObject user = server.store().find("users", "userMobile", "13800000499");
        assertEquals(user.get("id").getAsString(), savedUser().getId());
        // Exactly one binding row exists for the WeChat open id, and it points to the newly
        // created user.
        List<JsonObject> bindings = server.store().where("thirdAccounts",
                b -> b.get("thirdAccount").getAsString().equals("oUnion403WeChatZhaoQiang"));
        assertEquals(1, bindings.size());
        assertEquals(user.get("id").getAsString(), bindings.get(0).get("userId").getAsString());
    }

    @Test
    public void qqLoginOfANewAccountBindsAnExistingPhoneThenLogsStraightIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No entry activity is involved: the QQ tap gives an open id at once and opens phone
        // binding with open type "4".
        click(login, R.id.iv_qq_login);
        Intent bind = nextStarted("the phone binding");
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("4", bind.getStringExtra("open_type"));
        // The open id is kept so the test can check it later against the server's binding and the
        // saved user.
        String openId = bind.getStringExtra("open_id");

        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        type(binding, R.id.et_phone, "13800000401");
        click(binding, R.id.get_verification_code);
        waitFor("the SMS code", () -> !server.store().where("smsCodes", s -> true).isEmpty());
        type(binding, R.id.et_verification_code, smsCode(server, "13800000401", "5"));
        // the phone is registered: its own password is needed
        type(binding, R.id.et_password, "abc99999");
        click(binding, R.id.btn_binding_submit);
        // The phone already belongs to a user, so the server checks that user's password and
        // refuses the wrong one.
        waitForSnackbar(binding, "密码错误");

        type(binding, R.id.et_password, "abc12345");
        click(binding, R.id.btn_binding_submit);
        waitFor("the login to be saved", () -> "401".equals(savedUser().getId()));
        // The binding row for user 401 now holds the QQ open id from the first tap.
        assertEquals(openId, server.store().where("thirdAccounts", b -> b.get("userId").getAsString().equals("401"))
                .get(0).get("thirdAccount").getAsString());

        // the next QQ login goes straight in
        com.zaldator.healthy.BaseApplication.clearLoginUser();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.iv_qq_login);
        // The second QQ tap logs user 401 in directly, with no binding screen in between.
        waitFor("the login to be saved", () -> savedUser() != null && "401".equals(savedUser().getId()));
        assertEquals("4", savedUser().getOpen_type());
        assertEquals(openId, savedUser().getOpen_id());
        assertTrue(again.isFinishing());
    }
}
