/*
 * Shows one consultation: title, description, onset date, treatment history, who it was addressed
 * to, and the reply. The ConsultEntity arrives as a Parcelable extra, and its id goes into the
 * Dagger module. With no entity, the screen closes itself. refresh asks the presenter to load the
 * consultation and fills the views at once from the entity already held. Any later showConsult
 * call replaces that entity and redraws the views.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.b.DetailContract;
import com.zaldator.healthy.healthconsult.di.component.DaggerConsultDetailsComponent;
import com.zaldator.healthy.healthconsult.di.module.ConsultDetailsModule;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

public class ConsultDetailsActivity extends BaseActivity<DetailContract.DetailPresenter> implements DetailContract
        .DetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvConsultTitle)
    TextView tvConsultTitle;
    @BindView(R.id.tvConsultDesc)
    TextView tvConsultDesc;
    @BindView(R.id.tvConsultTime)
    TextView tvConsultTime;
    @BindView(R.id.tvConsultExperience)
    TextView tvConsultExperience;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.desc)
    TextView desc;

    /**
     * Starts as the passed extra and is replaced on every showConsult call.
     */
    ConsultEntity consultEntity;

    public static void start(Context context, ConsultEntity consultEntity) {
        Intent intent = new Intent(context, ConsultDetailsActivity.class);
        // This key must match the one read in initViews.
        intent.putExtra("params_id", consultEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_activity_consult_details;
    }

    @Override
    protected void initViews() {
        // Null when the screen is opened without the extra.
        consultEntity = getIntent().getParcelableExtra("params_id");
        // A null entity gives the module a null id instead of throwing, so injection completes
        // before initListeners closes the screen.
        DaggerConsultDetailsComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setConsultDetailsModule(new ConsultDetailsModule(this, consultEntity == null ? null :
                                                                        consultEntity.id)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar,true, "咨询详情");
        // With no entity there is nothing to show, so the screen finishes. refresh checks for null
        // as well, which covers any call that comes before the finish takes effect.
        if (consultEntity == null) {
            finish();
            return;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean variable) {
        // Skips the load when the id is empty as well, since there is nothing to ask the presenter
        // for.
        if (consultEntity == null || TextUtils.isEmpty(consultEntity.id)) {
            return;
        }
        presenter.loadConsult();

        // Fills the views from the held entity right away, without waiting for the load.
        showConsult(consultEntity);
    }

    @Override
    public void showConsult(ConsultEntity entity) {
        consultEntity = entity;
        tvConsultTitle.setText(consultEntity.topic);
        // diseaseTime is reformatted to yyyy-MM-dd before it is placed after the label.
        tvConsultTime.setText(String.format("发病时间:%s", TimeUtils.reformatDate(consultEntity.diseaseTime,"yyyy-MM-dd")));
        tvConsultDesc.setText(consultEntity.disorder);
        tvConsultExperience.setText(String.format("就诊经历:%s", consultEntity.therapyRecode));
        // Uses the doctor name first, then the team name, and shows just the label when both are
        // empty.
        doctor.setText(String.format("提问对像:%s", !TextUtils.isEmpty(consultEntity.recrFdocName) ?
                                               consultEntity.recrFdocName :
                                               TextUtils.isEmpty(consultEntity.recrTeamName) ?
                                               "" :
                                               consultEntity.recrTeamName));
        // An empty reply shows a fixed placeholder instead.
        desc.setText(TextUtils.isEmpty(consultEntity.repayContent) ? "暂无回复" : consultEntity.repayContent);

    }
}
