// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ is not available here; sign-in and sharing report an error, never a fake success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

/**
 * The QQ SDK entry point. QQ is not installed here: login, shareToQQ and shareToQzone report
 * onError (code ERROR_QQ_UNAVAILABLE) to the listener; no session is ever made up. A token set
 * with setAccessToken/setOpenId is kept in getQQToken().
 */
public class Tencent {
    public static final int ERROR_QQ_UNAVAILABLE = -6;
    static final String QQ_UNAVAILABLE = "未安装QQ客户端，无法使用QQ登录和分享";

    private final QQToken qqToken;

    private Tencent(String appId) {
        this.qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        reportUnavailable(listener);
        return ERROR_QQ_UNAVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportUnavailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportUnavailable(listener);
    }

    /** No QQ screen was ever started, so there is no result to hand on: false, listener not called. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    static void reportUnavailable(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, QQ_UNAVAILABLE, null));
        }
    }
}
