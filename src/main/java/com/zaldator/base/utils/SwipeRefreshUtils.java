/*
 * Small helpers for a SwipeRefreshLayout: colour and listener setup, enabling it, and toggling its
 * spinner.
 */
package com.zaldator.base.utils;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshUtils {

    public static void setupRefresh(final SwipeRefreshLayout swipe, SwipeRefreshLayout.OnRefreshListener listener) {
        // The progress spinner cycles through these four colours.
        swipe.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipe.setOnRefreshListener(listener);

    }

    public static void setRefreshEnabled(SwipeRefreshLayout swipe, boolean flag) {
        if (null != swipe)
            swipe.setEnabled(flag);
    }

    public static void setRefreshing(final SwipeRefreshLayout swipe, boolean flag) {
        // setRefreshing is called only when the state actually changes, and a null layout is
        // ignored; setupRefresh has no such null check.
        if (null != swipe && flag != swipe.isRefreshing())
            swipe.setRefreshing(flag);
    }
}
