/*
 * Shows the latest follow-up summary: follow-up type and dates, the bloodSugarBefore reading as
 * text and on a range bar, and symptoms. It reads the record info and the list info from the
 * launching intent, injects its members through a component built with mode "0", and reloads
 * through the presenter on refresh. Three panels open the blood sugar history, lifestyle guidance
 * and medication screens, and each receives the same record info.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMEntity;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupT2DMActivity extends BaseActivity<FollowupT2DMDataContract.Presenter> implements FollowupT2DMDataContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_followup_type)
    TextView tv_followup_type;
    @BindView(R.id.tv_dm_text)
    TextView tv_dm_text;
    @BindView(R.id.tv_symptom)
    TextView tv_symptom;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextflowupdate;

    @BindView(R.id.medication_situation)
    LinearLayout medication_situation;
    @BindView(R.id.life_guidance)
    LinearLayout life_guidance;
    @BindView(R.id.ll_check_data)
    LinearLayout ll_check_data;

    @BindView(R.id.range)
    RangeSeerBar seerBar;
    DetailsRepInfo detailsInfo;//from intent
    HealthListInfo healthInfo;//from intent

    /**
     * Callers must pass the record info under "param_data" and the list info under "health_data";
     * initViews reads both keys back.
     */
    public static final void start(Context context, DetailsRepInfo info, HealthListInfo health_info) {
        context.startActivity(new Intent(context, FollowupT2DMActivity.class).putExtra("param_data", info).putExtra("health_data", health_info));
    }

    @Override
    protected void initViews() {
        healthInfo = getIntent().getParcelableExtra("health_data");
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // With no record info the activity is asked to finish, but a blank DetailsRepInfo is still
        // assigned, so the module below gets a non-null value.
        if (detailsInfo == null) {
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        // This screen passes mode "0", while the history screen passes "1" to the same module
        // type.
        FollowupT2DMComponent component = DaggerFollowupT2DMComponent.builder().module(new FollowupT2DMModule(this, detailsInfo, "0")).build();
        component.inject(this);


    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, healthInfo.actName);
        // The bar's band is 3.9 to 6.1; showData places the parsed bloodSugarBefore value on it.
        seerBar.setRange(3.9f, 6.1f);
        HealthRecordTips.showGuide(this, tv_dm_text, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);

    }

    @Override
    protected void initData() {


        // All three panels pass the same detailsInfo, so each sub-screen asks for the same record.
        ll_check_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupT2DMDataActivity.start(FollowupT2DMActivity.this, detailsInfo);
            }
        });

        life_guidance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FollowupT2DMLifeGuidanceActivity.start(FollowupT2DMActivity.this, detailsInfo);
            }
        });

        medication_situation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FollowupT2DMedicationSituationActivity.start(FollowupT2DMActivity.this, detailsInfo);
            }
        });
    }

    @Override
    protected void refresh(boolean isPull) {
        presenter.loadData();
    }

    public void showData(FollowupT2DMEntity entity) {
        tv_followup_type.setText(entity.flowUpType);
        // The raw text goes to tv_dm_text before any check, so a non-numeric value still appears
        // there even though the bar is not moved.
        tv_dm_text.setText(entity.bloodSugarBefore);
        // A null or empty symptom shows "无".
        if (entity.symptom == null || "".equals(entity.symptom))
            tv_symptom.setText("   无");
        else
            tv_symptom.setText("   " + entity.symptom);
        tv_nextflowupdate.setText(TimeUtils.reformatDate(entity.nextFlowUpDate, "yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(entity.date, "yyyy-MM-dd"));
        // Example: "7.2" moves the bar to 7.2. "abc" throws inside the try; the error is logged
        // and the bar keeps its previous value.
        if (StringUtils.isNotEmpty(entity.bloodSugarBefore)) {
            try {
                seerBar.setCurrentValue(Float.parseFloat(entity.bloodSugarBefore));
                seerBar.invalidate();
            } catch (Exception e) {
                com.orhanobut.logger.Logger.e(e, e.getMessage());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_t2dm_new;
    }

}
