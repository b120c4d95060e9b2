/*
 * Drives BrowserActivity and VRBrowserActivity with Robolectric against the test server. The tests
 * check which address each web view loads, which title shows, and how a 404 title or a missing
 * login is handled. Each screen is reached the way the app reaches it: a click or a static start
 * call on a MainActivity, then the intent from nextStarted is built into an activity with setup.
 * Loaded addresses and the chrome client are read from Robolectric's ShadowWebView. The WebView is
 * found by searching under webLayout, while VRBrowserActivity's is looked up by its own id.
 */
package com.zaldator.healthy.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.toast;
import static com.zaldator.healthy.FeatureViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screens: BrowserActivity (the Me tab's self-test page, server pages) and VRBrowserActivity. */
public class BrowserActivityTest extends ServerTestBase {

    @Test
    public void meTabOpensTheSelfTestPageForTheUser() throws Exception {
        // The login comes first so that the Me tab's self-test address gets the test user's id,
        // which shows as userId=1 below.
        logInTestUser();
        MainActivity main = mainOnTab(3);
        main.findViewById(R.id.tv_vaccination).performClick();
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, nextStarted("the self-test page")).setup().get();
        // The self-test path is joined to homeDocUrl, and the user's id 1 is placed after the
        // empty userId=.
        assertEquals(UrlConfig.homeDocUrl + "physique-test/physiquelist.html?userId=1", shadowOf(webView(page)).getLastLoadedUrl());
        assertEquals("中医体质辨识个人中心", text(page, R.id.tvTitle));

        // the toolbar's back walks the page's history first, then closes the screen
        ShadowWebView shadow = shadowOf(webView(page));
        // With the shadow reporting history, the navigation click must call goBack exactly once
        // and leave the screen open. Once history is cleared, the same click finishes the screen.
        shadow.setCanGoBack(true);
        navigationButton(page).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadow.setCanGoBack(false);
        navigationButton(page).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void serverPagesGetTheUsersIdAndTheirTitle() throws Exception {
        logInTestUser();
        // a path under the API with the user's id after it
        BrowserActivity relative = open(BrowserActivity.class, "news/detail?id=2&userId=", "");
        assertEquals(server.baseUrl() + "api/news/detail?id=2&userId=1", shadowOf(webView(relative)).getLastLoadedUrl());
        // with no title given, the page's own title shows; a page titled 404 shows the error and its retry
        shadowOf(webView(relative)).getWebChromeClient().onReceivedTitle(webView(relative), "秋冬季流感预防");
        assertEquals("秋冬季流感预防", text(relative, R.id.tvTitle));
        shadowOf(webView(relative)).getWebChromeClient().onReceivedTitle(webView(relative), "404 Not Found");
        // withText searches the whole decor view. A non-empty result means the error message with
        // its retry prompt is on screen.
        assertFalse(withText(relative.getWindow().getDecorView(), "请检查网络后再点击重试~~").isEmpty());

        // a full address: its userId gets the user's id, the rest stays
        BrowserActivity full = open(BrowserActivity.class, server.baseUrl() + "api/news/detail?userId=&id=3", "新闻");
        assertEquals(server.baseUrl() + "api/news/detail?userId=1&id=3", shadowOf(webView(full)).getLastLoadedUrl());
        assertEquals("新闻", text(full, R.id.tvTitle));
    }

    @Test
    public void aFullAddressWithoutAUserIdIsLoadedAsGiven() throws Exception {
        logInTestUser();
        // No userId parameter is present, so the address loads exactly as passed and no id is
        // added.
        BrowserActivity page = open(BrowserActivity.class, server.baseUrl() + "f/placeholder.png", "广告");
        assertEquals(server.baseUrl() + "f/placeholder.png", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void aPageForTheUserAsksForLoginWhenNobodyIsLoggedIn() throws Exception {
        // Nobody is logged in here, so the web view loads nothing (the last address is null). The
        // login request arrives as a toast, which is polled for with waitFor.
        BrowserActivity page = open(BrowserActivity.class, server.baseUrl() + "api/news/detail?id=1&userId=", "健康体检季");
        assertNull(shadowOf(webView(page)).getLastLoadedUrl());
        waitFor("the toast", () -> "请先登录".equals(toast()));
    }

    @Test
    public void vrBrowserLoadsFullAndRelativeAddresses() throws Exception {
        logInTestUser();
        VRBrowserActivity full = open(VRBrowserActivity.class, server.baseUrl() + "f/placeholder.png", "全景");
        WebView fullView = full.findViewById(R.id.webview_cloudhealth);
        assertEquals(server.baseUrl() + "f/placeholder.png", shadowOf(fullView).getLastLoadedUrl());
        // The VR screen's web view must have JavaScript switched on.
        assertTrue(fullView.getSettings().getJavaScriptEnabled());

        VRBrowserActivity relative = open(VRBrowserActivity.class, "news/list?userId=", "全景");
        WebView relativeView = relative.findViewById(R.id.webview_cloudhealth);
        assertEquals(server.baseUrl() + "api/news/list?userId=1", shadowOf(relativeView).getLastLoadedUrl());
        // A bare "404" title is enough for the VR screen to show the same error and retry text.
        shadowOf(relativeView).getWebChromeClient().onReceivedTitle(relativeView, "404");
        assertFalse(withText(relative.getWindow().getDecorView(), "请检查网络后再点击重试~~").isEmpty());
    }

    /** Starts the screen as the app does, through its start(context, key, title). */
    private static <T extends android.app.Activity> T open(Class<T> screen, String key, String title) throws Exception {
        MainActivity main = mainOnTab(0);
        // Only BrowserActivity is special-cased; any other class is started through
        // VRBrowserActivity.start.
        if (screen == BrowserActivity.class) {
            BrowserActivity.start(main, key, title);
        } else {
            VRBrowserActivity.start(main, key, title);
        }
        // The intent the start call produced is built into a fully set-up activity of the
        // requested class.
        Intent intent = nextStarted(screen.getSimpleName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static WebView webView(BrowserActivity page) {
        return find(page.findViewById(R.id.webLayout));
    }

    /**
     * Depth-first search in child order that returns the first WebView it meets, or null when none
     * exists under the view.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The toolbar's navigation icon is taken to be its first ImageButton child. If there is none,
     * the test fails with an AssertionError.
     */
    private static View navigationButton(BrowserActivity page) {
        Toolbar toolbar = page.findViewById(R.id.toobar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }
}
