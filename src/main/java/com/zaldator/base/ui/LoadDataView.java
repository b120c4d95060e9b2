package com.zaldator.base.ui;

/**
 * 加载并显示一份数据的视图
 *
 * @param <T> 数据类型
 */
public interface LoadDataView<T> extends BaseView {

    /**
     * 显示加载到的数据
     */
    void setData(T data);
}
