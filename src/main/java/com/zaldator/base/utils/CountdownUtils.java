/*
 * Builds an RxJava 1 observable that counts whole seconds down to zero and delivers each remaining
 * value on the Android main thread.
 */
package com.zaldator.base.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 倒计时工具
 * 倒数秒数
 */
public final class CountdownUtils {
    /**
     * 倒数秒数
     * @param start 起始秒数
     * @return Integer 具体秒数
     */
    public static Observable<Integer> countdown(int start) {
        // A negative start is clamped to 0, which emits a single 0.
        if (start < 0) start = 0;

        final int startValue = start;
        // The first tick comes at once because the initial delay is 0. For start = 3 the stream
        // emits 3, 2, 1, 0 over about three seconds, and take(start + 1) completes it after 0.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new Func1<Long,Integer>() {
                    //每个结果 对应的剩余时间
                    @Override
                    public Integer call(Long elapsedSeconds) {
                        return startValue - elapsedSeconds.intValue();
                    }
                })
                .take(start + 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
