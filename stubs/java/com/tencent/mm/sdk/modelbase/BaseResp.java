// Stand-in for the old WeChat SDK (com.tencent.mm.sdk; no registry serves it): WeChat only signs in here (an auth code), nothing else is sent.
package com.tencent.mm.sdk.modelbase;

/** WeChat's answer to a request. */
public abstract class BaseResp {

    /** Result codes in errCode. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    /** The command type of the request this answers (1 auth, 2 send message, 5 pay). */
    public abstract int getType();
}
