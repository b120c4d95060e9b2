/*
 * Shows the medication plan of a follow-up record. start carries both a DetailsRepInfo and a
 * HealthListInfo in the intent. initViews reads both back, replaces any missing one with an empty
 * object, and injects through a module built from this view and the details record. refresh asks
 * the presenter to load, and showData fills the text fields, using times from HealthListInfo to
 * decide whether the forgotten-doses row is shown.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupMedicationPlanEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MedicationPlanContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupMedicationPlanComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.MedicationPlanModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class FollowupMedicationPlanActivity extends BaseActivity<MedicationPlanContract.Presenter> implements MedicationPlanContract.View2 {
    DetailsRepInfo detailsInfo;
    /**
     * Supplies times, which decides in showData whether the forgotten-doses row appears.
     */
    HealthListInfo healthInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_treatmentname)
    TextView tv_treatmentname;
    @BindView(R.id.tv_medicaltype)
    TextView tv_medicaltype;
    @BindView(R.id.tv_treatmentdesc)
    TextView tv_treatmentdesc;
    @BindView(R.id.tv_forgettaketimes)
    TextView tv_forgettaketimes;
    @BindView(R.id.ll_forgettaketimes)
    LinearLayout ll_forgettaketimes;
    public final static void start(Context context, DetailsRepInfo info, HealthListInfo healthInfo) {
        // The keys param_data and param_health must match those read in initViews.
        context.startActivity(new Intent(context,FollowupMedicationPlanActivity.class).putExtra("param_data",info).putExtra("param_health",healthInfo));
    }
    @Override
    protected void initViews() {
        healthInfo = getIntent().getParcelableExtra("param_health");
        if (healthInfo == null) {
            // finish() does not end this method, so empty objects replace missing extras and keep
            // later code from reading null.
            finish();
            healthInfo = new HealthListInfo();
        }
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupMedicationPlanComponent.builder().setModule(new MedicationPlanModule(this,detailsInfo)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "用药方案");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Each refresh reloads through the presenter, whatever isRefresh is.
        presenter.load();
    }
    @Override
    public void showData(FollowupMedicationPlanEntity followupHypertensionEntity) {
        tv_treatmentname.setText(followupHypertensionEntity.getTreatmentName());
        tv_medicaltype.setText(followupHypertensionEntity.getMedicalType());
        tv_treatmentdesc.setText(followupHypertensionEntity.getDescription());
        // Comparing from the literal side means a null times counts as not "1", so the row is
        // filled rather than hidden.
        if ("1".equals(healthInfo.times)){
            ll_forgettaketimes.setVisibility(View.GONE);
        }else {
            // An empty or null count shows 无; otherwise 次 is appended, so a count of "2" shows as
            // 2次.
            tv_forgettaketimes.setText(TextUtils.isEmpty(followupHypertensionEntity.getForgetTakeTimes())?"无":followupHypertensionEntity.getForgetTakeTimes()+"次");
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_medication_plan;
    }
}
