/*
 * Shows one check report: patient name, age and doctor, order number, report date, and the result
 * and comment text. The DetailsRepInfo from the Intent, or an empty one if it is absent,
 * configures the Dagger module. refresh asks the presenter to load, and showReport fills the views
 * and keeps the report for later clicks. Tapping the order number opens a code dialog built from
 * the full id stored as that view's tag. Tapping the see view opens the report's images.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.component.DaggerCheckReportDetailsComponent;
import com.zaldator.healthy.healthRecord.detail.CheckReportContract;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsInfo;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.module.CheckReportDetailsModule;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

public class CheckReportDetailsActivity extends BaseActivity<CheckReportContract.Presenter> implements CheckReportContract.View2 {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.reprot_name)
    TextView reprotName;
    @BindView(R.id.reprot_id)
    TextView reprotId;
    @BindView(R.id.reprot_date)
    TextView reprotDate;
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.result_desc)
    TextView resultDesc;
    @BindView(R.id.comment_desc)
    TextView commentDesc;
    @BindView(R.id.see)
    TextView see;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    /**
     * Null until showReport runs, so a tap on the see view before then is ignored.
     */
    CheckReportDetailsInfo reportInfo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.doctor_name)
    TextView doctorName;

    /**
     * Created on the first order-number tap and reused for every later tap.
     */
    CodeFramgent codeDialog;

    public static void launchCheckReportDetails(Context context,DetailsRepInfo data) {
        Intent intent = new Intent(context, CheckReportDetailsActivity.class);
        intent.putExtra("param_data",data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activty_check_report_details;
    }

    @Override
    protected void initViews() {
        DetailsRepInfo detailsInfo = getIntent().getParcelableExtra("param_data");
        // Unlike the sibling screens, this one does not finish when the extra is missing; it
        // continues with an empty record.
        if (detailsInfo==null){
            detailsInfo  = new DetailsRepInfo();
        }
        DaggerCheckReportDetailsComponent.builder()
                .setModule(new CheckReportDetailsModule(this,detailsInfo))
                .build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"报告详情");
        HealthRecordTips.showGuide(this,reprotName,"health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        presenter.loadDetail();
    }

    @OnClick({R.id.see,R.id.reprot_id})
    public void onClick(View v){
        // One handler for both bound ids, told apart by view id.
        if (v.getId() == R.id.see){
            if (reportInfo!=null){
                CheckReportSeeActivity.launchCheckReportSee(this,reportInfo.imageInfos);
            }
        }else if(v.getId() == R.id.reprot_id){
            // The tag is set only in showReport. Before a report arrives, or when its id is null,
            // the tag is null and the tap does nothing.
            if (v.getTag() != null && v.getTag() instanceof String) {
                if (codeDialog==null){
                    codeDialog = CodeFramgent.newInstance((String)v.getTag());
                }
                codeDialog.show(getSupportFragmentManager(),"codeFramgent");
            }
        }
    }

    @Override
    public void showReport(CheckReportDetailsInfo detailsInfo) {
        reportInfo=detailsInfo;
        name.setText(IdCardUtils.truncate(detailsInfo.name,12));
        // An age of 30 shows as "30岁".
        age.setText(String.format("%s岁",detailsInfo.age));
        doctorName.setText(IdCardUtils.truncate(detailsInfo.doctor,12));
        // Ids longer than 6 characters show only their first 6, so "ABC123456" displays as
        // "ABC123...". Shorter ids show in full, and a null or empty id shows as "".
        if (detailsInfo.id!=null&&detailsInfo.id.length()>6){
            reprotId.setText(String.format("订  单  号 : %s...(查看条形码)", detailsInfo.id.substring(0,6)));
        }else {
            reprotId.setText(String.format("订  单  号 : %s(查看条形码)",TextUtils.isEmpty(detailsInfo.id)?"":detailsInfo.id));
        }
        // The full id is kept as the tag even when the text is shortened, so the code dialog
        // always gets the whole value.
        reprotId.setTag(detailsInfo.id);
        // An empty time leaves only the "报告日期：" label.
        reprotDate.setText(String.format("报告日期：%s",TextUtils.isEmpty(detailsInfo.time)?"":detailsInfo.time));
        resultDesc.setText(detailsInfo.resultDesc);
        commentDesc.setText(detailsInfo.commentDesc);
        reprotName.setText(detailsInfo.repName);
    }

}
