/*
 * Shows one follow-up visit record with its dates, visit mode, symptoms, living environment,
 * smoking and drinking, and links to two sub-screens. start passes a DetailsRepInfo and a
 * HealthListInfo. initViews restores them with empty fallbacks and injects through a module
 * holding this view and the record. refresh asks the presenter to load, and showData formats the
 * result. The click handlers in initData forward the same objects to the medication plan and
 * education screens, so those screens load the same record.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupPhthisisComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PhthisisModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class FollowupPhthisisActivity extends BaseActivity<PhthisisContract.Presenter> implements PhthisisContract.View2 {
    DetailsRepInfo detailsInfo;
    /**
     * Provides actName for the toolbar title and times, which decides whether the air and
     * living-environment lines are shown.
     */
    HealthListInfo healthInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextflowupdate;
    @BindView(R.id.tv_followup_mode)
    TextView tv_followup_mode;
    @BindView(R.id.tv_symptom)
    TextView tv_symptom;
    @BindView(R.id.tv_liveenvi)
    TextView tv_liveenvi;
    @BindView(R.id.tv_airdesc)
    TextView tv_airdesc;
    @BindView(R.id.tv_smoke)
    TextView tv_smoke;
    @BindView(R.id.tv_drink)
    TextView tv_drink;
    @BindView(R.id.medication_plan)
    LinearLayout medication_plan;
    @BindView(R.id.adverse_reactions_complications)
    LinearLayout adverse_reactions_complications;
    public final static void start(Context context, DetailsRepInfo info, HealthListInfo healthInfo) {
        // This screen uses the key health_data, while FollowupMedicationPlanActivity uses
        // param_health; each key must match the one its own initViews reads.
        context.startActivity(new Intent(context,FollowupPhthisisActivity.class).putExtra("param_data",info).putExtra("health_data",healthInfo));
    }
    @Override
    protected void initViews() {
        healthInfo = getIntent().getParcelableExtra("health_data");
        if (healthInfo == null) {
            // finish() does not return from this method, so empty objects stand in for missing
            // extras and keep later steps off null.
            finish();
            healthInfo = new HealthListInfo();
        }
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupPhthisisComponent.builder().setModule(new PhthisisModule(this, detailsInfo)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        // The title comes from the list entry rather than from a fixed string.
        initToolbar(toolbar, true,healthInfo.actName);
        // Attaches the guide stored under the key health_record_desc_tips to the symptom field.
        HealthRecordTips.showGuide(this, tv_symptom, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);

    }

    @Override
    protected void initData() {
        medication_plan.setOnClickListener(new View.OnClickListener() {//用药方案
            @Override
            public void onClick(View view) {
                // Passes both objects on, so the plan screen loads the same record and applies the
                // same times rule.
                FollowupMedicationPlanActivity.start(FollowupPhthisisActivity.this,detailsInfo,healthInfo);
            }
        });
        adverse_reactions_complications.setOnClickListener(new View.OnClickListener() {//教育及培训
            @Override
            public void onClick(View v) {
                // Opens the education and training screen, which needs only the details record.
                FollowupEducationAndTrainingActivity.start(FollowupPhthisisActivity.this,detailsInfo);
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        presenter.load();
    }
    @Override
    public void showData(FollowupPhthisisEntity followupRespiratoryEntity) {
        // The air and living-environment lines appear only when times is "1"; any other value,
        // null included, hides both views.
        if ("1".equals(healthInfo.times)){
            tv_airdesc.setText(followupRespiratoryEntity.getAir());
            tv_liveenvi.setText(followupRespiratoryEntity.getLiveEnvi());
        }else {
            tv_airdesc.setVisibility(View.GONE);
            tv_liveenvi.setVisibility(View.GONE);
        }
        // Only an exact empty string maps to the 门诊 default; a null type falls to the else branch
        // and is passed to setText as it is.
        if ("".equals(followupRespiratoryEntity.getFlowUpType())){
            tv_followup_mode.setText("门诊");
        }else {
            tv_followup_mode.setText(followupRespiratoryEntity.getFlowUpType());
        }
        if ("".equals(followupRespiratoryEntity.getSymptom())){
            tv_symptom.setText("无");
        }else {
            tv_symptom.setText(followupRespiratoryEntity.getSymptom());
        }
        String smokingDesc = followupRespiratoryEntity.getSmokingDesc();
        // When the smoking description is 从不吸烟, the amount is shown only if it is non-empty, e.g.
        // " 从不吸烟" or " 3 支/天 / 从不吸烟".
        if ("从不吸烟".equals(smokingDesc)){
            if ("".equals(followupRespiratoryEntity.getSmoking())){
                tv_smoke.setText(" "+followupRespiratoryEntity.getSmokingDesc());
            }else {
                tv_smoke.setText(" "+followupRespiratoryEntity.getSmoking()+" 支/天 / "+followupRespiratoryEntity.getSmokingDesc());
            }
        }else {
            // Any other description shows 无 only when both fields are empty strings; otherwise
            // both values get a 支/天 suffix, so smoking "5" with description "10" shows " 5 支/天 /
            // 10 支/天".
            if ("".equals(followupRespiratoryEntity.getSmokingDesc()) && "".equals(followupRespiratoryEntity.getSmoking())){
                tv_smoke.setText(" "+"无");
            }else {
                tv_smoke.setText(" "+followupRespiratoryEntity.getSmoking()+" 支/天 / "+followupRespiratoryEntity.getSmokingDesc()+" 支/天");
            }
        }
        // Drinking follows the same pattern with 两/天 and the label 从不: with times "2" and name 从不
        // it shows " 2 两/天 / 从不".
        if ("从不".equals(followupRespiratoryEntity.getDrinkName())){
            if ("".equals(followupRespiratoryEntity.getDrinkingTimes())){
                tv_drink.setText(" "+followupRespiratoryEntity.getDrinkName());
            }else {
                tv_drink.setText(" "+followupRespiratoryEntity.getDrinkingTimes()+" 两/天 / "+followupRespiratoryEntity.getDrinkName());
            }
        }else {
            if ("".equals(followupRespiratoryEntity.getDrinkName()) && "".equals(followupRespiratoryEntity.getDrinkingTimes())){
                tv_drink.setText(" "+"无");
            }else {
                tv_drink.setText(" "+followupRespiratoryEntity.getDrinkingTimes()+" 两/天/ "+followupRespiratoryEntity.getDrinkName()+" 两/天");
            }
        }
        // Both dates are reformatted to yyyy-MM-dd through TimeUtils before they are shown.
        tv_nextflowupdate.setText(TimeUtils.reformatDate(followupRespiratoryEntity.getNextFlowUpDate(),"yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(followupRespiratoryEntity.getDate(),"yyyy-MM-dd"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_phthisis_new;
    }
}
