/*
 * Shows the details of one 12-to-30-month child follow-up. initViews reads a HealthListInfo and a
 * DetailsRepInfo from the intent and injects this activity through a Dagger module built around
 * the record. initListeners sets the toolbar title from the health entry and wires three rows that
 * open the sign-status, illness-between-visits and growth screens with the same record. Each
 * refresh calls presenter.load(), and the presenter delivers the result to showData, which fills
 * the texts and the height and weight range bars.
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
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.followupchildgrowth.FollowupChildGrowthActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildTwelveToThirtyGrowthDetectionModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildTwelveToThirtyMonthsComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsEntity;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupChildTwelveToThirtyMonthsActivity extends BaseActivity<ChildTwelveToThirtyMonthsContract.Presenter>
        implements ChildTwelveToThirtyMonthsContract.View2{

    @BindView(R.id.tv_followup_type)
    TextView tv_followup_type;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_guidedesc)
    TextView tv_guidedesc;
    @BindView(R.id.range_weight)
    RangeSeerBar range_weight;
    @BindView(R.id.range_height)
    RangeSeerBar range_height;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextflowupdate;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_months_age)
    TextView tv_months_age;
    @BindView(R.id.physique_physical)
    LinearLayout physique_physical;
    @BindView(R.id.be_ill)
    LinearLayout be_ill;
    @BindView(R.id.ll_check_data)
    LinearLayout ll_check_data;

    /**
     * Puts both objects under the keys initViews reads back, "param_data" and "health_data".
     */
    public static final void start(Context context, DetailsRepInfo detailsRepInfo, HealthListInfo healthListInfo){
        context.startActivity(new Intent(context,FollowupChildTwelveToThirtyMonthsActivity.class).putExtra("param_data",detailsRepInfo).putExtra("health_data",healthListInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_child_twelvetothirty;
    }

    @Override
    protected void initViews() {
        // finish() does not stop this method, so each missing extra is replaced with an empty
        // object; this lets injection and initToolbar run without null.
        healthInfo = getIntent().getParcelableExtra("health_data");
        if (healthInfo == null) {
            finish();
            healthInfo = new HealthListInfo();
        }

        detailsInfo = getIntent().getParcelableExtra("param_data");
        if(detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupChildTwelveToThirtyMonthsComponent.builder()
                .setModule(new ChildTwelveToThirtyGrowthDetectionModule(this,detailsInfo))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        // The title is the health entry's actName; for the fallback HealthListInfo it is whatever
        // a new instance holds.
        initToolbar(mToolbar, true, healthInfo.actName);

        physique_physical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupSignStatusActivity.start(FollowupChildTwelveToThirtyMonthsActivity.this,detailsInfo);
            }
        });

        be_ill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupChildTwelveToThirtyMonthsBEIllActivity.start(FollowupChildTwelveToThirtyMonthsActivity.this,detailsInfo);
            }
        });

        ll_check_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the growth screen with the same record and the fixed third argument 2.
                FollowupChildGrowthActivity.start(FollowupChildTwelveToThirtyMonthsActivity.this,detailsInfo,2);
            }
        });

        HealthRecordTips.showGuide(this, tv_evaluation, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean refreshing) {
        // Each refresh requests the data again; the result arrives through showData.
        presenter.load();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showData(FollowupChildTwelveToThirtyMonthsEntity entity) {
        // An empty follow-up type is shown as "门诊". Evaluation and guidance are indented with
        // three spaces, or show "   无" when empty.
        tv_followup_type.setText(TextUtils.isEmpty(entity.getFollowUpType())?"门诊":entity.getFollowUpType());
        tv_evaluation.setText(TextUtils.isEmpty(entity.getEvaluation())? "   无":"   "+entity.getEvaluation());
        tv_guidedesc.setText(TextUtils.isEmpty(entity.getGuideDesc())? "   无":"   "+entity.getGuideDesc());
        // Both dates are rewritten into the "yyyy-MM-dd" form.
        tv_nextflowupdate.setText(TimeUtils.reformatDate(entity.getNextFollowUpTime(), "yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(entity.getFollowUpTime(), "yyyy-MM-dd"));
        //身高
        range_height.setRange((float) entity.getHeightMin(),(float) entity.getHeightMax());
        // isEmpty also covers null, so a missing length leaves the bar without a new current
        // value; non-numeric text would make parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(entity.getLength())) {
            range_height.setCurrentValue(Float.parseFloat(entity.getLength()));
        }
        // Redraws the bar so the new range and value appear.
        range_height.invalidate();
        //体重
        range_weight.setRange((float) entity.getWeightMin(),(float) entity.getWeightMax());
        if (!TextUtils.isEmpty(entity.getWeight())) {
            range_weight.setCurrentValue(Float.parseFloat(entity.getWeight()));
        }
        range_weight.invalidate();
        // Months of age are shown exactly as the entity gives them.
        tv_months_age.setText(entity.getMonthsAge());
    }

    /**
     * Both fields are set in initViews and stay non-null because of the fallbacks; the click
     * listeners pass detailsInfo on.
     */
    HealthListInfo healthInfo;
    DetailsRepInfo detailsInfo;

}
