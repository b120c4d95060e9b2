/*
 * Holds the openid and unionid from a user info reply through plain getters and setters; both
 * start null.
 */
package com.zaldator.healthy.been.user;

/**
 * 微信用户信息接口返回
 */
public class WechatInfo {

    private String openid;

    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
