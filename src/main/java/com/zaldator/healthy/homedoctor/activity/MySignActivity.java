/*
 * Lists the user's sign records in a paged list and opens one of two detail screens per record.
 * initViews injects through DaggerMySignActivityComponent with a MySignModule holding this
 * activity. initListeners sets the toolbar and requests the first page via
 * presenter.refresh(false). initData routes item clicks by order type and attaches load-more to
 * presenter.loadMore. The presenter replies through setData (replace), addData (append),
 * loadMoreEnd and loadMoreFail, and signService forwards a signing request.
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
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MySignAdapter;
import com.zaldator.healthy.homedoctor.been.MySignEntity;
import com.zaldator.healthy.homedoctor.contract.MySignContract;
import com.zaldator.healthy.homedoctor.injection.DaggerMySignActivityComponent;
import com.zaldator.healthy.homedoctor.di.MySignModule;

import java.util.List;

public class MySignActivity extends BaseActivity<MySignContract.Presenter> implements MySignContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Not assigned in this class; initData and the data callbacks depend on it being set by then.
     */
    MySignAdapter adapter;

    /**
     * Id of the record tapped last, passed to the feature detail screen.
     */
    String selectedSignId;
    LoginUser loginUser;

    public static void start(Context context){
        Intent starter = new Intent(context, MySignActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        DaggerMySignActivityComponent.builder()
                .appComponent(getAppComponent())
                .mySignModule(new MySignModule(this))
                .build()
                .inject(MySignActivity.this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true,"我的签约");
        loadSigns(false);
    }

    /**
     * Forwards the flag as given, so the first load sends false to the presenter.
     */
    private void loadSigns(boolean isRefresh) {
        presenter.refresh(isRefresh);
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MySignEntity mySignEntity = adapter.getItem(position);
                selectedSignId = mySignEntity.getId();
                // Order type "2" opens the feature detail screen; any other value, null included,
                // opens the plain one, and calling equals on the literal keeps a null type from
                // throwing.
                if("2".equals(mySignEntity.getOrderType())){
                    SignedDetailsFeatureActivity.start(getActivity2(), selectedSignId);
                }else {
                    SignedDetailsActivity.start(MySignActivity.this, mySignEntity.getId());
                }

            }
        });
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_my;
    }

    /**
     * Passes both values unchanged to the presenter.
     */
    public void signService(String clientUserId, String contractedName) {
        presenter.signService(clientUserId,contractedName);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // A false flag is dropped here; only an explicit refresh reaches the presenter.
        if(isRefresh){
            presenter.refresh(isRefresh);
        }
    }

    @Override
    public void setData(List<MySignEntity> mySignEntities) {
        // The guard keeps get(0) from throwing on an empty page; only the first record's team name
        // is logged.
        if (!mySignEntities.isEmpty()) {
            LogUtils.log("data----"+mySignEntities.get(0).getTeamName());
        }
        adapter.updateItems(mySignEntities);
    }

    @Override
    public void addData(List<MySignEntity> mySignEntities) {
        // Marks the load-more as finished before appending the new page.
        adapter.loadComplete();
        adapter.addItems(mySignEntities);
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
