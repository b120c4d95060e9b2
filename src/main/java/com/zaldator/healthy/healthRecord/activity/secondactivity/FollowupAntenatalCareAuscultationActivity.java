/*
 * Shows seven auscultation and gynaecological findings of one antenatal follow-up in read-only
 * text views. start passes the record under "param_data", and initViews reads it back and injects
 * the presenter through AntenatalAuscultationComponent, using a module built from this screen and
 * the record. refresh asks the presenter to load and turns on error correction. showData receives
 * the loaded entity and applies the same display rule to each field.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareAuscultationEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalCareAuscultationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

/**
* 听诊及妇科检查
*/
public class FollowupAntenatalCareAuscultationActivity extends BaseActivity<AntenatalCareAuscultationContract.Presenter> implements AntenatalCareAuscultationContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_heartsituation)
    TextView tv_heartsituation;
    @BindView(R.id.tv_lungssituation)
    TextView tv_lungssituation;
    @BindView(R.id.tv_uterussituation)
    TextView tv_uterussituation;
    @BindView(R.id.tv_vulvasituation)
    TextView tv_vulvasituation;
    @BindView(R.id.tv_vaginasituation)
    TextView tv_vaginasituation;
    @BindView(R.id.tv_cervicalsituation)
    TextView tv_cervicalsituation;
    @BindView(R.id.tv_enclosuresituation)
    TextView tv_enclosuresituation;
    /**
     * Read from the intent. It is never null after initViews, because a missing extra is replaced
     * by an empty instance.
     */
    DetailsRepInfo repInfo;

    /**
     * The extra key must match the one initViews reads.
     */
    public static final void start(Context context, DetailsRepInfo repInfo) {
        Intent intent = new Intent(context, FollowupAntenatalCareAuscultationActivity.class).putExtra("param_data",repInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_antenatalcare_auscultation;
    }

    @Override
    protected void initViews() {
        repInfo = getIntent().getParcelableExtra("param_data");
        // finish() does not stop this method, so an empty record is used and injection below still
        // runs, leaving presenter non-null for any later refresh.
        if(repInfo == null) {
            repInfo = new DetailsRepInfo();
            finish();
        }
        // Injection fills presenter, which refresh and error correction both use.
        AntenatalAuscultationComponent.builder()
                .setModule(new AntenatalAuscultationModule(this,repInfo))
                .build().injectActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The title is fixed; unlike the first-visit screen, it is not taken from a list entry.
        initToolbar(toolbar,true,"听诊及妇科检查");
    }

    /**
     * showDialog is ignored. Every refresh reloads and enables error correction again with the
     * same presenter.
     */
    @Override
    protected void refresh(boolean showDialog) {
        presenter.load();
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    public void showData(FollowupAntenatalCareAuscultationEntity data) {
        // Every field follows the same rule: "" or the literal text "null" shows 无, "异常" is shown
        // in opaque red (ARGB 0xFFFF0000), and anything else is shown as is. The colour is first
        // reset to the layout's color_text_01 and set to red only in the abnormal branch.
        int normalColor = getResources().getColor(R.color.color_text_01);
        // Resetting on each call makes a field shown red by an earlier call turn back to normal
        // once its value is no longer 异常.
        tv_cervicalsituation.setTextColor(normalColor);
        tv_enclosuresituation.setTextColor(normalColor);
        tv_heartsituation.setTextColor(normalColor);
        tv_lungssituation.setTextColor(normalColor);
        tv_uterussituation.setTextColor(normalColor);
        tv_vaginasituation.setTextColor(normalColor);
        tv_vulvasituation.setTextColor(normalColor);
        // Example: "null" shows 无 in the normal colour, "异常" shows in red, and any other text
        // shows unchanged. An actual null matches neither string check and reaches the last
        // branch.
        if("".equals(data.getCervicalSituation()) || "null".equals(data.getCervicalSituation())){
            tv_cervicalsituation.setText("无");
        } else if ("异常".equals(data.getCervicalSituation())){
            tv_cervicalsituation.setText(data.getCervicalSituation());
            tv_cervicalsituation.setTextColor(0xFFFF0000);
        } else {
            tv_cervicalsituation.setText(data.getCervicalSituation());
        }
        // The other six blocks repeat the cervical one. Inside the red branch, the order of
        // setText and setTextColor makes no difference.
        if("".equals(data.getEnclosureSituation()) || "null".equals(data.getEnclosureSituation())){
            tv_enclosuresituation.setText("无");
        } else if ("异常".equals(data.getEnclosureSituation())){
            tv_enclosuresituation.setTextColor(0xFFFF0000);
            tv_enclosuresituation.setText(data.getEnclosureSituation());
        } else {
            tv_enclosuresituation.setText(data.getEnclosureSituation());
        }
        if("".equals(data.getHeartSituation()) || "null".equals(data.getHeartSituation())){
            tv_heartsituation.setText("无");
        } else if ("异常".equals(data.getHeartSituation())){
            tv_heartsituation.setTextColor(0xFFFF0000);
            tv_heartsituation.setText(data.getHeartSituation());
        } else {
            tv_heartsituation.setText(data.getHeartSituation());
        }
        if("".equals(data.getLungsSituation()) || "null".equals(data.getLungsSituation())){
            tv_lungssituation.setText("无");
        } else if ("异常".equals(data.getLungsSituation())){
            tv_lungssituation.setTextColor(0xFFFF0000);
            tv_lungssituation.setText(data.getLungsSituation());
        } else {
            tv_lungssituation.setText(data.getLungsSituation());
        }
        if("".equals(data.getUterusSituation()) || "null".equals(data.getUterusSituation())){
            tv_uterussituation.setText("无");
        } else if ("异常".equals(data.getUterusSituation())){
            tv_uterussituation.setTextColor(0xFFFF0000);
            tv_uterussituation.setText(data.getUterusSituation());
        } else {
            tv_uterussituation.setText(data.getUterusSituation());
        }
        if("".equals(data.getVaginaSituation()) || "null".equals(data.getVaginaSituation())){
            tv_vaginasituation.setText("无");
        } else if ("异常".equals(data.getVaginaSituation())){
            tv_vaginasituation.setTextColor(0xFFFF0000);
            tv_vaginasituation.setText(data.getVaginaSituation());
        } else {
            tv_vaginasituation.setText(data.getVaginaSituation());
        }
        if("".equals(data.getVulvaSituation()) || "null".equals(data.getVulvaSituation())){
            tv_vulvasituation.setText("无");
        } else if ("异常".equals(data.getVulvaSituation())){
            tv_vulvasituation.setTextColor(0xFFFF0000);
            tv_vulvasituation.setText(data.getVulvaSituation());
        } else {
            tv_vulvasituation.setText(data.getVulvaSituation());
        }

    }
}
