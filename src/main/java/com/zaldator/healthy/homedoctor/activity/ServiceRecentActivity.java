/*
 * Shows a paged list of recent service entries. initViews injects the presenter and adapter
 * through a Dagger component whose module takes only this view. initListeners sets the toolbar,
 * requests the first page, adds load-more that calls presenter.loadMore, and opens
 * ServicePlanDetailActivity with the tapped entry's id. Pages come in through setData, which
 * replaces the list, and addData, which appends. loadMoreEnd and loadMoreFail pass the end or
 * failure state to the adapter.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.ServiceRecentAdapter;
import com.zaldator.healthy.homedoctor.been.ServiceRecentEntity;
import com.zaldator.healthy.homedoctor.contract.PagingContract;
import com.zaldator.healthy.homedoctor.injection.DaggerServiceRecentActivityComponent;
import com.zaldator.healthy.homedoctor.di.ServiceRecentModule;

import java.util.List;

import javax.inject.Inject;

public class ServiceRecentActivity extends BaseActivity<PagingContract.Presenter> implements PagingContract.ListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ServiceRecentAdapter adapter;

    /**
     * Holds the most recently tapped entry; it is read only inside the click listener.
     */
    ServiceRecentEntity recentEntity;

    public static void start(Context context) {
        Intent starter = new Intent(context, ServiceRecentActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_recent;
    }

    @Override
    protected void initViews() {
        DaggerServiceRecentActivityComponent.builder()
                .appComponent(getAppComponent())
                .serviceRecentModule(new ServiceRecentModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        //标题栏
        initToolbar(toolbar, true, R.string.homedoctor_service_recent);

        // The first page is requested here, before the recycler and load-more listener are set up,
        // with pullToRefresh false.
        presenter.refresh(false);

        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                recentEntity = adapter.getItem(position);
                // Recent entries open the same plan detail screen as the plan list, keyed by the
                // entry id.
                ServicePlanDetailActivity.start(ServiceRecentActivity.this, recentEntity.getId());
            }
        });

    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // Only a user pull reloads, because the first page is already requested in initListeners.
        if (pullToRefresh) {
            presenter.refresh(pullToRefresh);
        }
    }

    public void showList(List<ServiceRecentEntity> entities) {
        adapter.updateItems(entities);
        LogUtils.log("data----" + entities.get(0).getMemberName());
    }

    public void refreshList(List<ServiceRecentEntity> entities) {
        // Ends the pending load-more state before appending the next page.
        adapter.loadComplete();
        adapter.addItems(entities);
    }

    /**
     * LoadMoreView's first-page and next-page callbacks; the presenter calls showList and
     * refreshList directly.
     */
    @Override
    public void setData(Object data) {
        // The cast is unchecked, so a wrong element type fails only when an item is read as
        // ServiceRecentEntity.
        showList((List<ServiceRecentEntity>) data);
    }

    @Override
    public void addData(Object data) {
        refreshList((List<ServiceRecentEntity>) data);
    }

    @Override
    public void loadMoreEnd() {
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadAbnormal();
    }
}
