/*
 * Subscribes observers per event class and cancels all subscriptions in one call.
 */
package com.zaldator.base.ui;

import rx.functions.Action1;

public interface RxEventBus extends BaseInterface {
    /**
     * 取消所有订阅
     */
    void unsubscribeAll();
    /**
     * 订阅事件
     * @param observer 订阅者
     */
    <T> void subscribe(Class<T> clazz, Action1<T> observer);
}
