/*
 * Lists the home doctors of one community, which start passes as a Parcelable "data" extra. The
 * community's id goes into HomeDoctorListModule at injection, so the presenter is bound to that
 * community before any refresh. The community name becomes the toolbar title, with a fallback.
 * Pages arrive through setData and addData, more pages are requested through the adapter's
 * load-more listener, and tapping a doctor opens its sign-detail screen by id.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorListAdapter;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorListContract;
import com.zaldator.healthy.homedoctor.contract.impl.HomeDoctorPresenter2;
import com.zaldator.healthy.homedoctor.injection.HomeDoctorListComponent;
import com.zaldator.healthy.homedoctor.di.HomeDoctorListModule;

import java.util.List;

import javax.inject.Inject;

public class HomeDoctorListActivity extends BaseActivity<HomeDoctorPresenter2> implements HomeDoctorListContract.ListView {
    @Inject
    HomeDoctorListAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toobar)
    Toolbar toobar;
    /**
     * Set once from the intent in initViews and also used as the source of the toolbar title.
     */
    private CommunityEnity community;

    @Override
    protected void initViews() {
        this.community = getIntent().getParcelableExtra("data");
        // The community id is fixed into the module here, so every presenter call on this screen
        // targets that community.
        HomeDoctorListComponent.builder().appComponent(getAppComponent())
                .module(new HomeDoctorListModule(this, this.community.id))
                .build().inject(this);
    }

    @Override
    protected void initListeners() {
        // A missing or empty name falls back to the Chinese title "community service center".
        if (community != null && StringUtils.isNotEmpty(community.name)) {
            initToolbar(toobar, true, community.name);
        } else {
            initToolbar(toobar, true, "社区服务中心");
        }

        // Relies on the adapter injected in initViews.
        setupRecycler();
    }

    @Override
    protected void initData() {
        adapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request from the adapter asks the presenter for the next page.
                presenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeDoctorEntity entity = (HomeDoctorEntity) adapter.getData().get(position);
                // Opens the tapped doctor's detail screen by the entity's id.
                SignHomeDoctorDetailActivity.start(HomeDoctorListActivity.this, entity.id);
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Delegates to the presenter with false, whatever isRefresh is.
        presenter.refresh(false);
    }

    private void setupRecycler() {
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, adapter);
        // The header height is 45dp converted to pixels, the same as on the community list.
        adapter.setHeaderHeight(DensityUtil.dp2px(this, 45.0F));
    }

    @OnClick({R.id.toobar, R.id.tvTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toobar:
            case R.id.tvTitle:
                // Tapping either the toolbar or its title closes this screen.
                this.finish();
                break;
        }
    }

    public static void start(Context context, CommunityEnity community) {
        Intent intent = new Intent(context, HomeDoctorListActivity.class);
        // Stored as a Parcelable under "data" and read back with getParcelableExtra in initViews.
        intent.putExtra("data", community);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homedoctorlist;
    }

    @Override
    public void setData(List<HomeDoctorEntity> homeDoctorEntities) {
        // Replaces all items, unlike addData, which appends.
        adapter.updateItems(homeDoctorEntities);
    }

    @Override
    public void addData(List<HomeDoctorEntity> homeDoctorEntities) {
        // Ends the loading-more state before appending the new page.
        adapter.loadComplete();
        adapter.addItems(homeDoctorEntities);
    }

    @Override
    public void loadMoreEnd() {
        // No more pages, so the footer shows its end state.
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        // The page failed, so the footer shows its error state.
        adapter.loadAbnormal();
    }
}
