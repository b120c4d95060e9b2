/*
 * Only onSuccess is required, and onStart and onError do nothing unless overridden.
 */
package com.zaldator.base.api;

/**
 * 服务器响应回调，接收「IResponse」拆包之后得到的Response对象
 */
public abstract class ResponseCallback<T> {

    public void onStart() { }

    public void onError(ApiException e) {}

    public abstract void onSuccess(T t);
}
