/*
 * Runs the launch sequence with real rendering on a fixed-size screen. On a first start the
 * sequence goes splash, then guide pages, then advert, then main. On a later start it goes to the
 * advert, or straight to main when there is no banner. The "version_code" preference decides which
 * start it is, and the server's banners and versions decide the rest. Each step's activity is
 * built from the intent the previous one started. The two helpers at the end find the guide's
 * visible button among the pager's fragments.
 */
package com.zaldator.healthy.activity.splash;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch: SplashActivity's banner, version check and countdown, the guide pages and the advert. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashActivityTest extends ServerTestBase {

    /**
     * The permissions the splash asks for are granted in advance, so no permission prompt
     * interrupts the flow.
     */
    @Before
    public void grantPermissions() {
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Also the README's start command: it saves a screenshot of each screen under target/screenshots. */
    @Test
    public void firstStartShowsTheGuideThenTheAdvertThenMain() throws Exception {
        // Building the splash with no saved "version_code" is a first start, which leads to the
        // guide pages.
        screenshot(Robolectric.buildActivity(SplashActivity.class).setup().get(), "1-splash");
        Intent lead = nextStarted("the guide pages");
        assertEquals(LeadActivity.class.getName(), lead.getComponent().getClassName());

        final LeadActivity leadActivity = Robolectric.buildActivity(LeadActivity.class, lead).setup().get();
        final ViewPager pager = leadActivity.findViewById(R.id.lead_viewpager);
        // The pager's pages come in asynchronously, so the test waits for all three.
        waitFor("the three guide pages", () -> pager.getAdapter().getCount() == 3);
        // Jumps to the last page, index 2, without animation so its button can become visible.
        pager.setCurrentItem(2, false);
        // Only the last page shows its button, so exactly one visible button is expected.
        waitFor("the last page's button", () -> visibleButtons(leadActivity) == 1);
        screenshot(leadActivity, "2-guide");
        clickVisibleButton(leadActivity);
        Intent welcome = nextStarted("the advert");
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        screenshot(Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get(), "3-advert");
        Intent main = nextStarted("the main screen after the countdown");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        final ViewGroup tags = mainActivity.findViewById(R.id.tags_layout);
        waitFor("the Home tab's departments", () -> tags.getChildCount() > 0);
        screenshot(mainActivity, "4-main");
    }

    @Test
    public void laterStartWithoutAdvertGoesToMain() throws Exception {
        // A saved "version_code" of "1" marks this as a later start, so the guide is skipped.
        SpUtils.put(BaseApplication.getInstance(), "version_code", "1");
        // With banner 1 gone there is no advert, and the splash goes straight to main.
        server.store().delete("banners", "1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted("the main screen").getComponent().getClassName());
    }

    @Test
    public void tappingTheAdvertOpensItsPage() throws Exception {
        SpUtils.put(BaseApplication.getInstance(), "version_code", "1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent welcome = nextStarted("the advert");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        activity.findViewById(R.id.image).performClick();
        Intent page = nextStarted("the advert's page");
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // The advert's page is the news detail for id 1 with an empty userId, since no one is
        // logged in.
        assertEquals(server.baseUrl() + "api/news/detail?id=1&userId=", page.getStringExtra("webview_key"));
    }

    @Test
    public void newerVersionOnTheServerAsksToUpdate() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("version", "7");
        version.addProperty("versionNo", "2.0");
        version.addProperty("isMandatory", 1);
        version.addProperty("updateLog", "修复问题");
        version.addProperty("downloadUrl", "{base}f/app-7.apk");
        server.store().insert("versions", version);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // a mandatory update offers no "later" button, and the countdown no longer leaves the splash
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        // Lets the splash countdown run out, then runs the main looper's queued tasks.
        Thread.sleep(2500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Even after the countdown nothing is started while the mandatory update is pending.
        assertEquals(null, shadowOf(splash.get()).peekNextStartedActivity());
    }

    /**
     * Counts the teach buttons that are visible across all guide fragments the manager holds.
     */
    private static int visibleButtons(LeadActivity activity) {
        int count = 0;
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not created yet are skipped.
            View button = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.fragment_teach_btn);
            if (button != null && button.getVisibility() == View.VISIBLE) count++;
        }
        return count;
    }

    /**
     * Clicks every visible teach button; the caller first waits until exactly one is visible.
     */
    private static void clickVisibleButton(LeadActivity activity) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View button = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.fragment_teach_btn);
            if (button != null && button.getVisibility() == View.VISIBLE) button.performClick();
        }
    }
}
