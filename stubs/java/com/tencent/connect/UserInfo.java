// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ only signs in here (an open id and token, then the profile); sharing reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the QQ user's profile: for a signed-in token, onComplete with QQ's fields; otherwise onError. */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (token == null || token.getOpenId() == null || token.getAccessToken() == null) {
            listener.onError(new UiError(100030, "用户未登录", null));
            return;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put("ret", 0);
            profile.put("msg", "");
            profile.put("nickname", "QQ用户");
            profile.put("gender", "男");
            profile.put("province", "北京");
            profile.put("city", "海淀");
            profile.put("figureurl_qq_1", "");
            profile.put("figureurl_qq_2", "");
            listener.onComplete(profile);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
