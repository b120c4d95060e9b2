/*
 * Lists the service products of the community passed in the Intent and lets the user narrow them
 * to one team. The presenter arrives through the component injection in initViews and answers
 * through the view methods: setData replaces the list, addData appends a page, and loadMoreEnd and
 * loadMoreFail end paging. A one-tab ExpandTabView hosts a SwitchView. Pressing the tab asks the
 * presenter for the community's doctors, showDoctors turns them into choices, and picking one
 * passes a new filter to updateFilter and refreshes. Tapping a product opens its detail screen by
 * id.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.dl7.recycler.listener.OnRequestDataListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.contract.FeatureListContract;
import com.zaldator.healthy.featureservice.di.component.FeatureServiceComponent;
import com.zaldator.healthy.featureservice.di.module.FeatureServiceModule;
import com.zaldator.healthy.featureservice.ui.adapter.GridServiceAdapter;
import com.zaldator.healthy.featureservice.ui.adapter.ListServiceAdapter;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.widget.ExpandTabView;
import com.zaldator.healthy.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特色服务：一个社区的服务产品列表（api/familyTeamProd/selectList），可按团队筛选，点击进入产品详情。
 */
public class FeatureServiceActivity extends BaseActivity<FeatureListContract.FeatureListPresenter> implements FeatureListContract.FeatureListView {

    Toolbar toobar;
    ExpandTabView expandtab;
    RecyclerView recyclerview;

    GridServiceAdapter gridAdapter;
    ListServiceAdapter listAdapter;

    SwitchView teamSwitch;
    CommunityEnity community;
    /**
     * Empty means no team is chosen; this is also the value of the leading 团队 choice.
     */
    String teamId = "";

    public static void start(Context context, CommunityEnity community) {
        context.startActivity(new Intent(context, FeatureServiceActivity.class).putExtra("community", community));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature_service;
    }

    @Override
    protected void initViews() {
        // Null when the caller passed no community; the code below then uses a default title and
        // empty or null community ids.
        community = getIntent().getParcelableExtra("community");
        FeatureServiceComponent.builder()
                .setAppComponent(getAppComponent())
                .setFeatureModule(new FeatureServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, community == null ? "特色服务" : community.name);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, listAdapter, new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.getLayoutId();
            }
        });
        listAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the tapped product's id is passed; the detail screen loads the product
                // itself.
                FeatureServiceSignActivity.start(getActivity2(), listAdapter.getItem(position).id);
            }
        });

        teamSwitch = new SwitchView(this);
        // A single tab labelled 团队 whose drop-down content is teamSwitch.
        expandtab.setTabs(R.layout.toggle_button1,
                new ArrayList<String>() {{add("团队");}},
                new ArrayList<View>() {{add(teamSwitch);}},
                true);
        expandtab.setOnButtonClickListener(new ExpandTabView.ExpandTabListener() {
            @Override
            public void onButtonClick(int index) {
                // Reloads the doctor choices for the community on every tab press; a missing
                // community sends null here, not the empty string used for the filter.
                presenter.loadDoctors(community == null ? null : community.id, true);
            }
        });
        teamSwitch.setItemClickListener(new SwitchView.OnItemClickListener() {
            @Override
            public void onItemClick(SwitchView.Item item) {
                // Shows the choice on the tab, closes the drop-down, then rebuilds the filter and
                // reloads without a dialog. For example, the entry for doctor id d7 sends teamId
                // d7, and the 团队 entry sends an empty teamId.
                expandtab.setTabTitle(item.name, 0);
                expandtab.collapse();
                teamId = item.value;
                presenter.updateFilter("", community == null ? "" : community.id, teamId);
                refresh(false);
            }
        });
    }

    @Override
    protected void initData() {
        // refresh() runs after this, so the first page already uses the community filter.
        presenter.updateFilter("", community == null ? "" : community.id, teamId);
    }

    @Override
    protected void refresh(boolean showDialog) {
        presenter.refresh(showDialog);
    }

    @Override
    public void showDoctors(List<HomeDoctorEntity> doctors) {
        List<SwitchView.Item> items = new ArrayList<>();
        // The first choice always carries an empty value, so picking it sets teamId back to what
        // it was before any choice.
        items.add(new SwitchView.Item("团队", ""));
        for (HomeDoctorEntity doctor : doctors) {
            items.add(new SwitchView.Item(doctor.name, doctor.id));
        }
        teamSwitch.setData(items);
    }

    @Override
    public void setData(List<ProdBean> data) {
        // Replaces rather than appends, then calls loadComplete on the adapter.
        listAdapter.updateItems(data);
        listAdapter.loadComplete();
    }

    @Override
    public void addData(List<ProdBean> data) {
        // Adds the next page after the items already shown.
        listAdapter.addItems(data);
        listAdapter.loadComplete();
    }

    @Override
    public void loadMoreEnd() {
        listAdapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        listAdapter.loadAbnormal();
    }
}
