/*
 * Drives the app's update check from the settings screen and from the splash screen against the
 * test server, then follows the download through to the installer. Each test first stores a
 * version record with newVersion(), then either logs in and opens settings or stores a version
 * code and starts the splash. It accepts the update dialog and checks the started intents, the
 * saved APK and the final notification. Before each test the grantPermissions method empties
 * FileProvider's static root cache and grants permissions, so every test starts from the same
 * provider and permission state.
 */
package com.zaldator.healthy.update;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.setting.SettingActivity;
import com.zaldator.healthy.activity.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;


import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.settingsFromMeTab;
import static com.zaldator.healthy.AccountViews.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checking for an update and installing it, from the settings screen and from the splash screen: the APK
 * that the version record names is downloaded from the server with progress, then installed through the
 * FileProvider.
 */
public class UpdateManagerTest extends ServerTestBase {

    @Before
    public void grantPermissions() throws Exception {
        // FileProvider keeps its roots in a static cache: drop those of an earlier test's storage folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private, so reflection has to open it before it can be read.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The permissions are granted on the application's shadow, so they hold for every activity
        // built afterwards in the test.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void settingsDownloadsTheNewVersionAndInstallsItOnceUnknownSourcesAreAllowed() throws Exception {
        newVersion();
        logInTestUser();
        // With package installs disallowed, the flow has to stop and ask for the unknown-sources
        // permission before it installs.
        shadowOf(BaseApplication.getInstance().getPackageManager()).setCanRequestPackageInstalls(false);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        click(setting, R.id.check_updates);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // installing needs the unknown-sources permission: the app asks for it first
        waitFor("the unknown-sources question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != dialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去设置", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = nextStarted("the unknown-sources settings");
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        // Installs are allowed before the settings result comes back, so the install that follows
        // depends on the package manager's answer rather than on the result code.
        shadowOf(setting.getPackageManager()).setCanRequestPackageInstalls(true);
        // Result code 0 is Activity.RESULT_CANCELED and there is no data, yet the installer is
        // still expected to start.
        shadowOf(setting).receiveResult(settings, 0, null);
        assertInstalls(nextStarted("the installer"));
        assertTrue(setting.isFinishing());
        assertDownloaded();
    }

    @Test
    public void settingsSaysSoWhenNothingNewerIsThere() throws Exception {
        logInTestUser();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        click(setting, R.id.check_updates);
        waitForToast("你的版本已是最新");
        // No AlertDialog appears, so no update is offered when the server holds no newer version
        // record.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void splashInstallsTheNewVersion() throws Exception {
        SplashActivity splash = updateFromSplash();
        assertInstalls(nextStarted("the installer"));
        assertTrue(splash.isFinishing());
        assertDownloaded();
    }

    @Test
    public void aDownloadThatCantBeSavedIsReportedAndNotInstalled() throws Exception {
        // a file stands where the download folder goes, so the folder can't be made
        File folder = apkFile().getParentFile();
        folder.getParentFile().mkdirs();
        Files.write(folder.toPath(), new byte[0]);
        updateFromSplash();
        waitForToast("下载失败");
        Intent started;
        // Every queued started intent is drained, and none of them may be an ACTION_VIEW, so the
        // installer was never started.
        while ((started = shadowOf(BaseApplication.getInstance()).getNextStartedActivity()) != null) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    /** With a new version on the server and installs allowed, the splash screen's update is accepted. */
    private static SplashActivity updateFromSplash() throws Exception {
        newVersion();
        // The splash path runs without a logged-in user, so a stored version code of "1" stands in
        // for the installed version.
        SpUtils.put(BaseApplication.getInstance(), "version_code", "1");
        shadowOf(BaseApplication.getInstance().getPackageManager()).setCanRequestPackageInstalls(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return splash;
    }

    /**
     * Stores a non-mandatory version record, version "7"; its download path matches the one
     * assertDownloaded fetches from server.baseUrl().
     */
    private static void newVersion() {
        JsonObject version = new JsonObject();
        version.addProperty("version", "7");
        version.addProperty("versionNo", "2.0");
        version.addProperty("isMandatory", 0);
        version.addProperty("updateLog", "修复问题");
        version.addProperty("downloadUrl", "{base}apk/healthy-7.apk");
        server.store().insert("versions", version);
    }

    private static File apkFile() {
        // The APK is saved under the external storage root in download/yunyizushou.apk, and both
        // assertInstalls and the failure test depend on this path.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download", "yunyizushou.apk");
    }

    /**
     * Checks that the install intent opens the APK as a content URI from the FileProvider
     * authority and carries a read grant, instead of pointing at the file directly.
     */
    private static void assertInstalls(Intent install) {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.zenmeria.healthcare.fileprovider", install.getData().getAuthority());
        // The path is also the failure message, so a mismatch shows the path the intent actually
        // carried.
        assertTrue(install.getData().getPath(), install.getData().getPath().endsWith("/download/yunyizushou.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The saved file is the server's APK, and the notification tells that the download is complete. */
    private static void assertDownloaded() throws Exception {
        byte[] served;
        try (InputStream in = new URL(server.baseUrl() + "apk/healthy-7.apk").openStream()) {
            served = in.readAllBytes();
        }
        // 90 * 1024 is 92160 bytes, so the byte comparison below checks a sizeable file and not an
        // empty or truncated one.
        assertTrue(served.length > 90 * 1024);
        assertTrue(Arrays.equals(served, Files.readAllBytes(apkFile().toPath())));
        NotificationManager notifications = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 is the one the download posts its progress and completion under.
        Notification done = shadowOf(notifications).getNotification(0);
        assertEquals("下载完成，点击安装", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Progress and max both equal the byte count, so the bar ends full at exactly the
        // downloaded size.
        assertEquals(served.length, done.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(served.length, done.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    }
}
