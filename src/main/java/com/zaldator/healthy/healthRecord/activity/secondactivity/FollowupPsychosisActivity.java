/*
 * Shows one mental-illness follow-up record. The record arrives as a Parcelable extra, and a
 * component built from this view and the record injects the activity. The presenter's loadData
 * returns the entity to showData, which fills the visit type, symptom, reaction, measures and date
 * fields. Two rows open the medication-situation and medication-guidance screens, each given the
 * same record under "param_data". A refresh reloads the record through the presenter.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.SignStatusPresenterModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupPsychosisComponent;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

/*
 * 精神病人随访记录详情
 */
public class FollowupPsychosisActivity
    extends BaseActivity<MentalIllnessContract.Presenter> implements MentalIllnessContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_time;
    @BindView(R.id.medication_situation)
    LinearLayout medication_situation;
    @BindView(R.id.medicationsituation)
    LinearLayout medicationsituation;
    @BindView(R.id.tv_symptomDesc)
    TextView tv_symptomDesc;
    @BindView(R.id.tv_adrDesc)
    TextView tv_adrDesc;
    @BindView(R.id.tv_measuresDesc)
    TextView tv_measuresDesc;
    @BindView(R.id.tv_flowUpType)
    TextView tv_flowUpType;
    @BindView(R.id.tv_nextFlowUpDate)
    TextView tv_nextFlowUpDate;


    /**
     * Record read from "param_data"; it is passed to the module and to both medication screens.
     */
    DetailsRepInfo detailInfo;

    /**
     * 跳转
     */
    public static final void start(Context context,DetailsRepInfo detailInfo) {
        Intent starter = new Intent(context, FollowupPsychosisActivity.class).putExtra("param_data",detailInfo);
        context.startActivity(starter);
    }

    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_psychosis_new;
    }


    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {

        detailInfo=getIntent().getParcelableExtra("param_data");
        // Here finish comes first, but it still only schedules closing, so the empty record is set
        // before the component is built below.
        if(detailInfo==null){
            finish();
            detailInfo=new DetailsRepInfo();
        }
        FollowupPsychosisComponent.builder()
            .setModule(new SignStatusPresenterModule(this,detailInfo))
            .build().inject(this);
    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initListeners() {
        //构建Toolbar
        initToolbar(toolbar, true, R.string.followup_psychosis);

        // The guide is anchored to the symptom text view rather than a tips layout, and uses the
        // same key as the pregnant-woman screen.
        HealthRecordTips.showGuide(this,tv_symptomDesc,"health_record_desc_tips");

        //启用纠错
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void refresh(boolean isRefreshCurFragmentOnly) {
        presenter.loadData();
    }

    @Override
    protected void initData() {
        medication_situation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupPsychosisMedicationSituationActivity.start(FollowupPsychosisActivity.this,detailInfo);
            }

        });
        medicationsituation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the row above, which goes through that screen's start helper, this row
                // builds its Intent directly, using the same "param_data" key that the other
                // screens use for the record.
                startActivity(new Intent(FollowupPsychosisActivity.this, PsychosisMedicationGuidanceActivity.class).putExtra("param_data",detailInfo));
            }
        });
    }


    /**
     * Only an exact empty string falls back to a default; a null value takes the else branch.
     */
    @Override
    public void showData(FollowupPsychosisEntity data) {
        //flowUpType
        if("".equals(data.getFlowUpType())){
            // An empty visit type is shown as "门诊".
            tv_flowUpType.setText("门诊");
        }else{
            tv_flowUpType.setText(data.getFlowUpType());
        }
        if("".equals(data.getSymptomName())){
            // Each of the three texts gets three leading spaces, so "" becomes "   无" and a
            // symptom "x" becomes "   x".
            tv_symptomDesc.setText("   "+"无");
        }else {
            tv_symptomDesc.setText("   "+data.getSymptomName());
        }
        if("".equals(data.getAdrDesc())){
            tv_adrDesc.setText("   "+"无");
        }else {
            tv_adrDesc.setText("   "+data.getAdrDesc());
        }
        if("".equals(data.getMeasures())){
            tv_measuresDesc.setText("   "+"无");
        }else {
            tv_measuresDesc.setText("   "+data.getMeasures());
        }
        // The next visit date and the visit date are both reformatted to yyyy-MM-dd, and neither
        // has an empty-string fallback.
        tv_nextFlowUpDate.setText(TimeUtils.reformatDate(data.getNextFlowUpDate(), "yyyy-MM-dd"));
        tv_followup_time.setText(TimeUtils.reformatDate(data.getDate(), "yyyy-MM-dd"));

    }

}
