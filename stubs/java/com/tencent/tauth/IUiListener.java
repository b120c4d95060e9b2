// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ only signs in here (an open id and token, then the profile); sharing reports an error.
package com.tencent.tauth;

/** Told how a QQ sign-in, share or user-info call ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
