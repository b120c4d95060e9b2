/*
 * Lists signs and opens SignsDetailsActivity for a tapped item, with a news fragment placed below.
 * initViews injects the presenter and adapter through Dagger. initListeners lays out the list and
 * asks the presenter for signs, and the presenter answers through showSigns, which fills the
 * adapter.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.healthy.signs.contract.SignsListContract;
import com.zaldator.healthy.signs.component.DaggerHealthManagerActivityComponent;
import com.zaldator.healthy.signs.module.HealthManagerModule;
import com.zaldator.healthy.signs.entity.SignsInfo;
import com.zaldator.healthy.signs.ui.DashedGridDividerDecoration;
import com.zaldator.healthy.signs.ui.adapter.SignsInfoAdapter;
import com.zaldator.healthy.signs.ui.fragment.NewsFragment;

import java.util.List;

import javax.inject.Inject;

public class HealthManagerActivity extends BaseActivity<SignsListContract.Presenter> implements SignsListContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.llNewsLayout)
    LinearLayout llNewsLayout;

    /**
     * Null until the injection in initViews runs, which must happen before initListeners and
     * initData use it.
     */
    @Inject
    SignsInfoAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthManagerActivity.class));
    }

    @Override
    protected void initViews() {
        // The component fills both the presenter and this adapter field; the module is built
        // around this activity.
        DaggerHealthManagerActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new HealthManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "健康管理");

        // Turned off so the list does not run its own nested scrolling inside a scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.llNewsLayout, NewsFragment.newInstance())
                .commit();

        recyclerview.addItemDecoration(new DashedGridDividerDecoration(this));
        // The adapter and the value 2 go to the helper after the divider decoration is added.
        RecyclerViewHelper.initRecyclerViewG(this, recyclerview, adapter, 2);
        // isRefresh is ignored: refresh always calls loadSigns, whose results arrive in showSigns.
        refresh(false);
    }

    @Override
    protected void initData() {

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // The tapped item's SignsInfo becomes the detail screen's "info" extra.
                SignsDetailsActivity.start(HealthManagerActivity.this, adapter.getData().get(itemPosition));
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        presenter.loadSigns();
    }

    @Override
    public void showSigns(List<SignsInfo> signsInfos) {
        adapter.updateItems(signsInfos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signs_activity_health_manager;
    }

}
