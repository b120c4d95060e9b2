/*
 * Shows one child follow-up visit: weight and length on range bars, plus age, visit type,
 * evaluation, guidance and the visit and next-visit dates. launch packs a DetailsRepInfo and a
 * HealthListInfo into the Intent. initViews reads them and injects the presenter through a Dagger
 * component built with ChildGeneralModule. refresh calls presenter.loadData(), and
 * showChildDetails, the View2 callback, fills the screen from the returned entity. Three tappable
 * rows open the sign-status, illness and growth screens, each handed the same DetailsRepInfo.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildGeneralModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildThreeToSixYearsComponent;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupChildThreeToSixYearsActivity extends BaseActivity<ChildThreeToSixYearsContract.Presenter> implements ChildThreeToSixYearsContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.physique_physical)
    LinearLayout physique_physical;
    @BindView(R.id.be_ill)
    LinearLayout be_ill;
    @BindView(R.id.ll_check_data)
    LinearLayout ll_check_data;
    /**
     * Only actName is read from this object, as the toolbar text.
     */
    HealthListInfo healthListInfo;

    DetailsRepInfo detailsRepInfo;
    @BindView(R.id.tv_followup_type)
    TextView tv_followup_type;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_guidedesc)
    TextView tv_guidedesc;
    @BindView(R.id.range_weight)
    RangeSeerBar range_weight;
    @BindView(R.id.range_height)
    RangeSeerBar range_height;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextFollowUpTime;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_months_age)
    TextView tv_months_age;
    /**
     * The keys "param_data" and "health_data" must match those read in initViews; the objects
     * travel as Parcelable extras.
     */
    public static final void launch(Context context, DetailsRepInfo childGrowthParamEntity,HealthListInfo healthListInfo){
        context.startActivity(new Intent(context,FollowupChildThreeToSixYearsActivity.class).putExtra("param_data",childGrowthParamEntity).putExtra("health_data",healthListInfo));
    }

    @Override
    protected void initViews() {
        // finish() only schedules the close, so an empty HealthListInfo replaces a missing one;
        // this keeps initListeners from reading actName through null.
        healthListInfo = getIntent().getParcelableExtra("health_data");
        if(healthListInfo==null){
            finish();
            healthListInfo = new HealthListInfo();
        };
        // Same guard for the record, so the module below is never built with null.
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if(detailsRepInfo == null){
            finish();
            detailsRepInfo = new DetailsRepInfo();
        }
        // inject sets presenter, which initListeners and refresh both use, so this has to happen
        // before them.
        DaggerFollowupChildThreeToSixYearsComponent.builder().setModule(new ChildGeneralModule(this,detailsRepInfo))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_child_threetosix;
    }

    @Override
    protected void initListeners() {
        // Passes actName from the HealthListInfo extra as the toolbar text.
        initToolbar(mToolbar,true, healthListInfo.actName);
        physique_physical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupSignStatusActivity.start(FollowupChildThreeToSixYearsActivity.this,detailsRepInfo);
            }
        });

        be_ill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the illness screen for this record, passing the same detailsRepInfo.
                FollowupChildThreeToSixYearsBEIllActivity.launch(FollowupChildThreeToSixYearsActivity.this,detailsRepInfo);
            }
        });
        ll_check_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 3 as the last argument; the one-to-eight-months screen passes 1 to the
                // same start method.
                FollowupChildGrowthActivity.start(FollowupChildThreeToSixYearsActivity.this,detailsRepInfo, 3);
            }
        });
        HealthRecordTips.showGuide(this,tv_evaluation,"health_record_desc_tips");
        // Registers error correction with the injected presenter and a null second argument, so
        // presenter must already be set.
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isAfterEC) {
        // isAfterEC is ignored; every refresh reloads through presenter.loadData().
        presenter.loadData();
    }

    @Override
    public void showChildDetails(FollowupChildThreeToSixYearsEntity childDetailsEntity) {
        // Only an exact empty string selects the default label; "".equals is false for null,
        // unlike the TextUtils.isEmpty checks used elsewhere.
        if("".equals(childDetailsEntity.getFollowUpType())){
            tv_followup_type.setText("门诊");
        }else{
            tv_followup_type.setText(childDetailsEntity.getFollowUpType());
        }
        // Both branches keep three leading spaces, with "无" as the empty placeholder; guidance
        // below follows the same rule.
        if("".equals(childDetailsEntity.getEvaluation())){
            tv_evaluation.setText("   无");
        }else{
            tv_evaluation.setText("   " + childDetailsEntity.getEvaluation());
        }
        if("".equals(childDetailsEntity.getGuideDesc())){
            tv_guidedesc.setText("   无");
        }else{
            tv_guidedesc.setText("   " + childDetailsEntity.getGuideDesc());
        }
        // Length and weight strings must parse as floats, e.g. "105.2" becomes 105.2f. A null or
        // empty value is skipped; other non-numeric text throws.
        range_height.setRange((float) childDetailsEntity.getHeightMin(),(float) childDetailsEntity.getHeightMax());
        if (!TextUtils.isEmpty(childDetailsEntity.getLength())) {
            range_height.setCurrentValue(Float.parseFloat(childDetailsEntity.getLength()));
        }
        // The range is set before the current value so the value is placed on the new scale;
        // invalidate asks the bar to redraw.
        range_height.invalidate();
        range_weight.setRange((float) childDetailsEntity.getWeightMin(),(float) childDetailsEntity.getWeightMax());
        if (!TextUtils.isEmpty(childDetailsEntity.getWeight())) {
            range_weight.setCurrentValue(Float.parseFloat(childDetailsEntity.getWeight()));
        }
        range_weight.invalidate();
        // Both dates are passed through TimeUtils.reformatDate with the yyyy-MM-dd pattern.
        tv_nextFollowUpTime.setText(TimeUtils.reformatDate(childDetailsEntity.getNextFollowUpTime(),"yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(childDetailsEntity.getFollowUpTime(),"yyyy-MM-dd"));
        tv_months_age.setText(childDetailsEntity.getMonthsAge());
    }
}
