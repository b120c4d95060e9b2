/*
 * Forwards a mapped response stream to a ResponseCallback. onStart and onNext pass straight
 * through, each error is logged and converted by ApiException.handleExceptioin before reaching
 * onError, and completion is ignored.
 */
package com.zaldator.base.api;

import rx.Subscriber;

public class ResultSubscriber<T> extends Subscriber<T> {
    private ResponseCallback callback;
    /**
     * Package-private, so instances come from ResponseMapper, whose callback must already be set.
     */
    ResultSubscriber(ResponseMapper responseMapper) {
        this.callback = responseMapper.getCallback();
    }


    @Override
    public void onStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable,"BaseSubscriber");
        if (callback != null) {
            callback.onError(ApiException.handleExceptioin(throwable));
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess(t);
        }
    }

}
