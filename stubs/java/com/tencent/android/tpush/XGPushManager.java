// Stand-in for the Tencent XG push SDK (no registry serves it): no push service here; registration is recorded and nothing is sent.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * XG push registration. There is no push service here: registerPush only records the account
 * (getRegisteredAccount), so nothing is ever pushed to the app.
 */
public class XGPushManager {
    private static volatile String registeredAccount;

    private XGPushManager() {
    }

    public static void registerPush(Context context, String account) {
        registeredAccount = account;
    }

    /** The account of the last registerPush call, or null. */
    public static String getRegisteredAccount() {
        return registeredAccount;
    }
}
