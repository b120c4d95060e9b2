// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ only signs in here (an open id and token, then the profile); sharing reports an error.
package com.tencent.connect.auth;

/** The app id and, once set, the access token and open id of a QQ session. */
public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;
    private long expireTimeInSecond;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    /** Seconds the token is valid for, as set with setAccessToken. */
    public long getExpireTimeInSecond() {
        return expireTimeInSecond;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        try {
            this.expireTimeInSecond = expiresInSeconds == null ? 0L : Long.parseLong(expiresInSeconds.trim());
        } catch (NumberFormatException e) {
            this.expireTimeInSecond = 0L;
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
