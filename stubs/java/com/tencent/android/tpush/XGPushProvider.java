// Stand-in for the Tencent XG push SDK (no registry serves it): no push service here; registration is recorded and nothing is sent.
package com.tencent.android.tpush;

/** Holds the XG log tag the app logs under. */
public class XGPushProvider {
    public static final String TAG = "XGPushProvider";

    private XGPushProvider() {
    }
}
