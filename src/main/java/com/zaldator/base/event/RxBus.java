/*
 * Broadcasts any event object to subscribers filtered by class, and groups subscriptions by owner
 * so an owner can drop all of them with one call. The usual order is: subscribe returns a
 * Subscription, addSubscription files it under the owner, and unsubscribe(owner) cancels the whole
 * group when the owner goes away. Events are not stored, so a subscriber only sees events posted
 * after it subscribed.
 */
package com.zaldator.base.event;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * 事件总线（RxJava 1）
 * 应用内只有一个实例，由 BaseApplication 创建并经 AppModule 提供
 */
public class RxBus {

    private final Subject<Object, Object> bus;

    /**
     * 订阅者（presenter 等）与其订阅的对应关系，用于统一取消
     */
    private final Map<Object, CompositeSubscription> subscriptions = new HashMap<>();

    public RxBus() {
        // Wrapping the PublishSubject in SerializedSubject lets post be called from several
        // threads at once without interleaving the onNext calls.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 按事件类型获取事件流
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType matches by instance, so subscribing to a supertype also receives events of its
        // subclasses.
        return bus.ofType(eventType);
    }

    /**
     * 是否有订阅者
     */
    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * 订阅事件，在主线程回调
     */
    public <T> Subscription subscribe(Class<T> eventType, Action1<T> onNext, Action1<Throwable> onError) {
        // observeOn schedules delivery on the main thread, so handlers run later on the main
        // looper rather than inside the post call.
        return toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * 同 {@link #subscribe(Class, Action1, Action1)}
     */
    public <T> Subscription doSubscribe(Class<T> eventType, Action1<T> onNext, Action1<Throwable> onError) {
        return subscribe(eventType, onNext, onError);
    }

    /**
     * 将订阅记在 owner 名下
     */
    public void addSubscription(Object owner, Subscription subscription) {
        if (owner == null || subscription == null) {
            return;
        }
        synchronized (subscriptions) {
            CompositeSubscription composite = subscriptions.get(owner);
            if (composite == null) {
                composite = new CompositeSubscription();
                subscriptions.put(owner, composite);
            }
            composite.add(subscription);
        }
    }

    /**
     * 取消 owner 名下的全部订阅
     */
    public void unsubscribe(Object owner) {
        if (owner == null) {
            return;
        }
        CompositeSubscription composite;
        // Only the map access is locked. The removed group is cancelled outside the lock, and a
        // later addSubscription for the same owner starts a new group.
        synchronized (subscriptions) {
            composite = subscriptions.remove(owner);
        }
        if (composite != null) {
            composite.unsubscribe();
        }
    }

    /**
     * 同 {@link #addSubscription(Object, Subscription)}
     */
    public void register(Object owner, Subscription subscription) {
        addSubscription(owner, subscription);
    }

    /**
     * 同 {@link #unsubscribe(Object)}
     */
    public void unregister(Object owner) {
        unsubscribe(owner);
    }
}
