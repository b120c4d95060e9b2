package com.zaldator.healthy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.zaldator.base.config.Env;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.been.user.LoginUser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

import replacement.server.ReplacementServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's own classes under Robolectric against the replacement server, started for each test on
 * a free loopback port and chosen through the app's Custom setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestBaseApplication.class)
public abstract class ServerTestBase {

    protected static ReplacementServer server;

    /** A fresh server for each test, so that what one test writes doesn't reach another. */
    @Before
    public void pointAppAtServer() throws Exception {
        allowClicks();
        server = ReplacementServer.start(0);
        Env.getInstance().setCustomUri(server.baseUrl());
        Env.getInstance().setUriSetting(Env.UriSetting.Custom);
        Env.getInstance().init();
    }

    /** Clears ButterKnife's tap debounce: it is app-wide, and set again only by a looper task that a test may not have run. */
    public static void allowClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Makes the seed's test user (id 1, password 123456) the logged-in user, as a successful login
     * leaves it: the app-wide LoginUser filled in and saved under login_user_key.
     */
    protected static LoginUser logInTestUser() {
        return logInAs(server, "1");
    }

    /** Makes the seed user with that id the logged-in user, in the same way. */
    public static LoginUser logInAs(ReplacementServer server, String id) {
        JsonObject record = server.store().find("users", "id", id);
        LoginUser saved = JsonUtils.fromJson(record.toString(), LoginUser.class);
        saved.setPassword(record.get("userPassword").getAsString());
        saved.setLogin(true);
        LoginUser user = BaseApplication.getAppComponent().getLoginUser();
        try {
            for (Field field : LoginUser.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(user, field.get(saved));
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        SpUtils.putString(BaseApplication.getInstance(), "login_user_key", JsonUtils.toJson(user));
        return user;
    }

    /** The next activity that the app started, waiting for it; its intent is taken off the list. */
    protected static Intent nextStarted(String what) throws Exception {
        final Application app = BaseApplication.getInstance();
        waitFor(what, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(what, intent);
        return intent;
    }

    /** The fragment of that class that the activity holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first view of that class in the tree under the given view, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws the activity's window into target/screenshots/NAME.png. */
    protected static void screenshot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
