/*
 * Shows the detail list for one auxiliary-examination item. initViews reads a DetailsRepInfo from
 * the launching intent and injects an AbnoXcgDetailsComponent built around this activity and that
 * info. initListeners titles the toolbar with the info's acttypeet and sets the adapter into a
 * vertical RecyclerView. Lists that arrive through showItems go to that adapter. The summary grid
 * reaches this screen through launch, passing an info whose acttypeet is the tapped item's name.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.AuxiliaryExaminationDetailsDesctrionEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.AbnoXcgDetailsModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.AbnoXcgDetailsComponent;
import com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import java.util.List;

/**
 * 类的功能描述：产检 初检 助检病历查询列表
 */

public class FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity extends BaseActivity<AuxiliaryExaminationContract.Presenter> implements AuxiliaryExaminationContract.View2{


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toobar)
    Toolbar toobar;

    AuxiliaryExaminationAdapter adapter;
    DetailsRepInfo repInfo;

    /**
     * The info is stored under the "param_data" key, which is the key initViews reads back with
     * getParcelableExtra.
     */
    public static void launch(Context context, DetailsRepInfo repInfo) {
        context.startActivity(new Intent(context, FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity.class).putExtra("param_data", repInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_auxiliary_examination_details;
    }

    @Override
    protected void initViews() {
        repInfo = getIntent().getParcelableExtra("param_data");
        // finish() does not end this method, so a blank DetailsRepInfo replaces a missing extra.
        // The component below and the later read of repInfo.acttypeet then get an object instead
        // of null.
        if (repInfo == null) {
            finish();
            repInfo = new DetailsRepInfo();
        }

        // Injection comes after the fallback, so the module is always handed a non-null repInfo.
        AbnoXcgDetailsComponent.builder().setModule(new AbnoXcgDetailsModule(this, repInfo))
                .build().injectActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // 初始化toolbar
        initToolbar(toobar, true, repInfo.acttypeet);

        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);

        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean refreshCache) {
        // Reloading goes through the presenter's getLayoutId call. The screen only redraws when
        // showItems is called.
        presenter.getLayoutId();
    }

    @Override
    public void showItems(List<AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity> items) {
        // Each call replaces the adapter's contents with the whole list it receives.
        adapter.updateItems(items);
    }
}
