/*
 * Shows one child follow-up visit: weight, length and head circumference on range bars, plus age,
 * visit type, evaluation, guidance and the visit and next-visit dates. launch packs a
 * DetailsRepInfo and a HealthListInfo into the Intent. initViews reads them back and injects the
 * presenter through a Dagger component built with ChildBEIllModule, which is given this view and
 * the record. refresh asks the presenter to load, and showData, the View2 callback, fills the
 * screen from the returned entity. Three tappable rows open detail screens, each handed the same
 * DetailsRepInfo.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOneToEightMonthsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOneToEightMonthsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildBEIllModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildOneToEightMonthsComponent;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class FollowupChildOneToEightMonthsActivity extends BaseActivity<ChildOneToEightMonthsContract.Presenter> implements ChildOneToEightMonthsContract.View2 {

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
    @BindView(R.id.tv_guidedesc)
    TextView tv_guidedesc;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextflowupdate;
    @BindView(R.id.range_weight)
    RangeSeerBar range_weight;
    @BindView(R.id.range_height)
    RangeSeerBar range_height;
    @BindView(R.id.range_headcircumference)
    RangeSeerBar range_headcircumference;
    @BindView(R.id.tv_months_age)
    TextView tv_months_age;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_followup_type)
    TextView tv_followup_type;
    /**
     * The keys "param_data" and "health_data" must match the ones initViews reads; both objects go
     * in as Parcelable extras, since they are read back with getParcelableExtra.
     */
    public static final void launch(Context context, DetailsRepInfo detailsRepInfo,HealthListInfo healthListInfo){
        context.startActivity(new Intent(context,FollowupChildOneToEightMonthsActivity.class).putExtra("param_data",detailsRepInfo).putExtra("health_data",healthListInfo));
    }

    @Override
    protected void initViews() {

        // finish() only schedules the close and does not stop this method, so an empty
        // HealthListInfo is put in its place; this keeps healthListInfo.actName in initListeners
        // from dereferencing null.
        healthListInfo = getIntent().getParcelableExtra("health_data");
        if(healthListInfo==null){
            finish();
            healthListInfo = new HealthListInfo();
        };

        // The same pattern applies here: a missing record is replaced with an empty one so the
        // module below never receives null.
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if(detailsRepInfo == null){
            finish();
            detailsRepInfo = new DetailsRepInfo();
        }
        // injectActivity sets presenter, which initListeners and refresh both call, so this
        // injection has to happen before either of them runs.
        DaggerFollowupChildOneToEightMonthsComponent.builder().setModule(new ChildBEIllModule(this,detailsRepInfo)).build().injectActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_child_onetoeight;
    }

    @Override
    protected void initListeners() {
        // Passes actName from the HealthListInfo extra as the toolbar text.
        initToolbar(mToolbar,true, healthListInfo.actName);
        physique_physical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three click handlers forwards the same detailsRepInfo, so every
                // detail screen works on the record this screen was launched with.
                FollowupSignStatusActivity.start(FollowupChildOneToEightMonthsActivity.this,detailsRepInfo);
            }
        });

        be_ill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupChildOntToEightMonthsBEIllActivity.launch(FollowupChildOneToEightMonthsActivity.this,detailsRepInfo);
            }
        });
        ll_check_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 as the last argument; the three-to-six-years screen passes 3 to the
                // same start method.
                FollowupChildGrowthActivity.start(FollowupChildOneToEightMonthsActivity.this,detailsRepInfo, 1);
            }
        });
        HealthRecordTips.showGuide(this,tv_evaluation,"health_record_desc_tips");
        // Hands the injected presenter to error correction with a null second argument, so
        // presenter must already be set at this point.
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isAfterEC) {
        // isAfterEC is ignored; every refresh reloads through presenter.load().
        presenter.load();
    }

    @Override
    public void showData(FollowupChildOneToEightMonthsEntity fulltimeAbsolutelyEntity) {

        // Each bar gets its min and max cast to float first, then a current value only when the
        // string is non-empty. For example, "7.5" becomes 7.5f. A null or empty value leaves the
        // current value unset, and other non-numeric text makes Float.parseFloat throw
        // NumberFormatException.
        range_weight.setRange((float) fulltimeAbsolutelyEntity.getWeightMin(),(float) fulltimeAbsolutelyEntity.getWeightMax());
        if(!TextUtils.isEmpty(fulltimeAbsolutelyEntity.getWeight())) range_weight.setCurrentValue(Float.parseFloat(fulltimeAbsolutelyEntity.getWeight()));
        range_height.invalidate();
        range_height.setRange((float) fulltimeAbsolutelyEntity.getHeightMin(),(float) fulltimeAbsolutelyEntity.getHeightMax());
        if(!TextUtils.isEmpty(fulltimeAbsolutelyEntity.getLength())) range_height.setCurrentValue(Float.parseFloat(fulltimeAbsolutelyEntity.getLength()));
        range_weight.invalidate();
        range_headcircumference.setRange((float) fulltimeAbsolutelyEntity.getHeadCircumferenceMin(),(float) fulltimeAbsolutelyEntity.getHeadCircumferenceMax());
        if(!TextUtils.isEmpty(fulltimeAbsolutelyEntity.getHeadCircumference())) range_headcircumference.setCurrentValue(Float.parseFloat(fulltimeAbsolutelyEntity.getHeadCircumference()));
        range_headcircumference.invalidate();
        tv_months_age.setText(fulltimeAbsolutelyEntity.getMonthsAge());
        // A null or empty visit type falls back to a fixed default label.
        tv_followup_type.setText(TextUtils.isEmpty(fulltimeAbsolutelyEntity.getFollowUpType())? "门诊" : fulltimeAbsolutelyEntity.getFollowUpType());
        // Both branches keep three leading spaces; "无" is the placeholder when the evaluation is
        // null or empty, and guidance below follows the same rule.
        tv_evaluation.setText(TextUtils.isEmpty(fulltimeAbsolutelyEntity.getEvaluation())? "   无" : ("   " + fulltimeAbsolutelyEntity.getEvaluation()));
        tv_guidedesc.setText(TextUtils.isEmpty(fulltimeAbsolutelyEntity.getGuideDesc())? "   无" : ("   " + fulltimeAbsolutelyEntity.getGuideDesc()));
        // Both dates go through TimeUtils.reformatDate with the yyyy-MM-dd pattern before display.
        tv_nextflowupdate.setText(TimeUtils.reformatDate(fulltimeAbsolutelyEntity.getNextFollowUpTime(),"yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(fulltimeAbsolutelyEntity.getFollowUpTime(),"yyyy-MM-dd"));
    }
}
