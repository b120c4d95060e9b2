/*
 * Shows the user's booked registrations in a paged list. The presenter fills it through the view
 * callbacks: setData for a refresh, addData for each further page, and loadMoreEnd or loadMoreFail
 * when paging stops. onItemRemoved updates the total count. Tapping an item opens its detail
 * screen for a result. When that screen returns, its pay status and status are copied into the
 * tapped item so the list reflects changes without a reload.
 */
package com.zaldator.healthy.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.me.component.MyBookRegComponentImpl;
import com.zaldator.healthy.me.di.MyBookRegModule;
import com.zaldator.healthy.me.model.RegistrationAdapter;
import com.zaldator.healthy.me.presenter.RegistrationListPresenter;
import com.zaldator.healthy.me.view.RegistrationListView;

import java.util.List;

/**
 * 我的预约挂号
 */
public class MyBookRegActivity extends BaseActivity<RegistrationListPresenter> implements RegistrationListView {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    RegistrationAdapter adapter;
    /**
     * The item last tapped; onActivityResult writes the returned status into this same object,
     * which is still held by the adapter's list.
     */
    RegistrationVo registration;


    /**
     * 启动该页面
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBookRegActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_reg;
    }

    @Override
    protected void initViews() {
        // Builds the dependency component from the app component and a module wrapping this
        // activity, then injects into this activity.
        MyBookRegComponentImpl
                .builder()
                .appComponent(getAppComponent())
                .myBookRegModule(new MyBookRegModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"我的挂号");
        // Each load-more request goes to the presenter, whose answer comes back through addData,
        // loadMoreEnd or loadMoreFail.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        // The divider drawable only adds spacing between registration cards.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider_10_trans));
        recyclerview.addItemDecoration(divider);

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Request code 1001 is the one onActivityResult checks before applying the
                // returned registration.
                registration = adapter.getItem(position);
                RegDetailsActivity.start(MyBookRegActivity.this,registration,1001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The item is updated only if every guard passes: RESULT_OK, request 1001, a non-null
        // "resul_registration" extra and a remembered tapped item; otherwise the result is
        // ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1001) {
                if (data != null && data.getParcelableExtra("resul_registration") != null && registration != null) {
                    RegistrationVo vo = data.getParcelableExtra("resul_registration");
                    // Only payStatus and status are copied; the list is redrawn in full because
                    // the tapped position is not kept.
                    registration.payStatus = vo.payStatus;
                    registration.status = vo.status;
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    protected void refresh(boolean clearData) {
        // clearData is passed unchanged; the presenter decides whether existing items are dropped.
        presenter.refresh(clearData);
    }

    @Override
    public void onItemRemoved(int total) {
        // Besides showing the new total, this ends the refresh indicator.
        count.setText(getString(R.string.reg_count,total));
        stopRefresh();
    }

    @Override
    public void setData(List<RegistrationVo> data) {
        // A refresh replaces all items; load-more is enabled only for a full page, so with a page
        // size of 10, 10 items allow another page while 7 do not.
        adapter.updateItems(data);
        adapter.enableLoadMore(data.size() >= presenter.getPageSize());
    }

    @Override
    public void addData(List<RegistrationVo> data) {
        adapter.addItems(data);
        // Marks the pending load-more as finished so scrolling to the end can trigger the next
        // one.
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
