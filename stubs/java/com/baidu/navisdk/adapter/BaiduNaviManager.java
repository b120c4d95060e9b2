// Stand-in for the Baidu navigation SDK 3.x (no registry serves it): no navigation engine here; init and route planning report failure.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/**
 * The navigation engine. There is none here: init tells the listener initStart() then
 * initFailed(); launchNavigator tells its listener onRoutePlanFailed() and returns false.
 */
public class BaiduNaviManager {
    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

    /** Told how engine start-up went. */
    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    /** Told when spoken guidance starts and ends. */
    public interface TTSPlayStateListener {
        void playStart();

        void playEnd();
    }

    /** Told about navigation events. */
    public interface NavEventListener {
        void onCommonEventCall(int eventType, int arg1, int arg2, Bundle bundle);
    }

    /** Told whether a route was planned. */
    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    private BaiduNaviManager() {
    }

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String sdcardRootPath, String appFolderName, NaviInitListener listener,
                     BNOuterTTSPlayerCallback ttsCallback, Handler ttsHandler, TTSPlayStateListener ttsStateListener) {
        if (listener != null) {
            listener.initStart();
            listener.initFailed();
        }
    }

    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean isGPSNav,
                                   RoutePlanListener listener, NavEventListener navEventListener) {
        if (listener != null) {
            listener.onRoutePlanFailed();
        }
        return false;
    }
}
