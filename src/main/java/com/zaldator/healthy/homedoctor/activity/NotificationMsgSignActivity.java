/*
 * Shows the family-doctor signing reminders as a paged message list. initViews injects through
 * DaggerNotificationMsgSignActivityComponent. initListeners sets the toolbar and load-more hook,
 * then loads the first page by calling refresh(false). Unlike the other list screens here, refresh
 * forwards both flags to the presenter. setData replaces the list, addData appends then marks
 * loading complete, and loadMoreEnd and loadMoreFail switch the adapter's footer state.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.SignMessageAdapter;
import com.zaldator.healthy.homedoctor.contract.MessageListContract;
import com.zaldator.healthy.homedoctor.injection.DaggerNotificationMsgSignActivityComponent;
import com.zaldator.healthy.homedoctor.di.NotificationMsgSignModule;
import com.zaldator.healthy.message.been.MessageList;

import java.util.List;

public class NotificationMsgSignActivity extends BaseActivity<MessageListContract.Presenter>
        implements MessageListContract.ListView{

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Not assigned in this class; the listeners and callbacks below expect it to be set before
     * initListeners.
     */
    SignMessageAdapter adapter;
    @Override
    protected void initViews() {
        DaggerNotificationMsgSignActivityComponent.builder()
                .appComponent(getAppComponent())
                .notificationMsgSignModule(new NotificationMsgSignModule(this))
                .build()
                .inject(NotificationMsgSignActivity.this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true,"家庭医生签约提醒");
        // The load-more hook is set up before the refresh below so the first page arrives with
        // paging already in place.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        refresh(false);
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // item clicks have no action here
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Passes both true and false through, which is how the initial refresh(false) call in
        // initListeners reaches the presenter.
        presenter.refresh(isRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_sign_msg;
    }

    @Override
    public void setData(List<MessageList> messageListModelList) {
        // Replaces the whole list with the first page or a refreshed result.
        adapter.updateItems(messageListModelList);
    }

    @Override
    public void addData(List<MessageList> messageListModelList) {
        // Adds the page first and calls loadComplete afterwards, the reverse of the other screens'
        // order.
        adapter.addItems(messageListModelList);
        adapter.loadComplete();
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
