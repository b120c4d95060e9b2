/*
 * Shows one education and training follow-up record in read-only text fields. start packs a
 * DetailsRepInfo into the intent, and initViews reads it back and injects through a component
 * whose module holds this view and that record. refresh asks the presenter to load, and the result
 * comes back through showData, which copies each entity field into its TextView. initListeners
 * sets the toolbar and passes the presenter to HealthRecordTips.enableErrorCorrection.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupEducationAndTrainingEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.EducationAndTrainingContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupEducationAndTrainingComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.EducationAndTrainingModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupEducationAndTrainingActivity extends BaseActivity<EducationAndTrainingContract.Presenter> implements EducationAndTrainingContract.View2 {
    /**
     * Record passed in by start; it is never null after initViews, because a missing extra is
     * replaced by an empty one.
     */
    DetailsRepInfo detailsInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_precautions)//注意事项
    TextView tv_precautions;
    @BindView(R.id.tv_referral)//转诊转归
    TextView tv_referral;
    @BindView(R.id.tv_adr)//不良反应
    TextView tv_adr;
    @BindView(R.id.tv_harm)
    TextView tv_harm;
    @BindView(R.id.tv_treatment)
    TextView tv_treatment;
    @BindView(R.id.tv_usage)
    TextView tv_usage;
    @BindView(R.id.tv_doserecord)
    TextView tv_doserecord;
    @BindView(R.id.tv_takedate)
    TextView tv_takedate;
    @BindView(R.id.tv_takemedicaladdr)
    TextView tv_takemedicaladdr;
    public static void start(Context context, DetailsRepInfo info) {
        // The key param_data must match the one initViews reads.
        context.startActivity(new Intent(context,FollowupEducationAndTrainingActivity.class).putExtra("param_data",info));
    }
    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            // finish() does not stop the rest of this method, so an empty record is put in place
            // to keep the injection below from receiving null.
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupEducationAndTrainingComponent.builder().setModule(new EducationAndTrainingModule(this,detailsInfo)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "教育及培训");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The isRefresh flag is ignored: each call asks the presenter for a fresh load, whose
        // result reaches showData.
        presenter.load();
    }
    @Override
    public void showData(FollowupEducationAndTrainingEntity followupHypertensionEntity) {
        tv_takemedicaladdr.setText(followupHypertensionEntity.getTakeMedicalAddr());
        tv_takedate.setText(followupHypertensionEntity.getTakeDate());
        tv_doserecord.setText(followupHypertensionEntity.getDoseRecord());
        tv_usage.setText(followupHypertensionEntity.getUsage());
        tv_treatment.setText(followupHypertensionEntity.getTreatment());
        tv_harm.setText(followupHypertensionEntity.getHarm());
        tv_adr.setText(followupHypertensionEntity.getAdr());
        tv_referral.setText(followupHypertensionEntity.getReferral());
        tv_precautions.setText(followupHypertensionEntity.getPrecautions());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_education_training;
    }
}
