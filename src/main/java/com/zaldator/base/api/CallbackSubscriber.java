/*
 * Adapts an RxJava Subscriber to a DownloadCallback, forwarding start, each item, errors and
 * completion to the matching hook, and a null callback turns every event into a no-op.
 */
package com.zaldator.base.api;

import rx.Subscriber;

public class CallbackSubscriber<T> extends Subscriber<T> {
    private DownloadCallback callback;
    public CallbackSubscriber(DownloadCallback callback){
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null){
            callback.onStart();
        }
    }

    @Override
    public void onCompleted() {
        if (callback != null){
            callback.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null){
            callback.onError(e);
        }
    }

    /**
     * callback is a raw DownloadCallback, so T reaches onSuccess without being checked against the
     * callback's own type argument.
     */
    @Override
    public void onNext(T t) {
        if (callback != null){
            callback.onSuccess(t);
        }
    }
}
