// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ is not available here; sign-in and sharing report an error, never a fake success.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Fetches the QQ user's profile; QQ is not available here, so it reports onError. */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "未安装QQ客户端，无法获取QQ用户信息", null));
        }
    }
}
