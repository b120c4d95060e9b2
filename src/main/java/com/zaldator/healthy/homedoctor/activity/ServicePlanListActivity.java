/*
 * Lists the service plans of one MyServiceEntity, which start passes under "parma_data". initViews
 * reads that entity, hands it with this view to the Dagger module, injects the presenter and
 * adapter, and requests the first page. initListeners sets the toolbar, adds load-more that calls
 * presenter.loadMore, and routes item taps. Type "7" opens ServicePlanDetailOldActivity; any other
 * type opens ServicePlanDetailActivity with the tapped item's id. setData replaces the list
 * through showList, addData appends through refreshList, and loadMoreEnd and loadMoreFail pass the
 * end or failure to the adapter.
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
import com.zaldator.healthy.homedoctor.adapter.ServiceListAdapter;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;
import com.zaldator.healthy.homedoctor.been.ServiceListEntity;
import com.zaldator.healthy.homedoctor.contract.ServiceContract;
import com.zaldator.healthy.homedoctor.injection.DaggerServicePlanListActivityComponent;
import com.zaldator.healthy.homedoctor.di.ServicePlanListModule;

import java.util.List;

import javax.inject.Inject;

public class ServicePlanListActivity extends BaseActivity<ServiceContract.Presenter> implements ServiceContract.ListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ServiceListAdapter adapter;

    /**
     * The extra key "parma_data" must match the key read in initViews and initListeners.
     */
    public static void start(Context context, MyServiceEntity entity) {
        Intent starter = new Intent(context, ServicePlanListActivity.class);
        starter.putExtra("parma_data", entity);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_plan_list;
    }

    @Override
    protected void initViews() {
        // The entity goes into the module, so the injected presenter works on this one service.
        final MyServiceEntity myService = getIntent().getParcelableExtra("parma_data");
        DaggerServicePlanListActivityComponent.builder()
                .appComponent(getAppComponent())
                .servicePlanListModule(new ServicePlanListModule(this, myService))
                .build().inject(this);
        // Requests the first page right after injection with pullToRefresh false, so the list
        // loads without a user pull.
        presenter.refresh(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        //标题栏
        initToolbar(toolbar, true, R.string.homedoctor_service_list);

        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // Read again from the intent because the initViews local is out of scope; it is final so
        // the click listener can capture it.
        final MyServiceEntity myService = getIntent().getParcelableExtra("parma_data");
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ServiceListEntity entity = adapter.getItem(position);
                // For type "7" the tapped item is not used, and the static old page opens instead.
                if ("7".equals(myService.getType())) {
                    ServicePlanDetailOldActivity.start(ServicePlanListActivity.this);
                } else {
                    ServicePlanDetailActivity.start(ServicePlanListActivity.this, entity.getId());
                }
            }
        });
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // Only a user pull reloads here, since the first load is already started from initViews.
        if(pullToRefresh){
            presenter.refresh(pullToRefresh);
        }
    }

    public void showList(List<ServiceListEntity> entities) {
        // Replaces all adapter items with the first page.
        adapter.updateItems(entities);
        LogUtils.log("data----" + entities.get(0).getUserId());
    }

    public void refreshList(List<ServiceListEntity> entities) {
        // Ends the pending load-more state before appending the next page's items.
        adapter.loadComplete();
        adapter.addItems(entities);
    }

    /**
     * LoadMoreView's first-page and next-page callbacks; the presenter calls showList and
     * refreshList directly.
     */
    @Override
    public void setData(Object data) {
        // The cast is unchecked, so a list with other element types fails only when an element is
        // read as ServiceListEntity.
        showList((List<ServiceListEntity>) data);
    }

    @Override
    public void addData(Object data) {
        refreshList((List<ServiceListEntity>) data);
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
