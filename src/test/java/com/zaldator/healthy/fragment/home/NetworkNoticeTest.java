/*
 * Checks the app's network callback: when a network comes up, the Home tab shows a notice and, if
 * the network is really there, push registration is tried again. Before each test the user logs in
 * and push is registered. The tests reach the callback by calling every callback registered with
 * Robolectric's ConnectivityManager shadow, and compare the server's login requests before and
 * after.
 */
package com.zaldator.healthy.fragment.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.android.tpush.XGPushManager;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import replacement.server.ReplacementServer;

import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's network callback: the Home tab tells of the network coming back or going, and push registration is retried. */
public class NetworkNoticeTest extends ServerTestBase {

    /**
     * Logs in and registers push with no callback before each test.
     */
    @Before
    public void logIn() {
        logInTestUser();
        XGPushManager.registerPush(BaseApplication.getInstance(), null);
    }

    @Test
    public void theNetworkBackRetriesPushRegistration() throws Exception {
        // the server can't be reached: the start's re-login fails every time and push falls back to everyone
        int port = server.port();
        // The port is kept so the server can be started again on the same port, and the app's base
        // URL stays valid.
        server.stop();
        mainOnTab(0);
        // With the server down, push registration ends with the "*" account.
        waitFor("the fallback registration", () -> "*".equals(XGPushManager.getRegisteredAccount()));

        // Starts a new server on the same port; its request log begins empty, so the count below
        // holds only logins made after the network returned.
        server = ReplacementServer.start(port);
        networkAvailable();
        waitFor("the notice", () -> "网络重新连接".equals(toast()));
        waitFor("the user's registration", () -> "13800000001".equals(XGPushManager.getRegisteredAccount()));
        // Exactly one login request reaches the new server.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("api/user/login")).count());
    }

    @Test
    public void noNetworkIsToldAndRetriesNothing() throws Exception {
        mainOnTab(0);
        waitFor("the user's registration", () -> "13800000001".equals(XGPushManager.getRegisteredAccount()));
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks both Wi-Fi and mobile as disconnected, so the callback finds no connection even
        // though it is told a network came up.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // Counts logins before the callback, so the equality below shows that none was tried.
        long logins = server.requests().stream().filter(r -> r.path.endsWith("api/user/login")).count();
        networkAvailable();
        waitFor("the notice", () -> "网络中断，请检查您的网络状态".equals(toast()));
        assertEquals(logins, server.requests().stream().filter(r -> r.path.endsWith("api/user/login")).count());
    }

    /** What the system does when a network comes up: calls the app's network callback. */
    private static void networkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Exactly one callback must be registered; each is then called with network id 1.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }
}
