// Stand-in for the Baidu navigation SDK 3.x (no registry serves it): no navigation engine here; init and route planning report failure.
package com.baidu.navisdk.adapter;

import android.os.Bundle;

/** Navigation settings; kept, not used (there is no engine). */
public class BNaviSettingManager {
    private static volatile int showTotalRoadConditionBar;
    private static volatile int voiceMode;
    private static volatile int realRoadCondition;
    private static volatile boolean autoQuitWhenArrived;
    private static volatile Bundle naviSdkParam;

    private BNaviSettingManager() {
    }

    public static void setShowTotalRoadConditionBar(int mode) {
        showTotalRoadConditionBar = mode;
    }

    public static void setVoiceMode(int mode) {
        voiceMode = mode;
    }

    public static void setRealRoadCondition(int mode) {
        realRoadCondition = mode;
    }

    public static void setIsAutoQuitWhenArrived(boolean autoQuit) {
        autoQuitWhenArrived = autoQuit;
    }

    public static void setNaviSdkParam(Bundle params) {
        naviSdkParam = params;
    }
}
