package com.zaldator.base.ui;

/**
 * refresh restarts from the first page; getLayoutId loads the next page.
 */
public interface ListPresenter extends BaseInterface {
    /**
     * 下拉刷新
     */
    void refresh(boolean showDialog);

    /**
     * 加载更多
     */
    void getLayoutId();
    default void loadMore() { getLayoutId(); } // callers' name for getLayoutId (加载更多)
}
