package com.zaldator.healthy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushManager;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.setting.SettingActivity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.fragment.MeFragment;
import com.zaldator.healthy.widget.BottomTabView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import replacement.server.ReplacementServer;
import replacement.server.Store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the account and setting tests: typing, snackbars, SMS codes, the saved login. */
public final class AccountViews {

    private AccountViews() {
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view as a tap would, after the time that ButterKnife's DebouncingOnClickListener waits between
     * taps: its app-wide flag is set again by a task on the main looper, which a test that ended right after
     * a tap never ran.
     */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        ServerTestBase.allowClicks();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest code the server sent to that phone for that SMS type, read from its store. */
    public static String smsCode(ReplacementServer server, String mobile, String type) {
        List<JsonObject> sent = server.store().where("smsCodes",
                s -> mobile.equals(Store.text(s, "mobile")) && type.equals(Store.text(s, "type")));
        if (sent.isEmpty()) throw new AssertionError("no type-" + type + " code sent to " + mobile);
        return Store.text(sent.get(sent.size() - 1), "code");
    }

    /** How many requests the server got for that path. */
    public static int requestsTo(ReplacementServer server, String path) {
        int count = 0;
        for (ReplacementServer.Request request : server.requests()) {
            if (request.path.endsWith(path)) count++;
        }
        return count;
    }

    /** The login saved under login_user_key, or null. */
    public static LoginUser savedUser() {
        String json = SpUtils.getString(BaseApplication.getInstance(), "login_user_key");
        return json == null || json.isEmpty() ? null : JsonUtils.fromJson(json, LoginUser.class);
    }

    /**
     * Waits until a snackbar of the activity shows that text (letting the main looper's clock run, so that
     * an earlier snackbar makes way).
     */
    public static void waitForSnackbar(Activity activity, String text) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<String> shown = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.clear();
            collect(activity.getWindow().getDecorView(), shown);
            if (shown.contains(text)) return;
            Thread.sleep(20);
        }
        fail("no snackbar \"" + text + "\", shown: " + shown);
    }

    /** The main screen, once it has renewed the saved login (BaseApplication.registerPush). */
    public static MainActivity mainWithRenewedLogin() throws Exception {
        XGPushManager.registerPush(BaseApplication.getInstance(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String account = BaseApplication.getAppComponent().getLoginUser().getUserAccount();
        long end = System.currentTimeMillis() + 10000;
        while (!String.valueOf(account).equals(XGPushManager.getRegisteredAccount()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return main;
    }

    /**
     * Opens the settings screen as the app does for the logged-in user: the Me tab of the main screen, its
     * menu item nav_setting; returns the intent that the Me tab started.
     */
    public static Intent settingsFromMeTab() throws Exception {
        MainActivity main = mainWithRenewedLogin();
        ((BottomTabView) main.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) fragment.onOptionsItemSelected(new RoboMenuItem(R.id.nav_setting));
        }
        Intent intent = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        if (intent == null || !SettingActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the Me tab didn't open the settings: " + intent);
        }
        return intent;
    }

    /** Waits for a toast with that text (ToastUtils shows its toasts by way of another thread). */
    public static void waitForToast(String text) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (text.equals(ShadowToast.getTextOfLatestToast())) return;
            Thread.sleep(20);
        }
        fail("no toast \"" + text + "\", the latest: " + ShadowToast.getTextOfLatestToast());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getId() == R.id.snackbar_text && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
