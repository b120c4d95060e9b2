/*
 * Displays a health status and a psychology status from one record. It uses the same layout and
 * title as the 42-day screen but gets its PhysiqueVisitContract presenter through PhysicalaModule.
 * The record arrives as the "param_data" extra and initViews injects the presenter with it.
 * refresh both loads the data and enables error correction, after which showData fills the two
 * text views.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicalaEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhysiqueVisitContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupPhysiquePhysicalaComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PhysicalaModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

/**
 * 随访-心理状况
 *
 */

public class FollowupPhysiquePhysicalaActivity extends BaseActivity<PhysiqueVisitContract.Presenter> implements PhysiqueVisitContract.View2  {

    public static final void start(Context context, DetailsRepInfo detailsRepInfo) {
        context.startActivity(new Intent(context, FollowupPhysiquePhysicalaActivity.class).putExtra("param_data", detailsRepInfo));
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
        // A missing extra yields a blank record plus finish(); setup continues, because finish()
        // does not end this method.
        this.detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null){
            detailsInfo = new DetailsRepInfo();
            finish();
        }
        DaggerFollowupPhysiquePhysicalaComponent.builder().setModule(new PhysicalaModule(this, detailsInfo)).build().inject(this);

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, R.string.health_psychology);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        presenter.loadData();
        // Unlike the 42-day screen, the error-correction hook is registered here, so it runs on
        // every refresh rather than once.
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    public void showData(FollowupPhysiquePhysicalaEntity followupPhysiquePhysicalaEntity) {
        // Both values get a three-space indent; a null is concatenated as the text null.
        tv_healthStatus.setText("   "+followupPhysiquePhysicalaEntity.getHealthStatus());
        tv_psychologyStatus.setText("   "+followupPhysiquePhysicalaEntity.getPsychologyStatus());
    }
}
