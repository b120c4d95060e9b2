/*
 * Shows one antenatal follow-up visit record. launch parcels a DetailsRepInfo and a
 * HealthListInfo. initViews reads both back and injects a component built from the DetailsRepInfo.
 * initListeners titles the toolbar with the HealthListInfo's actName and shows a guide tip.
 * showData writes the entity into the blood-pressure dashboard and a set of text fields, each with
 * its own unit or placeholder, and a tap on the check-data row opens the auscultation data screen.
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
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation.FollowupAntenatalCareAuscultationDataActivity;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareTwoFiveEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalTwoFiveContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalCareTwoFiveModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerAntenatalCareTwoFiveComponent;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class FollowupAntenatalCareTwoFiveActivity extends BaseActivity<AntenatalTwoFiveContract.Presenter> implements AntenatalTwoFiveContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_check_data)
    LinearLayout ll_check_data;
    //    随访类型
    @BindView(R.id.tv_followup_type)
    TextView tv_followup_type;
    //    孕周
    @BindView(R.id.tv_gestationalWeeks)
    TextView tv_gestationalWeeks;
    //    下次随访日期
    @BindView(R.id.tv_nextFlowUpDate)
    TextView tv_nextFlowUpDate;
    //    体重
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    //    腹围
    @BindView(R.id.tv_abdominalPerimeter)
    TextView tv_abdominalPerimeter;
    //    子宫底高
    @BindView(R.id.tv_fundusHeight)
    TextView tv_fundusHeight;
    //    胎心率
    @BindView(R.id.tv_fetalHeartRate)
    TextView tv_fetalHeartRate;
    //    血红蛋白
    @BindView(R.id.tv_hemoglobin)
    TextView tv_hemoglobin;
    //    尿蛋白
    @BindView(R.id.tv_urine_protein)
    TextView tv_urine_protein;

    /**
     * detailsInfo feeds the component and the auscultation screen. In this class healthInfo is
     * read only for the toolbar title.
     */
    DetailsRepInfo detailsInfo;
    HealthListInfo healthInfo;
    //    诊疗时间
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_chief_complaint)
    TextView tv_chief_complaint;
    @BindView(R.id.tv_auxiliary_examination)
    TextView tv_auxiliary_examination;
    @BindView(R.id.tv_assess)
    TextView tv_assess;
    @BindView(R.id.tv_guidedesc)
    TextView tv_guidedesc;
    @BindView(R.id.llTipsLayout)
    LinearLayout llTipsLayout;
    @BindView(R.id.dashboard_view_4)
    DashboardView dashboard_view_4;

    /**
     * The two extras use the keys "param_data" and "health_data", which match the reads in
     * initViews.
     */
    public static final void launch(Context context, DetailsRepInfo detailsInfo, HealthListInfo infos) {
        context.startActivity(new Intent(context, FollowupAntenatalCareTwoFiveActivity.class)
                .putExtra("param_data", detailsInfo)
                .putExtra("health_data", infos));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_antenatalcare_twofive;
    }

    @Override
    protected void initViews() {

        healthInfo = getIntent().getParcelableExtra("health_data");
        // finish() does not stop this method, so each missing extra is replaced by a blank object.
        // Both checks always run, so a launch with neither extra still reaches injection with two
        // non-null objects.
        if (healthInfo == null) {
            finish();
            healthInfo = new HealthListInfo();
        }

        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            finish();
            detailsInfo = new DetailsRepInfo();
        }

        // The module is given detailsInfo; healthInfo is not passed into the component.
        DaggerAntenatalCareTwoFiveComponent.builder().module(new AntenatalCareTwoFiveModule(this, detailsInfo))
                .build().inject(this);
    }

    @Override
    protected void initListeners() {

        // 初始化toolbar
        initToolbar(toolbar, true, healthInfo.actName);

        // The guide is placed in llTipsLayout, identified by the string "health_record_desc_tips".
        HealthRecordTips.showGuide(this, llTipsLayout, "health_record_desc_tips");

        HealthRecordTips.enableErrorCorrection(this, null, presenter);

    }

    @Override
    protected void initData() {


        // The 1 passed to start is handed on as it is, together with the same detailsInfo this
        // screen was launched with.
        ll_check_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupAntenatalCareAuscultationDataActivity.start(FollowupAntenatalCareTwoFiveActivity.this, detailsInfo,1);
            }
        });
    }

    @Override
    protected void refresh(boolean refreshCache) {
        // Reloading goes through the presenter's getLayoutId; data comes back through showData.
        presenter.getLayoutId();
    }

    /**
     * Every text field is set on each call, so a later entity replaces all text from an earlier
     * one.
     */
    @Override
    public void showData(FollowupAntenatalCareTwoFiveEntity entity) {

        // A missing, empty or non-numeric sbp or dbp is skipped; a decimal such as "120.5" is cut
        // to its whole part.
        if (IdCardUtils.isFloat(entity.getSbp())) {
            dashboard_view_4.setVelocity((int) Float.parseFloat(entity.getSbp()));
        }
        if (IdCardUtils.isFloat(entity.getDbp())) {
            dashboard_view_4.setDiastolic((int) Float.parseFloat(entity.getDbp()));
        }

//        孕周
        if ("".equals(entity.getGestationalWeeks())) {
            tv_gestationalWeeks.setText("");
        } else {
            tv_gestationalWeeks.setText(entity.getGestationalWeeks() + "周");
        }
        // An empty follow-up type is shown as "门诊" rather than left blank.
        if ("".equals(entity.getFollowUpType())) {
            tv_followup_type.setText("门诊");
        } else {
            tv_followup_type.setText(entity.getFollowUpType());
        }
        // Each measurement below follows one rule: an exactly empty string shows "无", and anything
        // else is shown with its unit appended. For example, weight "55.5" shows "55.5kg" and
        // fetal heart rate "140" shows "140次/分". The value itself is never parsed or checked.
        if ("".equals(entity.getWeight())) {
            tv_weight.setText("无");
        } else {
            tv_weight.setText(entity.getWeight() + "kg");
        }
        if ("".equals(entity.getAbdominalPerimeter())) {
            tv_abdominalPerimeter.setText("无");
        } else {
            tv_abdominalPerimeter.setText(entity.getAbdominalPerimeter() + "cm");
        }
        if ("".equals(entity.getFundusHeight())) {
            tv_fundusHeight.setText("无");
        } else {
            tv_fundusHeight.setText(entity.getFundusHeight() + "cm");
        }
        if ("".equals(entity.getFetalHeartRate())) {
            tv_fetalHeartRate.setText("无");
        } else {
            tv_fetalHeartRate.setText(entity.getFetalHeartRate() + "次/分");
        }
        if ("".equals(entity.getHemoglobin())) {
            tv_hemoglobin.setText("无");
        } else {
            tv_hemoglobin.setText(entity.getHemoglobin() + "g/L");
        }
        if ("".equals(entity.getUrineProtein())) {
            tv_urine_protein.setText("无");
        } else {
            tv_urine_protein.setText(entity.getUrineProtein() + "g");
        }
        // The four free-text fields are indented with three leading spaces, and an empty value
        // shows "   无" with the same indent so the layout lines up.
        if ("".equals(entity.getChiefComplaint())) {
            tv_chief_complaint.setText("   无");
        } else {
            tv_chief_complaint.setText("   " + entity.getChiefComplaint());
        }

        if ("".equals(entity.getAuxiliaryInspect())) {
            tv_auxiliary_examination.setText("   无");
        } else {
            tv_auxiliary_examination.setText("   " + entity.getAuxiliaryInspect());
        }

        if ("".equals(entity.getAssess())) {
            tv_assess.setText("   无");
        } else {
            tv_assess.setText("   " + entity.getAssess());
        }

        if ("".equals(entity.getGuideDesc())) {
            tv_guidedesc.setText("   无");
        } else {
            tv_guidedesc.setText("   " + entity.getGuideDesc());
        }
//        下次复诊日期
        tv_nextFlowUpDate.setText(TimeUtils.reformatDate(entity.getNextFollowUpTime(), "yyyy-MM-dd"));
//        本次就诊日期
        tv_followup_date.setText(TimeUtils.reformatDate(entity.getFollowUpTime(), "yyyy-MM-dd"));
    }
}
