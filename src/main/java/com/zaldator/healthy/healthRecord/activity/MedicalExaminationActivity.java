/*
 * Shows one medical examination report. The screen is started with a DetailsRepInfo, builds a
 * Dagger component around it to get its presenter, and fills its views when the presenter calls
 * showDetail. showDetail also records, in the tags of three section views, whether the entity's
 * items contain each section. onViewClicked reads those tags to decide whether to open the organ
 * function, auxiliary examination or check-up screen, or to show a no-data toast. refresh asks the
 * presenter to load the detail again.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.component.DaggerMedicalExaminationComponent;
import com.zaldator.healthy.healthRecord.detail.MedicalExaminationContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.MedicalExaminationEntity;
import com.zaldator.healthy.healthRecord.module.ReportModule;

/**
 * 体检报告详情
 */
public class MedicalExaminationActivity extends BaseActivity<MedicalExaminationContract.Presenter>implements MedicalExaminationContract.View2{

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.waistline)
    TextView waistline;
    @BindView(R.id.bml)
    TextView bml;
    @BindView(R.id.temp)
    TextView temp;
    @BindView(R.id.pulse_rate)
    TextView pulseRate;
    @BindView(R.id.respiratory_rate)
    TextView respiratoryRate;
    @BindView(R.id.blood_left)
    TextView bloodLeft;
    @BindView(R.id.blood_right)
    TextView bloodRight;
    @BindView(R.id.health_assessment)
    TextView healthAssessment;
    @BindView(R.id.health_guidance)
    TextView healthGuidance;
    @BindView(R.id.organ_function)
    TextView organFunction;
    @BindView(R.id.auxiliary_examination)
    TextView auxiliaryExamination;
    @BindView(R.id.check_up)
    TextView checkUp;

    /**
     * The info travels as a parcelable extra under "param_data", the key initViews reads back.
     */
    public static void start(Context context,DetailsRepInfo detailsInfo){
        Intent intent = new Intent(context,MedicalExaminationActivity.class);
        intent.putExtra("param_data",detailsInfo);
        context.startActivity(intent);
    }
    /**
     * Set in initViews and passed on unchanged to the three section screens.
     */
    DetailsRepInfo detailsInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.healthy_record_activity_medical_examination;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // finish() does not end this method, so when the extra is missing an empty DetailsRepInfo
        // is put in its place and the component is still built, leaving presenter non-null for
        // initListeners.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if(detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        // Injection into this activity is what sets presenter; ReportModule receives the activity
        // and the report info.
        DaggerMedicalExaminationComponent.builder()
                .setModule(new ReportModule(MedicalExaminationActivity.this,detailsInfo))
                .build().inject(MedicalExaminationActivity.this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"体检");
        // Anchors a guide tip on the health assessment text under the "health_record_desc_tips"
        // key.
        HealthRecordTips.showGuide(this,healthAssessment,"health_record_desc_tips");
        // Passes presenter, so this relies on initViews having already injected it.
        HealthRecordTips.enableErrorCorrection(this,null,presenter);


    }

    @Override
    public void showDetail(MedicalExaminationEntity entity) {
        // An empty or null date still shows the prefix; for example, an empty examDate gives
        // "时间：".
        time.setText(String.format("时间：%s",TextUtils.isEmpty(entity.examDate)?"":entity.examDate));
        doctorName.setText(String.format("医生：%s",TextUtils.isEmpty(entity.doctorName)?"":entity.doctorName));
        // Html.fromHtml turns the &#160; padding into spaces, so two-character labels line up with
        // four-character ones such as 体质指数. Only null is blanked; any other value gets the unit
        // appended, e.g. 170 becomes "170cm".
        height.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"身&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;高",
                entity.height==null?"":entity.height+"cm")));
        weight.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"体&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;重",
                entity.weight==null?"":entity.weight+"kg")));
        waistline.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"腰&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;围",
                entity.waistCircumference==null?"":entity.waistCircumference +"cm")));
        // The label is already four characters, so it needs no padding, and BMI is shown with no
        // unit appended.
        bml.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"体质指数",entity.BMI==null?"":entity.BMI)));
        temp.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"体&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;温"
                ,entity.temperature==null?"":entity.temperature +"℃")));
        pulseRate.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"脉&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;率",
                entity.pulseFrequency==null?"":entity.pulseFrequency +"次/分")));
        // Also four characters, so it is unpadded; the unit 次/分 is appended only when the value is
        // non-null.
        respiratoryRate.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"呼吸频率",entity.breathingRate==null?"":entity.breathingRate +"次/分")));
        // Empty readings become empty strings, so a record with no left-side values still shows "/
        // mmHg". The order is leftSBP, then leftDBP.
        bloodLeft.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"血压左侧",String.format("%s/%s mmHg"
                ,TextUtils.isEmpty(entity.leftSBP)?"":entity.leftSBP,TextUtils.isEmpty(entity.leftDBP)?"":entity.leftDBP))));
        bloodRight.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"血压右侧",String.format("%s/%s mmHg"
                ,TextUtils.isEmpty(entity.rightSBP)?"":entity.rightSBP,TextUtils.isEmpty(entity.rightDBP)?"":entity.rightDBP))));
        // Assessment and guidance text go straight in, with no blanking of empty values.
        healthAssessment.setText(entity.healthAssessment);
        healthGuidance.setText(entity.healthGuide);


        // Tags are reset to false before each scan, so a reload whose items lack a section
        // disables that section again.
        organFunction.setTag(false);//脏器功能
        auxiliaryExamination.setTag(false);//辅助检查
        checkUp.setTag(false);//查体
        // Each item is checked against three separate fields, each compared with its exact label,
        // and one matching item is enough to enable a section. For example, a single item with
        // ZQGN equal to "脏器功能" enables only the organ function entry.
        for(MedicalExaminationEntity.ItemsBean itemsBean:entity.items){
            if("脏器功能".equals(itemsBean.ZQGN)){
                organFunction.setTag(true);
            }
            if("辅助检查".equals(itemsBean.FZJC)){
                auxiliaryExamination.setTag(true);
            }
            if("查体".equals(itemsBean.CT)){
                checkUp.setTag(true);
            }
        }

    }



    @Override
    protected void refresh(boolean pullToRefresh) {
       // pullToRefresh is ignored; every refresh is a full reload through the presenter.
       presenter.loadDetail();
    }
    /**
     * Each branch opens its section only when detailsInfo is set and showDetail has tagged the
     * view true; a null tag means no detail has been shown yet.
     */
    @OnClick({R.id.organ_function, R.id.auxiliary_examination, R.id.check_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.organ_function:
                // The null check must come before the cast, since unboxing a null tag would throw.
                if(detailsInfo == null || organFunction.getTag()==null || !(boolean)organFunction.getTag() ){
                    ToastUtils.showToast("暂无数据");
                    return;
                }
                OrganFunctionActivity.start(MedicalExaminationActivity.this,detailsInfo);
                break;
            case R.id.auxiliary_examination:
                if(detailsInfo == null || auxiliaryExamination.getTag()==null || !(boolean)auxiliaryExamination.getTag() ){
                    ToastUtils.showToast("暂无数据");
                    return;
                }
                AuxiliaryExaminationActivity.launchAuxiliaryExamination(MedicalExaminationActivity.this,detailsInfo);
                break;
            case R.id.check_up:
                if(detailsInfo == null || checkUp.getTag()==null || !(boolean)checkUp.getTag() ){
                    ToastUtils.showToast("暂无数据");
                    return;
                }
                CheckUpActivity.launchCheckUp(MedicalExaminationActivity.this,detailsInfo);
                break;
        }
    }
}
