/*
 * Shows the signed-in user's service plans as a paged list and up to three recent services in
 * fixed slots, each of which opens a detail screen. initViews runs injection through
 * MyServiceComponent. initListeners then sets up the toolbar, the list with its load-more hook and
 * item clicks, and asks the presenter for the first page. The presenter answers through setData
 * (replace the list and its count), addData (append a page), loadMoreEnd and loadMoreFail.
 * showRecentServices fills the slots and keeps the list that onViewClicked later indexes by slot.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MyServiceAdapter;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;
import com.zaldator.healthy.homedoctor.been.ServiceRecentEntity;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;
import com.zaldator.healthy.homedoctor.injection.MyServiceComponent;
import com.zaldator.healthy.homedoctor.di.MyServiceModule;

import java.util.List;

public class MyServiceActivity extends BaseActivity<HealthRecordContract.Presenter> implements HealthRecordContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_serve_null)
    TextView tvServeNull;
    @BindView(R.id.layout_recent_serve)
    LinearLayout layoutRecentServe;
    @BindView(R.id.layout_recent_serve1)
    LinearLayout layoutRecentServe1;
    @BindView(R.id.layout_recent_serve2)
    LinearLayout layoutRecentServe2;
    @BindView(R.id.tv_object_name)
    TextView tvObjectName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_server_date)
    TextView tvServerDate;
    @BindView(R.id.tv_object_name1)
    TextView tvObjectName1;
    @BindView(R.id.tv_project_name1)
    TextView tvProjectName1;
    @BindView(R.id.tv_server_date1)
    TextView tvServerDate1;
    @BindView(R.id.tv_object_name2)
    TextView tvObjectName2;
    @BindView(R.id.tv_project_name2)
    TextView tvProjectName2;
    @BindView(R.id.tv_server_date2)
    TextView tvServerDate2;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.tv_service_null)
    TextView tvServiceNull;
    @BindView(R.id.tv_service_null1)
    TextView tvServiceNull1;
    @BindView(R.id.tv_service_null2)
    TextView tvServiceNull2;
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Never assigned in this class, yet initListeners and all the data callbacks dereference it,
     * so it has to be filled before initListeners runs.
     */
    MyServiceAdapter adapter;

    /**
     * Last list handed to showRecentServices; it stays null until then, and onViewClicked reads
     * slot entries from it by position.
     */
    List<ServiceRecentEntity> recentServices;

    /**
     * The plan most recently tapped in the list, passed on to ServicePlanListActivity.
     */
    MyServiceEntity selectedService;
    LoginUser loginUser;
    /**
     * Casts the untyped payload to a plan list: a non-List object throws ClassCastException here,
     * while a List of other element types passes the cast and fails only when an element is read
     * as MyServiceEntity.
     */
    @Override
    public void setData(Object o) {
        updatePlanList((List<MyServiceEntity>) o);
    }

    /**
     * Same cast rule as setData.
     */
    @Override
    public void addData(Object o) {
        // Appends rather than replaces, and calls loadComplete on the adapter before addItems, the
        // reverse of NotificationMsgSignActivity's order.
        replacePlans((List<MyServiceEntity>) o);
    }

    /**
     * Opens the screen with no extras, so it needs nothing from the caller beyond a Context.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, MyServiceActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initViews() {
        // Builds the component from the application component and a module holding this activity,
        // then injects into this instance; the presenter and adapter used below come after this
        // step.
        MyServiceComponent.builder()
                .appComponent(getAppComponent())
                .module(new MyServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true,R.string.percenter_my_serve);
        // Load-more requests go straight to presenter.loadMore; the presenter replies through
        // addData, loadMoreEnd or loadMoreFail.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps the tapped plan in selectedService before opening the plan list screen
                // with it.
                selectedService = adapter.getItem(position);
                ServicePlanListActivity.start(MyServiceActivity.this, selectedService);
            }
        });
        // Requests the first page with refresh(false); the result comes back through setData.
        loadPlans(false);
    }

    private void loadPlans(boolean isRefresh) {
        presenter.refresh(isRefresh);
    }

    @Override
    protected void initData() {
        // Sends the current user's id with two empty strings; this call does not depend on the
        // list loading above.
        presenter.submitRecord(getAppComponent().getLoginUser().getId(), "", "");
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Only a true flag reaches the presenter, so refresh(false) does nothing here, unlike
        // loadPlans, which forwards false.
        if(isRefresh){
            presenter.refresh(isRefresh);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myservice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; they are
        // null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Fills slots by list size: 0 shows tvServeNull and hides the scroll view; 1 fills slot 0; 2
     * fills slots 0 and 1, both hiding next; 3 or more fill slots 0 to 2 and leave next as it is.
     * For example, 5 entries show items 0, 1 and 2, and the rest are reached through next. A null
     * list throws NullPointerException at isEmpty.
     */
    public void showRecentServices(List<ServiceRecentEntity> list) {
        recentServices= list;
        if(list.isEmpty()){
            tvServeNull.setVisibility(View.VISIBLE);
            horizontalScrollView.setVisibility(View.GONE);
        }else {
            if(list.size()==1){
                layoutRecentServe.setVisibility(View.VISIBLE);
                tvObjectName.setText(list.get(0).getMemberName());
                tvProjectName.setText(list.get(0).getName());
                tvServerDate.setText(list.get(0).getExecTime());
                next.setVisibility(View.GONE);
            }else if(list.size()==2){
                layoutRecentServe.setVisibility(View.VISIBLE);
                layoutRecentServe1.setVisibility(View.VISIBLE);
                tvObjectName.setText(list.get(0).getMemberName());
                tvProjectName.setText(list.get(0).getName());
                tvServerDate.setText(list.get(0).getExecTime());
                tvObjectName1.setText(list.get(1).getMemberName());
                tvProjectName1.setText(list.get(1).getName());
                tvServerDate1.setText(list.get(1).getExecTime());
                next.setVisibility(View.GONE);
            }else {
                layoutRecentServe.setVisibility(View.VISIBLE);
                layoutRecentServe1.setVisibility(View.VISIBLE);
                layoutRecentServe2.setVisibility(View.VISIBLE);
                tvObjectName.setText(list.get(0).getMemberName());
                tvProjectName.setText(list.get(0).getName());
                tvServerDate.setText(list.get(0).getExecTime());
                tvObjectName1.setText(list.get(1).getMemberName());
                tvProjectName1.setText(list.get(1).getName());
                tvServerDate1.setText(list.get(1).getExecTime());
                tvObjectName2.setText(list.get(2).getMemberName());
                tvProjectName2.setText(list.get(2).getName());
                tvServerDate2.setText(list.get(2).getExecTime());
            }
        }
    }

    /**
     * next opens the full recent list. Slot k opens the detail of recentServices.get(k), and
     * showRecentServices makes slot k visible only when the list holds more than k entries.
     */
    @OnClick({R.id.next, R.id.layout_recent_serve,R.id.layout_recent_serve1,R.id.layout_recent_serve2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                ServiceRecentActivity.start(this);
                break;
            case R.id.layout_recent_serve:
                ServicePlanDetailActivity.start(this,recentServices.get(0).getId());
                break;
            case R.id.layout_recent_serve1:
                ServicePlanDetailActivity.start(this,recentServices.get(1).getId());
                break;
            case R.id.layout_recent_serve2:
                ServicePlanDetailActivity.start(this,recentServices.get(2).getId());
                break;
            default:
                break;
        }
    }

    public void updatePlanList(List<MyServiceEntity> planList) {
         // Shows the size of the list just given, so 4 plans give 服务方案(4); pages added later
         // through replacePlans do not change this count.
         tvPlanNum.setText("服务方案("+planList.size()+")");
        adapter.updateItems(planList);
    }

    /**
     * Appends a further page to the adapter's items; the count label is left alone.
     */
    public void replacePlans(List<MyServiceEntity> list){
        adapter.loadComplete();
        adapter.addItems(list);
    }
    @Override
    public void loadMoreEnd() {
        // Tells the adapter that the presenter has no more pages.
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        // Puts the adapter's load-more footer into its failed state after a page request fails.
        adapter.loadAbnormal();
    }
}
