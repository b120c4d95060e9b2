/*
 * Shows toasts on the main thread from any thread by routing the text through an RxJava 1
 * Observable observed on AndroidSchedulers.mainThread(). One Toast, created on first use against
 * the application instance, is reused, so a new message replaces the current text instead of
 * queuing another toast. lastMessage and lastShowTime hold the state for that reuse, and the
 * static fields are touched only inside the main-thread callback.
 */
package com.zaldator.base.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.zaldator.healthy.BaseApplication;

import rx.Observable;
import rx.functions.Action1;

/**
 * toast 弹窗工具
 */
public class ToastUtils {
    protected static Toast toast;
    private static long lastShowTime = 0;
    private static long currentTime = 0;
    private static String lastMessage;

    public static void showToast(String text){
        Observable<String> mOperator= Observable.just(text);
        mOperator
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>(){
                    @Override
                    public void call(String text) {
                        LogUtils.d("rx--subscribe ", Thread.currentThread().getName());
                        if (toast == null) {
                            // LENGTH_LONG is set once here, and the shared Toast keeps that
                            // duration for every later message.
                            toast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG);
                            toast.show();
                            lastShowTime = System.currentTimeMillis();
                        } else {
                            currentTime = System.currentTimeMillis();
                            // An empty text, or one that differs from the last, replaces the shown
                            // text and shows it again; a repeat of the last text goes to the
                            // timing branch instead.
                            if (TextUtils.isEmpty(text) || !text.equals(lastMessage)) {
                                lastMessage = text;
                                toast.setText(text);
                                toast.show();
                            } else if (currentTime - lastShowTime > 1) {
                                toast.show();
                            }
                            // Updated on every call, even when the toast was not shown again.
                            lastShowTime = currentTime;
                        }
                    }
                });
    }

    public static void showToastResId(int resId) {
        // Resolves the string resource through the application, then follows the same path as
        // showToast.
        showToast(BaseApplication.getInstance().getString(resId));
    }
}
