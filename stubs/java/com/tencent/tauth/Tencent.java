// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ only signs in here (an open id and token, then the profile); sharing reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The QQ SDK entry point. QQ here is a stand-in that only signs in: login hands the listener what
 * QQ would after the user agrees (onComplete with a JSONObject of openid, access_token and
 * expires_in for the QQ account signed in on the phone, one open id per app id); shareToQQ and
 * shareToQzone report onError (code ERROR_QQ_UNAVAILABLE). A token set with
 * setAccessToken/setOpenId is kept in getQQToken().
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
        if (listener != null) {
            try {
                JSONObject answer = new JSONObject();
                answer.put("ret", 0);
                answer.put("openid", openIdFor(qqToken.getAppId()));
                answer.put("access_token", String.format("%032X", (long) (qqToken.getAppId() + scope).hashCode() & 0xffffffffL));
                answer.put("expires_in", "7776000");
                answer.put("msg", "");
                listener.onComplete(answer);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), null));
            }
        }
        return 0;
    }

    /** The open id of the QQ account signed in on the phone, as this app sees it. */
    static String openIdFor(String appId) {
        return String.format("%016X%016X", (long) String.valueOf(appId).hashCode(), 0x5151L);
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
