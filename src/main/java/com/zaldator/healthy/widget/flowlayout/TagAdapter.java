/*
 * Supplies the data and per-item views that TagFlowLayout reads in setAdapter. A null list becomes
 * empty; a given list is kept by reference, but changes to it show only after setAdapter runs
 * again.
 */
package com.zaldator.healthy.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link TagFlowLayout} 的数据适配器：为每个数据创建一个标签 View
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 创建第 position 个标签的 View
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
