// Stand-in for the Tencent QQ open SDK (no registry serves it): QQ is not available here; sign-in and sharing report an error, never a fake success.
package com.tencent.tauth;

/** Told how a QQ sign-in, share or user-info call ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
