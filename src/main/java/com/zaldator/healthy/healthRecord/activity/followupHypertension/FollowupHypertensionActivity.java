/*
 * Shows one hypertension follow-up record and links to three detail screens. initViews reads the
 * detail parameters and a record summary from the launching Intent, falls back to empty objects,
 * and then injects the presenter through a component built with this view, the parameters and the
 * mode string "0". The check-data, life-guidance and medication rows each start another activity
 * with the same parameters. refresh forwards to the presenter, and showEntity writes a
 * FollowupHypertensionEntity into the text views and the dashboard gauge.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionEntity;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class FollowupHypertensionActivity extends BaseActivity<FollowupHypertensionContract.Presenter> implements FollowupHypertensionContract.View2 {

    @BindView(R.id.dashboardview)
    DashboardView dashboardview;
    @BindView(R.id.tv_diastolic)
    TextView tv_diastolic;
    @BindView(R.id.tv_systolic)
    TextView tv_systolic;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_time;
    @BindView(R.id.tv_flowUpType)
    TextView tv_flowUpType;
    @BindView(R.id.tv_nextFlowUpDate)
    TextView tv_nextFlowUpDate;
    @BindView(R.id.tv_symptom)
    TextView tv_symptom;
    @BindView(R.id.tv_helpCheck)
    TextView tv_helpCheck;
    @BindView(R.id.ll_check_data)
    LinearLayout ll_check_data;
    @BindView(R.id.life_guidance)
    LinearLayout life_guidance;
    @BindView(R.id.medication_situation)
    LinearLayout medication_situation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the "health_data" extra and replaced with an empty instance when absent, so it is
     * never null once initViews has run.
     */
    HealthListInfo healthData;
    /**
     * Read from the "param_data" extra with the same empty-instance fallback, and passed unchanged
     * to every detail screen this activity opens.
     */
    DetailsRepInfo paramData;
    /**
     * The extra keys written here must match the ones initViews reads. Changing either side alone
     * leaves both fields at their empty fallbacks.
     */
    public static final void start(Context context, DetailsRepInfo paramData, HealthListInfo healthData) {
        Intent intent = new Intent(context, FollowupHypertensionActivity.class);
        intent.putExtra("param_data", paramData);
        intent.putExtra("health_data",healthData);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        healthData = getIntent().getParcelableExtra("health_data");
        if (healthData==null)
            healthData=new HealthListInfo();
        paramData = getIntent().getParcelableExtra("param_data");
        if (paramData==null)
            paramData = new DetailsRepInfo();
        // This call assigns the presenter field that initListeners and refresh use. The data
        // screen builds the same module with "1" and a different inject method, while this screen
        // passes "0".
        FollowupHypertensionComponent.builder().module(new FollowupHypertensionModule(this,paramData,"0")).build().injectActivity(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "高血压随访记录");
        // Anchors the guide with key "health_record_desc_tips" on the symptom text view.
        HealthRecordTips.showGuide(this,tv_symptom,"health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(FollowupHypertensionActivity.this, null, presenter);
    }

    @Override
    protected void initData() {
        // All three rows hand over the same paramData, so each detail screen receives the same
        // parameters this screen got.
        ll_check_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupHypertensionDataActivity.start(FollowupHypertensionActivity.this,paramData);
            }
        });
        life_guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupHypertensionLifeGuidanceActivity.start(FollowupHypertensionActivity.this,paramData);
            }
        });
        medication_situation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupMedicationSituationActivity.start(FollowupHypertensionActivity.this,paramData);
            }
        });
    }

    @Override
    protected void refresh(boolean isPullRefresh) {
        presenter.getLayoutId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_hypertension_new;
    }

    /**
     * Each date goes from the entity string to TimeUtils.toMillis, then through Long.parseLong and
     * back out as "yyyy-MM-dd". If toMillis returns anything other than a decimal number,
     * parseLong throws. An empty date leaves that view unchanged.
     */
    public void showEntity(FollowupHypertensionEntity entity) {
        if(StringUtils.isNotEmpty(entity.getDate()))
            tv_followup_time.setText(TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.getDate())),"yyyy-MM-dd"));
        tv_flowUpType.setText(entity.getFlowUpType());
        if(StringUtils.isNotEmpty(entity.getNextFlowUpDate()))
            tv_nextFlowUpDate.setText(TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.getNextFlowUpDate())),"yyyy-MM-dd"));
        // An empty symptom or help-check value shows "无"; in both cases the text gets three
        // leading spaces. For example, a symptom of "头晕" is shown as "   头晕".
        tv_symptom.setText(TextUtils.isEmpty(entity.getSymptom())?"   "+"无":"   "+entity.getSymptom());
        tv_helpCheck.setText(TextUtils.isEmpty(entity.getHelpCheck())?"   "+"无":"   "+entity.getHelpCheck());
        // The date, type and text fields are already set before this check. A missing systolic or
        // diastolic reading returns here and leaves the gauge and both pressure labels as they
        // were.
        if(StringUtils.isEmpty(entity.getSystolic())||StringUtils.isEmpty(entity.getDiastolic())){
            return;
        }
        // Integer.parseInt rejects decimals, so a reading such as "120.5" throws here. Systolic
        // "135" with diastolic "85" gives setValues(135, 85) and the label "舒张压 85 mmHg".
        dashboardview.setValues(Integer.parseInt(entity.getSystolic()),Integer.parseInt(entity.getDiastolic()));
        tv_diastolic.setText("舒张压 "+entity.getDiastolic() +" mmHg");
        tv_systolic.setText("收缩压 "+entity.getSystolic()+" mmHg");
    }
}
