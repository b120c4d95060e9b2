// Stand-in for the old WeChat SDK (com.tencent.mm.sdk; no registry serves it): WeChat only signs in here (an auth code), nothing else is sent.
package com.tencent.mm.sdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** The command type (1 auth, 2 send message, 5 pay). */
    public abstract int getType();
}
