/*
 * Robolectric tests that open the server-setting screen from the Me tab's toolbar menu and save an
 * address. The first test starts a second replacement server and saves its URL as the custom
 * address. It checks the stored setting and the URL config, then logs in and counts the login
 * requests each server received. The second test saves a non-http address and checks that the
 * address is stored while the base and API URLs fall back to production. openFromMeTab logs in,
 * taps the Me tab, triggers the menu item and builds the activity from the intent it started.
 */
package com.zaldator.base.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaldator.base.config.Env;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.me.fragment.MeFragment;
import com.zaldator.healthy.widget.BottomTabView;

import org.junit.Test;
import org.robolectric.Robolectric;

import replacement.server.ReplacementServer;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.mainWithRenewedLogin;
import static com.zaldator.healthy.AccountViews.requestsTo;
import static com.zaldator.healthy.AccountViews.savedUser;
import static com.zaldator.healthy.AccountViews.type;
import static com.zaldator.healthy.AccountViews.waitForToast;
import static com.zaldator.healthy.FeatureViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switching the server setting from the Me tab's menu item R.id.setting (EnvSettingActivity). */
public class EnvSettingActivityTest extends ServerTestBase {

    @Test
    public void customAddressIsSavedAndTheAppTalksToIt() throws Exception {
        ReplacementServer other = ReplacementServer.start(0);
        // The finally block stops the second server even when an assertion fails.
        try {
            EnvSettingActivity env = openFromMeTab();
            RadioGroup choices = env.findViewById(R.id.uri_setting);
            assertEquals(5, choices.getChildCount());
            // The custom choice starts checked, with the host field showing the test server's URL.
            assertTrue(((RadioButton) env.findViewById(com.dl7.recycler.R.id.custom)).isChecked());
            assertEquals(server.baseUrl(), ((EditText) env.findViewById(R.id.host)).getText().toString());

            type(env, R.id.host, other.baseUrl());
            click(env, R.id.save);
            // Saving closes the screen at once; the toast and the settings are checked afterwards.
            assertTrue(env.isFinishing());
            waitForToast("已切换到自定义环境");
            assertEquals(Env.UriSetting.Custom, Env.getInstance().getUriSetting());
            assertEquals(other.baseUrl(), Env.getInstance().getCustomUri());
            assertEquals(other.baseUrl(), UrlConfig.baseUrl);

            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.et_username, "13800000401");
            type(login, R.id.et_password, "abc12345");
            click(login, R.id.login_btn);
            // Login completes asynchronously, so the test waits for the saved account before
            // counting requests.
            waitFor("the login to be saved", () -> "13800000401".equals(savedUser().getUserAccount()));
            assertEquals(1, requestsTo(other, "api/user/login"));
            assertEquals(1, requestsTo(server, "api/user/login")); // the renewal only
        } finally {
            other.stop();
        }
    }

    @Test
    public void addressThatIsNotHttpFallsBackToProduction() throws Exception {
        EnvSettingActivity env = openFromMeTab();
        type(env, R.id.host, "ftp://127.0.0.1/");
        click(env, R.id.save);
        // The raw text is kept as the custom address even though it does not become the base URL.
        assertEquals("ftp://127.0.0.1/", Env.getInstance().getCustomUri());
        assertEquals(UrlConfig.productUrl, UrlConfig.baseUrl);
        assertEquals(UrlConfig.productUrl + "api/", UrlConfig.apiUrl);
    }

    /** The item 环境设置 of the Me tab's toolbar menu, tapped as its overflow entry does. */
    private static EnvSettingActivity openFromMeTab() throws Exception {
        logInTestUser();
        MainActivity main = mainWithRenewedLogin();
        // The fourth child of the bottom tab bar is tapped as the Me tab.
        tap(((BottomTabView) main.findViewById(R.id.bottomTabView)).getChildAt(3));
        Menu menu = ((Toolbar) fragment(main, MeFragment.class).getView().findViewById(R.id.toobar)).getMenu();
        MenuItem item = menu.findItem(R.id.setting);
        assertEquals("环境设置", item.getTitle().toString());
        assertTrue(item.isVisible());
        // performIdentifierAction runs the item as a menu selection would and returns true once
        // the selection is handled.
        assertTrue(menu.performIdentifierAction(R.id.setting, 0));
        Intent intent = nextStarted("the server setting");
        assertEquals(EnvSettingActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent starts the activity with whatever that intent carries.
        return Robolectric.buildActivity(EnvSettingActivity.class, intent).setup().get();
    }
}
