/*
 * Displays one follow-up record with blood pressure readings. start() packs a DetailsRepInfo and a
 * HealthListInfo into the intent, and initViews restores them and builds the component that
 * injects the presenter with the record. refresh calls loadData, whose
 * FollowupPregnantWoman42DayEntity reaches showData. showData fills the date, type, exam findings
 * and guidance text, writes both pressures as labelled text and, when they are numeric, pushes
 * them into the DashboardView. Two rows open the psychology sub-screen and a recent-data screen
 * with the same record, and the next-follow-up row is hidden.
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
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation.FollowupAntenatalCareAuscultationDataActivity;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWoman42DayEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumWoman42DayContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupPregnantWoman42DayComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.Pregnant42DayModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

/**
 * 产后42天
 *
 */

public class FollowupPregnantWoman42DayActivity extends BaseActivity<PostpartumWoman42DayContract.Presenter> implements PostpartumWoman42DayContract.View2 {

    /**
     * The "param_data" and "health_data" keys must match initViews; if either one is missing, the
     * screen closes.
     */
    public static final void start(Context context, DetailsRepInfo detailsRepInfo, HealthListInfo healthListInfo) {
        context.startActivity(new Intent(context, FollowupPregnantWoman42DayActivity.class).putExtra("param_data", detailsRepInfo)
                .putExtra("health_data", healthListInfo));
    }

    DetailsRepInfo detailsInfo;
    HealthListInfo healthListInfo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_gestational_age)
    TextView tv_gestational_age;
    @BindView(R.id.tv_diastolic)
    TextView tv_diastolic;
    @BindView(R.id.tv_systolic)
    TextView tv_systolic;
    @BindView(R.id.tv_followup_type)
    TextView tv_followup_type;
    @BindView(R.id.ll_health_psychology)
    LinearLayout health_psychology;
    @BindView(R.id.dashboardview)
    DashboardView mDashboardView;
    @BindView(R.id.tv_breastAbnormal)
    TextView tv_breastAbnormal;
    @BindView(R.id.tv_lochiaAbnormal)
    TextView tv_lochiaAbnormal;
    @BindView(R.id.tv_uterusAbnormal)
    TextView tv_uterusAbnormal;
    @BindView(R.id.tv_woundAbnormal)
    TextView tv_woundAbnormal;
    @BindView(R.id.tv_guideDesc)
    TextView tv_guideDesc;
    @BindView(R.id.ll_recent_data)
    LinearLayout recent_data;
    @BindView(R.id.llTipsLayout)
    LinearLayout llTipsLayout;
    @BindView(R.id.ll_nextFollowUpTime)
    LinearLayout ll_nextFollowUpTime;
    @BindView(R.id.view_line)
    View view_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_pregnat_woman_new;
    }

    @Override
    protected void initViews() {
        // A missing extra is replaced by a blank object and the screen is finished. The code keeps
        // running after finish(), so injection and the toolbar title never see null.
        this.detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            detailsInfo = new DetailsRepInfo();
            finish();
        }
        this.healthListInfo = getIntent().getParcelableExtra("health_data");
        if (healthListInfo == null) {
            healthListInfo = new HealthListInfo();
            finish();
        }
        // Sets the presenter that the error-correction hook in initListeners and loadData in
        // refresh call into.
        FollowupPregnantWoman42DayComponent.builder().setModule(new Pregnant42DayModule(this, detailsInfo)).build().inject(this);

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, healthListInfo.actName);

        // The next-follow-up row and its divider are hidden, and showData never fills them.
        ll_nextFollowUpTime.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        HealthRecordTips.showGuide(this, llTipsLayout, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);

    }

    @Override
    protected void initData() {
        health_psychology.setOnClickListener(view -> {
            // Opens the psychology screen with only the record; the health list info is not
            // forwarded.
            FollowupPhysiquePhysicala42DayActivity.start(this, detailsInfo);
        });
        recent_data.setOnClickListener(view -> {
            FollowupAntenatalCareAuscultationDataActivity.start(this, detailsInfo, 3);
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // isRefresh is ignored, so every refresh reloads the whole record.
        presenter.loadData();
    }

    @Override
    public void showData(FollowupPregnantWoman42DayEntity followupPregnantWoman42DayEntity) {
        tv_followup_date.setText(TimeUtils.reformatDate(followupPregnantWoman42DayEntity.getFollowUpTime(),"yyyy-MM-dd"));
        // TextUtils.isEmpty treats null and "" alike, so either one gives the default "门诊" for the
        // type and "无" for breast findings. Lochia, uterus and wound values are shown as received.
        tv_followup_type.setText(TextUtils.isEmpty(followupPregnantWoman42DayEntity.getFollowUpType()) ? "门诊" : followupPregnantWoman42DayEntity.getFollowUpType());
        tv_breastAbnormal.setText(TextUtils.isEmpty(followupPregnantWoman42DayEntity.getBreastAbnormal()) ? "无" : followupPregnantWoman42DayEntity.getBreastAbnormal());
        tv_lochiaAbnormal.setText(followupPregnantWoman42DayEntity.getLochiaAbnormal());
        tv_uterusAbnormal.setText(followupPregnantWoman42DayEntity.getUterusAbnormal());
        tv_woundAbnormal.setText(followupPregnantWoman42DayEntity.getWoundAbnormal());
        // Guidance uses "".equals instead, so only an exact empty string becomes "无". A null goes
        // to the else branch and shows as "  null", and any text gets a two-space indent.
        if ("".equals(followupPregnantWoman42DayEntity.getGuideDesc())) {
            tv_guideDesc.setText("无");
        } else {
            tv_guideDesc.setText("  " + followupPregnantWoman42DayEntity.getGuideDesc());
        }
        // The labels take the raw strings: for example, dbp "78.5" shows "舒张压 78.5 mmHg", while
        // the dashboard below receives 78.
        tv_diastolic.setText("舒张压 " + followupPregnantWoman42DayEntity.getDbp() + " mmHg");
        tv_systolic.setText("收缩压 " + followupPregnantWoman42DayEntity.getSbp() + " mmHg");
        // A missing, empty or non-numeric value is skipped; a decimal is cut to its whole part.
        // Diastolic goes to setDiastolic and systolic to setVelocity.
        if (IdCardUtils.isFloat(followupPregnantWoman42DayEntity.getDbp())) {
            mDashboardView.setDiastolic((int) Float.parseFloat(followupPregnantWoman42DayEntity.getDbp()));
        }
        if (IdCardUtils.isFloat(followupPregnantWoman42DayEntity.getSbp())) {
            mDashboardView.setVelocity((int) Float.parseFloat(followupPregnantWoman42DayEntity.getSbp()));
        }
    }
}
