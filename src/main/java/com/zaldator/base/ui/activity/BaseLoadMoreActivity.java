/*
 * Base for list screens that connects a ListPresenter to a RecyclerView adapter. Initial and pull
 * loads go to presenter.refresh, reaching the end of the list calls presenter.getLayoutId for the
 * next page, and the LoadMoreView callbacks update the adapter.
 */
package com.zaldator.base.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;
import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.R;

import java.util.List;

/**
 * 对于带RecyclerView下拉刷新的Activity基类，有封装方法
 */
public abstract class BaseLoadMoreActivity<T extends ListPresenter,M> extends BaseActivity<T> implements LoadMoreView<List<M>> {
    @BindView(R.id.recyclerview)
    protected RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Not created here. Subclasses must assign it in initViews, which onCreate runs before
     * initListeners hands it to the RecyclerView helper.
     */
    protected BaseQuickAdapter<M> adapter;

    public void initToolbar(boolean hasBackButton,String title){
        super.initToolbar(toolbar,hasBackButton,title);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setData(List<M> data) {
        adapter.updateItems(data);
        // Both setData and addData end with loadComplete, while loadMoreEnd and loadMoreFail end
        // paging through noMoreData and loadAbnormal.
        adapter.loadComplete();
    }

    @Override
    public void addData(List<M> data) {
        adapter.addItems(data);
        adapter.loadComplete();
    }

    @Override
    protected void initListeners() {
        RecyclerViewHelper.initRecyclerViewV(this, recyclerview, false, adapter, new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.getLayoutId();
            }
        });
    }

    @Override
    protected void refresh(boolean dialog) {
        presenter.refresh(dialog);
    }


    @Override
    public void loadMoreEnd() {
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadAbnormal();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_base_recyclerview;
    }
}
