package com.zaldator.base.ui;

/**
 * 带下拉刷新加载更多的 View 接口
 *
 */
public interface LoadMoreView<T> extends BaseView {

    /**
     * 显示数据
     *
     * @param data 数据内容
     */
    void setData(T data);

    /**
     * 增加更多数据
     *
     * @param data 增加数据的内容
     */
    void addData(T data);

    /**
     * 没有更多数据的情况
     */
    void loadMoreEnd();

    /**
     * 当加载更多失败的情况
     */
    void loadMoreFail();
}
