/*
 * Checks the Home and Cloud health tabs of MainActivity against data served by the test server.
 * Each test builds MainActivity, takes a tab fragment's view, waits for the server-fed content to
 * show, then taps it and checks the intent that is started. The Home test covers the
 * hot-department tags, the news list and the banners, and a second test covers a banner pager with
 * one banner deleted. The Cloud health test reads the URL its WebView loaded, fetches that page
 * itself and calls the page's JavaScript bridge by reflection.
 */
package com.zaldator.healthy.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.hospital.lists.RelationHospitalListActivity;
import com.zaldator.healthy.fragment.cloudhealth.CloudhealthFragment;
import com.zaldator.healthy.fragment.home.HomeFragment;
import com.zaldator.healthy.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home and Cloud health tabs, with their data from the server. */
public class HomeTabsTest extends ServerTestBase {

    @Test
    public void homeShowsHotDepartmentsNewsAndBannersFromTheServer() throws Exception {
        // Built with no intent, and with no login in this test, so the news URL below carries an
        // empty userId.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomeFragment.class).getView();

        final TagFlowLayout tags = home.findViewById(R.id.tags_layout);
        // seven of the eight hot departments: the Home tab asks for one page of 7
        waitFor("the hot-department tags", () -> tags.getChildCount() == 7);
        assertEquals("内科", ((TextView) tags.getChildAt(0)).getText().toString());
        // The second tag opens the related hospitals with `ID_KEY` passed as the String "12".
        tags.getChildAt(1).performClick();
        Intent related = nextStarted("the related hospitals");
        assertEquals(RelationHospitalListActivity.class.getName(), related.getComponent().getClassName());
        assertEquals("12", related.getStringExtra("ID_KEY"));

        final RecyclerView news = home.findViewById(R.id.recyclerview);
        // Waits until more than three news rows are laid out before reading the first.
        waitFor("the hot news", () -> news.getChildCount() > 3);
        TextView firstTitle = news.getChildAt(0).findViewById(R.id.title);
        assertEquals("家庭医生签约服务介绍", firstTitle.getText().toString()); // newest first
        news.getChildAt(0).performClick();
        Intent detail = nextStarted("the news detail");
        assertEquals(BrowserActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.baseUrl() + "api/news/detail?userId=&id=3", detail.getStringExtra("webview_key"));

        // The ViewPager sits inside the banner widget, so `find` looks for it by type.
        ViewPager banners = find(home.findViewById(R.id.banner), ViewPager.class);
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getCount() > 0);
        banners.getChildAt(0).performClick();
        assertEquals(server.baseUrl() + "api/news/detail?id=2&userId=", nextStarted("the banner's page").getStringExtra("webview_key"));
    }

    @Test
    public void aSingleBannerDoesNotPageOnToABlankPage() throws Exception {
        // Deletes banner 6 from the store before Home loads, so the pager gets one banner fewer.
        server.store().delete("banners", "6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banners = find(fragment(main, HomeFragment.class).getView().findViewById(R.id.banner), ViewPager.class);
        waitFor("the banner", () -> banners.getAdapter() != null && banners.getAdapter().getCount() > 0);
        // Jumping to page 1 without a smooth scroll must leave the pager on page 0, as it has no
        // second page.
        banners.setCurrentItem(1, false);
        assertEquals(0, banners.getCurrentItem());
    }

    @Test
    public void cloudHealthLoadsTheNewsPageAndItsBridgeOpensDetails() throws Exception {
        // Logged in here, so the loaded URL carries userId=1.
        logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View cloud = fragment(main, CloudhealthFragment.class).getView();
        WebView webView = find(cloud, WebView.class);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(server.baseUrl() + "api/news/list?userId=1", shadow.getLastLoadedUrl());

        // the page the server sends for that URL calls the bridge with a relative detail URL
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadow.getLastLoadedUrl()).build())
                .execute().body().string();
        // Captures the single-quoted argument of the first `toCloudHealthDetail` call.
        Matcher call = Pattern.compile("toCloudHealthDetail\\('([^']+)'\\)").matcher(page);
        assertTrue(call.find());
        // The bridge is the object the fragment registered under the name sysPlugin; its method is
        // called by reflection with the relative URL.
        Object bridge = shadow.getJavascriptInterface("sysPlugin");
        Method toDetail = bridge.getClass().getMethod("toCloudHealthDetail", String.class);
        toDetail.invoke(bridge, call.group(1));
        Intent detail = nextStarted("the news detail");
        assertEquals(BrowserActivity.class.getName(), detail.getComponent().getClassName());
        // The detail URL is built on `UrlConfig.apiUrl`, not on the test server's base URL, with
        // userId 1 added.
        assertEquals(UrlConfig.apiUrl + "news/detail?id=3&userId=1", detail.getStringExtra("webview_key"));
    }
}
