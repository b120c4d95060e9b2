/*
 * Gives an activity swipe-back. The window background is made transparent in onCreate, and once
 * creation finishes the SwipeBackLayout is attached and its trigger edge is sized from the screen
 * width.
 */
package com.zaldator.base.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.healthy.widget.SwipeBackLayout;

/**
 * 支持滑动返回的Activity基类
 */
public abstract class BaseSwipeBackActivity<T extends BaseInterface> extends BaseActivity<T> {

    /**
     * 控制滑动返回的View
     */
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ColorDrawable with color 0 is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This relies on onCreate having already built swipeBackLayout. On a screen 1080 pixels
        // wide, the edge set next is 1080 / 5 = 216 pixels, using integer division.
        swipeBackLayout.attachToActivity(this, 1);
        // 触发滑动返回的边缘宽度为屏幕宽度的五分之一
        swipeBackLayout.setEdgeSize(getResources().getDisplayMetrics().widthPixels / 5);
    }
}
