/*
 * Paged list of consultations with two filter tabs (doctor and reply status), a sort toggle, a
 * search entry and a button to start a new request. Each filter pick or toggle change stores a
 * value in the presenter and then calls refresh(false), so the presenter holds the query state.
 * Scrolling to the end asks the presenter for the next page. The doctor tab is filled only when
 * opened: the presenter loads doctors, which arrive in showDoctors. Tapping a row opens
 * ConsultDetailsActivity for that entity.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.dl7.recycler.listener.OnRequestDataListener;

import com.zaldator.base.ui.activity.BaseLoadMoreActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.b.ListContract;
import com.zaldator.healthy.healthconsult.di.component.DaggerConsultListComponent;
import com.zaldator.healthy.healthconsult.di.module.ConsultListModule;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.widget.ExpandTabView;
import com.zaldator.healthy.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

public class ConsultListActivity extends BaseLoadMoreActivity<ListContract.ListPresenter, ConsultEntity> implements ListContract.ListView  {

    @BindView(R.id.expandtab)
    ExpandTabView expandtab;
    @BindView(R.id.btnDo)
    Button btnDo;
    @BindView(R.id.tlb)
    ToggleButton tlb;

    /**
     * Dropdown panels for the two tabs, created in initData and handed to the tab view.
     */
    SwitchView doctorSwitch;
    SwitchView statusSwitch;

    public static void start(Context context) {
        Intent intent = new Intent(context, ConsultListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_activity_consult_list;
    }

    @Override
    protected void initViews() {
        DaggerConsultListComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setConsultListModule(new ConsultListModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        // Keeps the base class's listener setup before the toolbar title is set.
        super.initListeners();
        initToolbar(true, "健康咨询");
    }

    @Override
    public void initData() {
        // Vertical list with load-more turned on; reaching the end asks the presenter for the next
        // page.
        RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter, new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        doctorSwitch = new SwitchView(this);
        statusSwitch = new SwitchView(this);

        // Titles and panels pair up by index: index 0 is the doctor switch and index 1 is the
        // status switch. These match the index switch and the setTabTitle calls below.
        expandtab.setTabs(R.layout.toggle_button1,
                new ArrayList<String>() {{add("医生");add("状态");}},
                new ArrayList<View>() {{add(doctorSwitch);add(statusSwitch);}},
                true);

        // The status choices are fixed, with values empty, 0 and 1. The picked value is passed
        // unchanged to setStatus.
        statusSwitch.setData(new ArrayList<SwitchView.Item>() {{add(new SwitchView.Item("状态", ""));add(new SwitchView.Item("未回复", "0"));
            add(new SwitchView.Item("已回复", "1"));}});

        expandtab.setOnButtonClickListener(new ExpandTabView.ExpandTabListener() {
            @Override
            public void onButtonClick(int index) {
                // Only the doctor tab triggers a load, because the status items are already set.
                switch(index) {
                    case 0:
                        presenter.loadDoctors();
                        break;
                    case 1:
                        break;
                }

            }
        });
        doctorSwitch.setItemClickListener(new SwitchView.OnItemClickListener() {
            @Override
            public void onItemClick(SwitchView.Item item) {
                // The chosen name becomes the tab title so the active filter stays visible. The
                // panel then closes before the list reloads.
                expandtab.setTabTitle(item.name, 0);
                expandtab.collapse();
                presenter.setDocId(item.value);
                refresh(false);
            }
        });
        statusSwitch.setItemClickListener(new SwitchView.OnItemClickListener() {
            @Override
            public void onItemClick(SwitchView.Item item) {
                expandtab.setTabTitle(item.name, 1);
                expandtab.collapse();
                presenter.setStatus(item.value);
                refresh(false);
            }
        });

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // The whole row entity is passed on, so the details screen can show it before its
                // own load finishes.
                ConsultDetailsActivity.start(getActivity2(), adapter.getItem(position));
            }
        });
        tlb.setText("时间");
    }


    @Override
    public void showDoctors(List<SwitchView.Item> doctorList, boolean myDoctor) {
        // When CheckUtils reports the list empty, the open panel closes and the switch keeps its
        // earlier items.
        if (CheckUtils.isCollectionEmpty(doctorList)) {
            expandtab.collapse();
        } else if (myDoctor) {
            doctorList.add(0, new SwitchView.Item("医生", ""));
            doctorSwitch.setData(doctorList);
        }
    }

    @OnCheckedChanged(R.id.tlb)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked gives sort order 1 and unchecked gives 2, and the list then reloads in that
        // order.
        presenter.setSortOrder(isChecked ? 1 : 2);
        refresh(false);
    }

    @OnClick({R.id.btnDo, R.id.searchLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchLayout:
                SearchActivity.start(this);
                break;
            case R.id.btnDo:
                ApplyConsultActivity.start(this);
                break;
        }
    }

}
