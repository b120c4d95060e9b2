/*
 * Shows the list of message categories in a fragment with a toolbar and a RecyclerView. initView
 * builds the Dagger component that injects the presenter and the MessageTypeAdapter. That
 * injection must happen before setupRecyclerView and initListener touch the adapter field. The
 * presenter is refreshed each time the fragment is both resumed and visible. It sends results back
 * through the PagedView methods setData, addData, loadMoreEnd and loadMoreFail.
 */
package com.zaldator.healthy.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.BindView;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.message.activity.MessageListActivity;
import com.zaldator.healthy.message.adapter.MessageTypeAdapter;
import com.zaldator.healthy.message.been.MessageVo;
import com.zaldator.healthy.message.di.DaggerMessageFragmentComponent;
import com.zaldator.healthy.message.di.module.MessageModule;
import com.zaldator.healthy.message.contract.PagedView;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 消息Fragment
 */

public class MessageFragment extends BaseFragment<ListPresenter> implements PagedView {

    @Inject
    MessageTypeAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    Toolbar toobar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        DaggerMessageFragmentComponent.builder()
                .appComponent(getAppComponent())
                .messageModule(new MessageModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when this page is the visible one. setUserVisibleHint covers the opposite
        // order, where the page becomes visible after it is already resumed, so together the two
        // hooks refresh whenever both conditions become true.
        if (getUserVisibleHint())
            presenter.refresh(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed())
                presenter.refresh(false);
        }
    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        setupToolbar(toobar, false, "消息");
        StatusBarUtil.setStatusBar(getActivity(), toobar);
        setupRecyclerView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(false);
        // Passes the injected adapter, so this must run after the injection in initView.
        RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerView, true, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MessageVo vo = adapter.getItem(position);
                // Marks the item read in memory before opening its list. notifyItemChanged then
                // redraws only that row. msgType is turned into a string for the activity's type
                // argument.
                vo.unread = "0";//设置为已读
                MessageListActivity.start(getActivity(), String.valueOf(vo.msgType), vo.msgTypeName);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Only a pull-to-refresh reloads here; other loads are left to the resume and visibility
        // hooks.
        if (pullToRefresh)
            presenter.refresh(pullToRefresh);
    }

    @Override
    public void setData(List<MessageVo> messages) {
        adapter.updateItems(messages);
    }


    @Override
    public void addData(List<MessageVo> messages) {
        // Calls the same updateItems as setData, so a loaded page and a refresh go through one
        // update path.
        adapter.updateItems(messages);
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
