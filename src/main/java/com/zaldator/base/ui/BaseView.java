/*
 * Contract that presenters drive on the view side. Loading, empty and error states each carry a
 * retry listener, and bindLifecycle supplies the transformer that presenters pass to their
 * subscriptions so those subscriptions end with the screen.
 */
package com.zaldator.base.ui;

import android.app.Activity;
import android.content.Context;

import com.zaldator.healthy.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * MVP 中 View 层的基础接口
 */
public interface BaseView {

    /**
     * 显示吐丝
     *
     * @param message 内容
     */
    void showToast(String message);

    Context getContext();

    Activity getActivity2();

    /**
     * 显示正在加载
     */
    void showLoading();

    /**
     * 没有网络
     */
    void showNetworkError(EmptyLayout.RetryListener listener);

    /**
     * 加载成功
     */
    void hideLoading();

    /**
     * 显示没有数据的页面
     */
    void showEmpty(EmptyLayout.RetryListener listener);

    void showError(String message, EmptyLayout.RetryListener listener);

    void showEmptyMessage(String message, EmptyLayout.RetryListener listener);

    void setEmptyMargins(int left,int top,int rigth,int bottom);

    void finish();

    /**
     * 显示自定义的加载....
     */
    void showDialog();

    /**
     * 隐藏加载对话框
     */
    void dismissDialog();

    public <T> LifecycleTransformer<T> bindLifecycle();

    /**
     * List presenters call this on both success and failure, separately from hideLoading.
     */
    void stopRefresh();
}
