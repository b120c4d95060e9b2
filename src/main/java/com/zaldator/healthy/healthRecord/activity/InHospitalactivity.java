/*
 * Shows the details of one hospital stay: labelled patient, facility and ward rows, followed by
 * three collapsible text sections for the admission diagnosis, discharge diagnosis and doctor's
 * advice. The DetailsRepInfo from start goes into RecordModule during initViews. refresh asks the
 * presenter to load, and the presenter fills the screen through showDetail. Each section header is
 * a CheckedTextView whose checked state decides whether its text is visible, both at start-up and
 * on every tap. The charge row opens InHospitalExpenseActivity with the same DetailsRepInfo.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.detail.InhospitalDetailContract;
import com.zaldator.healthy.healthRecord.component.DaggerInHospitalComponent;
import com.zaldator.healthy.healthRecord.module.RecordModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.InhospitalDetailsInfo;

public class InHospitalactivity extends BaseActivity<InhospitalDetailContract.Presenter> implements InhospitalDetailContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.patient)
    TextView patient;
    @BindView(R.id.organ)
    TextView organ;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.departments)
    TextView departments;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.bed_id)
    TextView bedId;
    @BindView(R.id.in_time)
    TextView inTime;
    @BindView(R.id.out_time)
    TextView outTime;
    @BindView(R.id.in_hospital_desc)
    TextView inHospitalDesc;
    @BindView(R.id.out_hospital_desc)
    TextView outHospitalDesc;
    @BindView(R.id.doctor_advice_desc)
    TextView doctorAdviceDesc;
    @BindView(R.id.in_hospital)
    CheckedTextView inHospital;
    @BindView(R.id.out_hospital)
    CheckedTextView outHospital;
    @BindView(R.id.doctor_advice)
    CheckedTextView doctorAdvice;
    @BindView(R.id.charge)
    TextView charge;

    /**
     * Read from the Intent in initViews and also passed on to the expense screen when the charge
     * row is tapped.
     */
    DetailsRepInfo detailsInfo;
    /**
     * Keeps the last info passed to showDetail; nothing else in this class reads it.
     */
    InhospitalDetailsInfo inhospitalInfo;

    public static final void start(Context context, DetailsRepInfo info) {
        context.startActivity(new Intent(context, InHospitalactivity.class).putExtra("param_data", info));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_in_hospital;
    }

    @Override
    protected void refresh(boolean isRefresh) {
        presenter.loadDetail();
    }

    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // finish() does not end this method. A placeholder DetailsRepInfo is still created so that
        // the module and injection below receive an object while the activity closes.
        if (detailsInfo == null) {
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerInHospitalComponent.builder().setModule(new RecordModule(this, detailsInfo)).build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "住院详情");
        // These three lines sync each section's visibility with the checked state its header has
        // when the view is created, before any tap.
        inHospitalDesc.setVisibility(inHospital.isChecked() ? View.VISIBLE : View.GONE);
        outHospitalDesc.setVisibility(outHospital.isChecked() ? View.VISIBLE : View.GONE);
        doctorAdviceDesc.setVisibility(doctorAdvice.isChecked() ? View.VISIBLE : View.GONE);
        // Attaches a guide to the advice text view under the key "health_record_desc_tips"; the
        // inspection screen uses the same key.
        HealthRecordTips.showGuide(this, doctorAdviceDesc, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @OnClick({R.id.in_hospital, R.id.out_hospital, R.id.doctor_advice, R.id.charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_hospital:
                // The state is toggled first and then read back, so each tap flips both the
                // checkmark and the visibility of the matching text.
                inHospital.toggle();
                inHospitalDesc.setVisibility(inHospital.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.out_hospital:
                outHospital.toggle();
                outHospitalDesc.setVisibility(outHospital.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.doctor_advice:
                doctorAdvice.toggle();
                doctorAdviceDesc.setVisibility(doctorAdvice.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.charge:
                // detailsInfo was set to a non-null value in initViews, so this check passes in
                // the normal flow.
                if (detailsInfo != null) {
                    InHospitalExpenseActivity.start(this, detailsInfo);
                }
                break;
        }
    }

    @Override
    public void showDetail(InhospitalDetailsInfo info) {
        inhospitalInfo = info;
        // Every row fills in_hospital_type_name with a label and a value. The &#160; entities are
        // non-breaking spaces in the HTML: eight of them pad the two-character labels toward the
        // width of four-character ones such as "入院日期". Names are masked with maskName(…, 12), and
        // empty fields become "".
        patient.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "患&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;者",
                IdCardUtils.maskName(info.name, 12))));
        organ.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "机&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;构",
                TextUtils.isEmpty(info.orgName) ? "" : info.orgName)));
        number.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "住&#160;&#160;院&#160;&#160;号",
                TextUtils.isEmpty(info.inHospitalId) ? "" : info.inHospitalId)));
        departments.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "科&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;室",
                TextUtils.isEmpty(info.department) ? "" : info.department)));
        doctor.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "医&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;师",
                IdCardUtils.maskName(info.doctor, 12))));
        bedId.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "病床病号",
                TextUtils.isEmpty(info.hospitalBed) ? "" : info.hospitalBed)));
        inTime.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "入院日期",
                TextUtils.isEmpty(info.hospitalStays) ? "" : info.hospitalStays)));
        outTime.setText(Html.fromHtml(getString(R.string.in_hospital_type_name, "出院日期",
                TextUtils.isEmpty(info.dischargeTime) ? "" : info.dischargeTime)));
        // The diagnosis and advice texts are always filled in, even when their section is
        // collapsed; a later tap only changes visibility.
        inHospitalDesc.setText(info.admittingDiagnosis);
        outHospitalDesc.setText(info.dischargeDiagnosis);
        doctorAdviceDesc.setText(info.advice);
    }
}
