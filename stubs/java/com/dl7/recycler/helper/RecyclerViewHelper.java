// Stand-in for the dl7 RecyclerViewHelper library (no registry serves it): only what this app calls.
package com.dl7.recycler.helper;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.divider.LineDividerDecoration;
import com.dl7.recycler.listener.OnRequestDataListener;

/**
 * Sets up a RecyclerView in one call: layout manager (V = vertical list, H = horizontal list,
 * G = grid), optional thin divider, the adapter and, for load-more lists, the request listener.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    public static void initRecyclerViewV(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        initRecyclerViewV(context, view, false, adapter);
    }

    public static void initRecyclerViewV(Context context, RecyclerView view, boolean isDivided,
            RecyclerView.Adapter adapter) {
        setUp(context, view, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                isDivided, LinearLayoutManager.VERTICAL, adapter);
    }

    /**
     * A vertical load-more list: listener.onLoadMore() is called when the list is scrolled to its
     * end (see BaseQuickAdapter). The adapter must be a BaseQuickAdapter for load-more.
     */
    public static void initRecyclerViewV(Context context, RecyclerView view, boolean isDivided,
            RecyclerView.Adapter adapter, OnRequestDataListener listener) {
        if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<?>) adapter).setRequestDataListener(listener);
        }
        initRecyclerViewV(context, view, isDivided, adapter);
    }

    /** A vertical load-more list without divider (see the overload with isDivided). */
    public static void initRecyclerViewV(Context context, RecyclerView view, RecyclerView.Adapter adapter,
            OnRequestDataListener listener) {
        initRecyclerViewV(context, view, false, adapter, listener);
    }

    public static void initRecyclerViewH(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        initRecyclerViewH(context, view, false, adapter);
    }

    public static void initRecyclerViewH(Context context, RecyclerView view, boolean isDivided,
            RecyclerView.Adapter adapter) {
        setUp(context, view, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                isDivided, LinearLayoutManager.HORIZONTAL, adapter);
    }

    public static void initRecyclerViewG(Context context, RecyclerView view, RecyclerView.Adapter adapter,
            int column) {
        initRecyclerViewG(context, view, false, adapter, column);
    }

    public static void initRecyclerViewG(Context context, RecyclerView view, boolean isDivided,
            RecyclerView.Adapter adapter, int column) {
        setUp(context, view, new GridLayoutManager(context, column, GridLayoutManager.VERTICAL, false),
                isDivided, LinearLayoutManager.VERTICAL, adapter);
    }

    private static void setUp(Context context, RecyclerView view, RecyclerView.LayoutManager layoutManager,
            boolean isDivided, int orientation, RecyclerView.Adapter adapter) {
        view.setHasFixedSize(true);
        view.setLayoutManager(layoutManager);
        view.setItemAnimator(new DefaultItemAnimator());
        if (isDivided) {
            int size = Math.max(1, Math.round(0.5f * context.getResources().getDisplayMetrics().density));
            view.addItemDecoration(new LineDividerDecoration(context, orientation, size,
                    Color.parseColor("#e5e5e5")));
        }
        view.setAdapter(adapter);
    }
}
