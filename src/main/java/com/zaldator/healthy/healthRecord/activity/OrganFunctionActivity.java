/*
 * Shows the organ function section of an examination report. Started with a DetailsRepInfo
 * parcelable, it builds a Dagger component around that info to get its presenter, then sets up the
 * toolbar and error correction. It fills seven text views when the presenter calls showDetail, and
 * refresh asks the presenter to load again.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.component.DaggerOrganFunctionComponent;
import com.zaldator.healthy.healthRecord.detail.OrganFunctionContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.OrganFunctionEntity;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsRepositoryModule;

/**
 * 脏器功能
 */
public class OrganFunctionActivity extends BaseActivity<OrganFunctionContract.Presenter> implements OrganFunctionContract.View2{

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.lips)
    TextView lips;
    @BindView(R.id.dentition)
    TextView dentition;
    @BindView(R.id.pharyngeal)
    TextView pharyngeal;
    @BindView(R.id.left_eye)
    TextView leftEye;
    @BindView(R.id.right_eye)
    TextView rightEye;
    @BindView(R.id.hearing)
    TextView hearing;
    @BindView(R.id.sports)
    TextView sports;
    /**
     * Filled in initViews from the "param_data" extra, the same key that start writes.
     */
    DetailsRepInfo detailsInfo;
    /**
     * Callers such as MedicalExaminationActivity pass the report info they were started with.
     */
    public static void start(Context context,DetailsRepInfo detailsInfo){
        Intent intent = new Intent(context,OrganFunctionActivity.class);
        intent.putExtra("param_data",detailsInfo);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.healthy_record_activity_organ_function;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // finish() returns without stopping this method, so a missing extra is swapped for an
        // empty DetailsRepInfo and injection still runs, keeping presenter set for initListeners.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if(detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        // This screen takes its module from AuxiliaryExaminationDetailsRepositoryModule, given the
        // activity and the info; injecting it is what sets presenter.
        DaggerOrganFunctionComponent.builder()
                .setModule(new AuxiliaryExaminationDetailsRepositoryModule(OrganFunctionActivity.this,detailsInfo))
                .build().inject(OrganFunctionActivity.this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"脏器功能");
        // Needs presenter, so initViews must have injected it before this runs.
        HealthRecordTips.enableErrorCorrection(this,null,presenter);


    }


    @Override
    public void showDetail(OrganFunctionEntity organFunctionEntity) {
        // Html.fromHtml renders the &#160; padding as spaces so the two-character labels align.
        // Values go in as they are, with no blank-for-null handling.
        lips.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"口&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;唇",organFunctionEntity.oral)));
        dentition.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"齿&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;列",organFunctionEntity.dentition)));
        pharyngeal.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"咽&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;部",organFunctionEntity.pharyngeal)));
        leftEye.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"左&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;眼",organFunctionEntity.leftVision)));
        rightEye.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,"右&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;眼",organFunctionEntity.rightVision)));
        // Hearing and sports ability are shown as plain text with no label or HTML formatting,
        // unlike the five views above.
        hearing.setText(organFunctionEntity.hearing);
        sports.setText(organFunctionEntity.sportsAbility);
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // pullToRefresh is ignored; each refresh reloads through the presenter.
        presenter.loadDetail();
    }

}
