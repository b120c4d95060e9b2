/*
 * Shows the first antenatal follow-up visit: type, body measurements, blood pressure, assessment,
 * guidance and two dates. start packs the record and the list entry into the intent, and initViews
 * reads both and injects the presenter through DaggerAntenatalCareFirstComponent. initData makes
 * two rows open the auscultation screen and the auxiliary-examination screen, each with the same
 * record. refresh triggers the presenter's load, which ends in showData, where each value is
 * formatted with a fallback for empty input.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalCareFirstModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerAntenatalCareFirstComponent;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

/**
 * 产前首次随访
 */
public class FollowupAntenatalCareFirstActivity extends BaseActivity<AntenatalFirstContract.Presenter> implements AntenatalFirstContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_bmi)
    TextView tv_bmi;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextflowupdate;
    @BindView(R.id.tv_hypertension)
    TextView tv_hypertension;
    @BindView(R.id.tv_assess)
    TextView tv_assess;
    @BindView(R.id.tv_guidedesc)
    TextView tv_guidedesc;
    @BindView(R.id.tv_followup_mode)
    TextView tv_followup_mode;
        //听诊及妇科检查
    @BindView(R.id.ll_gynecologial_examination)
    LinearLayout gynecologial_examination;
    //辅助检查
    @BindView(R.id.ll_accessory_examination)
    LinearLayout accessory_examination;

    /**
     * List entry whose actName becomes the toolbar title.
     */
    HealthListInfo healthInfo;
    /**
     * Record passed to the module and to both sub-screens.
     */
    DetailsRepInfo repInfo;
    /**
     * These keys must match the ones initViews reads.
     */
    public static final void start(Context context, DetailsRepInfo repInfo,HealthListInfo healthInfo) {
        Intent intent = new Intent(context, FollowupAntenatalCareFirstActivity.class)
                .putExtra("param_data", repInfo).putExtra("health_data",healthInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_antenatalcare_first;
    }

    @Override
    protected void initViews() {
        healthInfo = getIntent().getParcelableExtra("health_data");
        repInfo = getIntent().getParcelableExtra("param_data");
        // finish() returns at once, so defaults are put in place and later code that dereferences
        // healthInfo or repInfo still gets an object.
        if(healthInfo == null) {
            finish();
            healthInfo = new HealthListInfo();
        }
        if(repInfo == null) {
            finish();
            repInfo = new DetailsRepInfo();
        }
        DaggerAntenatalCareFirstComponent.builder()
                .module(new AntenatalCareFirstModule(this,repInfo))
                .build().inject(this);                          //target
    }

    @Override
    protected void initData() {
        gynecologial_examination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupAntenatalCareAuscultationActivity.start(FollowupAntenatalCareFirstActivity.this, repInfo);
            }
        });
        // Both rows forward only repInfo; the list entry is not passed on.
        accessory_examination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowupAntenatalCareFirstAuxiliaryExaminationActivity.launch(FollowupAntenatalCareFirstActivity.this,repInfo);
            }
        });

    }

    /**
     * Unlike the auscultation screen, refresh only reloads. Error correction is enabled once, in
     * initListeners.
     */
    @Override
    protected void refresh(boolean showDialog) {
        presenter.load();
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, healthInfo.actName);

        // Attaches the guide keyed "health_record_desc_tips" to the assessment text.
        HealthRecordTips.showGuide(this, tv_assess, "health_record_desc_tips");

        //启动错误更正
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    public void showData(FollowupAntenatalCareFirstEntity data) {
        // TextUtils.isEmpty also treats null as empty, so a missing type shows 门诊.
        if(TextUtils.isEmpty(data.getFollowUpType())){
            tv_followup_mode.setText("门诊");
        } else {
            tv_followup_mode.setText(data.getFollowUpType());
        }
        // Only the exact empty string shows 无. Other values get a unit, e.g. height "165" shows as
        // "165 cm" and weight "60" as "60 kg".
        if("".equals(data.getHeight())) {
            tv_height.setText("无");
        }else {
            tv_height.setText(data.getHeight() + " cm");
        }
        if("".equals(data.getWeight())) {
            tv_weight.setText("无");
        }else {
            tv_weight.setText(data.getWeight() + " kg");
        }
        // BMI is shown without a unit.
        if("".equals(data.getBmi())) {
            tv_bmi.setText("无");
        }else {
            tv_bmi.setText(data.getBmi());
        }
        // 无 only when both values are empty. Otherwise the text is sbp/dbp, e.g. "120" and "80"
        // give "120/80 mmHg". One empty side leaves it blank, as in "120/ mmHg".
        if("".equals(data.getDbp()) && "".equals(data.getSbp())){
            tv_hypertension.setText("无");
        } else {
            tv_hypertension.setText(data.getSbp()+"/"+data.getDbp() + " mmHg");
        }

        // Assessment and guidance are indented by three spaces, the 无 fallback included.
        if("".equals(data.getAssessDesc())){
            tv_assess.setText("   无");
        } else {
            tv_assess.setText("   "+data.getAssessDesc());
        }
        if("".equals(data.getGuideDesc())){
            tv_guidedesc.setText("   无");
        } else {
            tv_guidedesc.setText("   "+data.getGuideDesc());
        }
        // Both dates are reformatted to the pattern yyyy-MM-dd and have no 无 fallback here.
        tv_nextflowupdate.setText(TimeUtils.reformatDate(data.getNextFlowUpDate(),"yyyy-MM-dd"));

        tv_followup_date.setText(TimeUtils.reformatDate(data.getFollowUpTime(),"yyyy-MM-dd"));
    }
}
