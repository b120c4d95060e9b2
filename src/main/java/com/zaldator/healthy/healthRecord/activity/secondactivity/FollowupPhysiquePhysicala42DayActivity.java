/*
 * Displays two text fields of a record. start() puts a DetailsRepInfo under "param_data", and
 * initViews reads it and builds the Dagger component that injects the presenter with it. refresh
 * calls loadData, and the result reaches showData. The screen uses the same layout and title
 * string as FollowupPhysiquePhysicalaActivity but is wired to Physique42DayContract and
 * Physique42DayModule.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicala42DayEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.Physique42DayContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupPhysiquePhysicala42DayComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.Physique42DayModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

/**
 * 产后42天-心理状况
 *
 */

public class FollowupPhysiquePhysicala42DayActivity extends BaseActivity<Physique42DayContract.Presenter> implements Physique42DayContract.View2 {

    public static final void start(Context context, DetailsRepInfo detailsRepInfo) {
        context.startActivity(new Intent(context, FollowupPhysiquePhysicala42DayActivity.class).putExtra("param_data", detailsRepInfo));
    }

    DetailsRepInfo detailsInfo;
    @BindView(R.id.tv_healthStatus)
    TextView tv_healthStatus;
    @BindView(R.id.tv_psychologyStatus)
    TextView tv_psychologyStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_physique_physical;
    }

    @Override
    protected void initViews() {
        // If the extra is missing, a blank DetailsRepInfo goes to the module while finish() closes
        // the screen, so injection still gets a non-null record.
        this.detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            detailsInfo = new DetailsRepInfo();
            finish();
        }
        DaggerFollowupPhysiquePhysicala42DayComponent.builder().setModule(new Physique42DayModule(this, detailsInfo)).build().inject(this);

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, R.string.health_psychology);
        // Registered once here, using the presenter injected in initViews.
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // isRefresh is ignored; each refresh reloads.
        presenter.loadData();
    }

    @Override
    public void showData(FollowupPhysiquePhysicala42DayEntity followupPhysiquePhysicala42DayEntity) {
        // Three spaces indent each value; a null value is concatenated as the text null.
        tv_healthStatus.setText("   "+followupPhysiquePhysicala42DayEntity.getHealthStatus());
        tv_psychologyStatus.setText("   "+followupPhysiquePhysicala42DayEntity.getPsychologyStatus());
    }
}
