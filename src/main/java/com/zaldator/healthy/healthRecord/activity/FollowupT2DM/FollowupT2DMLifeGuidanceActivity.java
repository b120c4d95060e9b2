/*
 * Shows the lifestyle guidance of one follow-up record: smoking, drinking, exercise, salt,
 * psychology and advice, each as text with its unit, or 无 when empty. Record info comes from the
 * intent, a component injects the presenter, and refresh asks the presenter to load.
 * showLifeGuidance, the view callback, then fills the views.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMLifeGuidanceEntity;

public class FollowupT2DMLifeGuidanceActivity extends BaseActivity<FollowupT2DMLifeGuidanceContract.Presenter> implements FollowupT2DMLifeGuidanceContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_smoke)
    TextView tv_smoke;
    @BindView(R.id.tv_drunk)
    TextView tv_drunk;
    @BindView(R.id.tv_sporttime)
    TextView tv_sportTime;
    @BindView(R.id.tv_eatsalt)
    TextView tv_eatSalt;
    @BindView(R.id.tv_psychology)
    TextView tv_psychology;
    @BindView(R.id.tv_advice)
    TextView tv_advice;

    DetailsRepInfo detailsInfo;//from intent

    public static final void start(Context context, DetailsRepInfo info) {
        context.startActivity(new Intent(context, FollowupT2DMLifeGuidanceActivity.class).putExtra("param_data", info));
    }

    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // A missing extra gets a blank DetailsRepInfo before finish(), so the module below still
        // receives a non-null value.
        if (detailsInfo == null) {
            detailsInfo = new DetailsRepInfo();
            finish();
        }
        DaggerFollowupT2DMLifeGuidanceComponent.builder().module(new FollowupT2DMLifeGuidanceModule(this, detailsInfo)).build().inject(this);
    }

    @Override
    protected void initListeners() {

        // The title is a fixed string here, unlike the summary screen, which takes its title from
        // the list info.
        initToolbar(toolbar, true, "生活方式指导");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isPull) {
        presenter.loadData();
    }


    @Override
    public void showLifeGuidance(FollowupT2DMLifeGuidanceEntity entity) {
        // Only "" counts as absent, so a null value prints as "null" plus the unit. Smoke and
        // drink use the "包" and "两" suffixes.
        if ("".equals(entity.getSmoke()))
            tv_smoke.setText("无");
        else
            tv_smoke.setText(entity.getSmoke() + "包");

        if ("".equals(entity.getDrink()))
            tv_drunk.setText("无");
        else
            tv_drunk.setText(entity.getDrink() + "两");

        // Exercise shows 无 only when both parts are empty; if only one is empty, the other is
        // still framed. Week "3" with time "" gives "3次/周 分钟/次", and week "3" with time "30" gives
        // "3次/周 30分钟/次".
        if ("".equals(entity.getSportTimeByWeek()) && "".equals(entity.getSportTime()))
            tv_sportTime.setText("无");
        else
            tv_sportTime.setText(entity.getSportTimeByWeek()+ "次/周 "+entity.getSportTime()+"分钟/次");

        // Salt is shown per day with the 克/天 suffix; psychology and advice below are shown as
        // given.
        if ("".equals(entity.getEatSalt()))
            tv_eatSalt.setText("无");
        else
            tv_eatSalt.setText(entity.getEatSalt() + "克/天");

        if ("".equals(entity.getPsychology()))
            tv_psychology.setText("无");
        else
            tv_psychology.setText(entity.getPsychology());

        if ("".equals(entity.getAdvice()))
            tv_advice.setText("无");
        else
            tv_advice.setText(entity.getAdvice());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_life_guidance;
    }
}
