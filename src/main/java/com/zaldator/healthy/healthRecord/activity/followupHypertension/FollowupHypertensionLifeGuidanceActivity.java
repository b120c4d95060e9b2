/*
 * Shows the lifestyle-guidance part of a hypertension follow-up. The activity is started with the
 * "param_data" extra, builds a LifeGuidanceComponent from this view and those parameters to inject
 * the presenter, and forwards refresh to it. showLifeGuidance writes an entity's fields into five
 * text views, adding units to the smoking and exercise values.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionLifeGuidanceEntity;

public class FollowupHypertensionLifeGuidanceActivity extends BaseActivity<LifeGuidanceContract.LifeGuidancePresenter> implements LifeGuidanceContract.LifeGuidanceView {

    @BindView(R.id.tv_smoke)
    TextView tv_smoke;
    @BindView(R.id.tv_sporttime)
    TextView tv_sporttime;
    @BindView(R.id.tv_eatSalt)
    TextView tv_eatSalt;
    @BindView(R.id.tv_psychology)
    TextView tv_psychology;
    @BindView(R.id.tv_advice)
    TextView tv_advice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    DetailsRepInfo paramData;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_hypertension_life_guidance;
    }

    @Override
    protected void initViews() {
        paramData = getIntent().getParcelableExtra("param_data");
        // finish only schedules the activity to close. Execution continues, so an empty
        // DetailsRepInfo is still supplied and injection below does not get a null parameter.
        if (paramData==null){
            finish();
            paramData = new DetailsRepInfo();
        }
        // Assigns the presenter that initListeners and refresh use.
        LifeGuidanceComponent.builder().module(new LifeGuidanceModule(this,paramData)).build().injectActivity(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar,true,"生活方式指导");
        HealthRecordTips.enableErrorCorrection(FollowupHypertensionLifeGuidanceActivity.this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isPullRefresh) {
        presenter.getLayoutId();
    }
    /**
     * The "param_data" key must match the one initViews reads.
     */
    public static final void start(Context context, DetailsRepInfo paramData) {
        Intent intent = new Intent(context, FollowupHypertensionLifeGuidanceActivity.class);
        intent.putExtra("param_data", paramData);
        context.startActivity(intent);
    }

    /**
     * Units are appended as plain text. For example, smoke "5" shows "5包", and sport time "30"
     * with "3" per week shows "30分钟/次 3次/周".
     */
    @Override
    public void showLifeGuidance(FollowupHypertensionLifeGuidanceEntity entity) {
        tv_smoke.setText(entity.getSmoke()+"包");
        tv_sporttime.setText(entity.getSportTime()+"分钟/次 "+entity.getSportTimeByWeek()+"次/周");
        tv_eatSalt.setText(entity.getEatSalt());
        tv_psychology.setText(entity.getPsychology());
        tv_advice.setText(entity.getAdvice());
    }
}
