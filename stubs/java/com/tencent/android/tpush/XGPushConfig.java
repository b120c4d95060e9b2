// Stand-in for the Tencent XG push SDK (no registry serves it): no push service here; registration is recorded and nothing is sent.
package com.tencent.android.tpush;

import android.content.Context;

/** XG push settings. */
public class XGPushConfig {
    private static boolean debug;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }

    public static boolean isEnableDebug(Context context) {
        return debug;
    }
}
