/*
 * Displays a single follow-up record. start() packs a DetailsRepInfo and a HealthListInfo into the
 * intent. initViews reads them back and builds the Dagger component that injects the presenter
 * with the DetailsRepInfo, and refresh asks that presenter to load. The loaded
 * FollowupPhthisisEntity reaches showPhthisis, which replaces empty fields with fixed defaults and
 * formats smoking, drinking and dates into the bound text views. Two rows open detail screens with
 * the same record objects, and presenter can only be used after initViews has injected it.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisNTimesContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupPhthisisNTimesComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PhthisisNTimesModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

/**
 * 结核病第N次随访
 *
 */

public class FollowupPhthisisNTimesActivity extends BaseActivity<PhthisisNTimesContract.Presenter> implements PhthisisNTimesContract.View2 {
    /**
     * The extra keys "param_data" and "health_data" must match the ones read in initViews; a
     * mismatch leaves the values null and closes the screen.
     */
    public static final void start(Context context, DetailsRepInfo detailsRepInfo, HealthListInfo listInfo) {
        context.startActivity(new Intent(context, FollowupPhthisisNTimesActivity.class).putExtra("param_data", detailsRepInfo).putExtra("health_data", listInfo));
    }

    /**
     * Record handed to the presenter module and forwarded to the sub-screens; it is never null
     * after initViews, because a blank one replaces a missing extra.
     */
    DetailsRepInfo detailsInfo;
    /**
     * Supplies the toolbar title through actName.
     */
    HealthListInfo healthListInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_followup_mode)
    TextView tv_followup_mode;
    @BindView(R.id.tv_symptom)
    TextView tv_symptom;
    @BindView(R.id.tv_drink)
    TextView tv_drink;
    @BindView(R.id.tv_smoke)
    TextView tv_smoke;
    @BindView(R.id.tv_nextflowupdate)
    TextView tv_nextflowupdate;
    @BindView(R.id.tv_followup_date)
    TextView tv_followup_date;
    @BindView(R.id.medication_plan)
    LinearLayout medication_plan;
    @BindView(R.id.adverse_reactions_complications)
    LinearLayout adverse_reactions_complications;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_phthisis_ntimes;
    }

    @Override
    protected void initViews() {
        // finish() only schedules the close and the method keeps running, so the blank
        // HealthListInfo keeps initListeners from dereferencing null.
        this.healthListInfo = getIntent().getParcelableExtra("health_data");
        if (healthListInfo == null) {
            finish();
            healthListInfo = new HealthListInfo();
        }
        this.detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        // Injection sets the presenter; the error-correction hook and refresh both call into it,
        // so they depend on this having run.
        DaggerFollowupPhthisisNTimesComponent.builder().setModule(new PhthisisNTimesModule(this, detailsInfo)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true,healthListInfo.actName);

        HealthRecordTips.showGuide(this, tv_symptom, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void initData() {
        medication_plan.setOnClickListener(view -> {
            // The medication plan screen gets both objects, while the adverse-reaction screen
            // below receives only the record.
            FollowupMedicationPlanActivity.start(this,detailsInfo,healthListInfo);
        });
        adverse_reactions_complications.setOnClickListener(view -> {
            FollowupPhthisisAdverseReactionsComplicationsActivity.start(this, detailsInfo);
        });

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // isRefresh is ignored, so every refresh reloads the record in full.
        presenter.load();
    }

    public void showPhthisis(FollowupPhthisisEntity followupPhthisisEntity) {
        // Only an exact empty string gets the default "门诊"; a null fails the "".equals check and
        // is passed to setText unchanged.
        if ("".equals(followupPhthisisEntity.getFlowUpType())) {
            tv_followup_mode.setText("门诊");
        } else {
            tv_followup_mode.setText(followupPhthisisEntity.getFlowUpType());
        }

        if ("".equals(followupPhthisisEntity.getSymptom())) {
            tv_symptom.setText("    " + "无");
        } else {
            tv_symptom.setText("    " + followupPhthisisEntity.getSymptom());
        }
        // If the description is "从不吸烟" and smoking is "", the view shows " 从不吸烟"; with smoking
        // "10" it shows " 10 支/天  /  从不吸烟". Any other description shows " 无" only when both fields
        // are empty. Otherwise, for example smoking "10" with description "5", it shows " 10 支/天
        // /  5 支/天", with the unit appended to both parts.
        if ("从不吸烟".equals(followupPhthisisEntity.getSmokingDesc())) {
            if ("".equals(followupPhthisisEntity.getSmoking())) {
                tv_smoke.setText(" " + followupPhthisisEntity.getSmokingDesc());
            } else {
                tv_smoke.setText(" " + followupPhthisisEntity.getSmoking() + " 支/"
                        + "天 " + " /  " + followupPhthisisEntity.getSmokingDesc());
            }
        } else {
            if ("".equals(followupPhthisisEntity.getSmokingDesc()) && "".equals(followupPhthisisEntity.getSmoking())) {
                tv_smoke.setText(" " + "无");
            } else {
                tv_smoke.setText(" " + followupPhthisisEntity.getSmoking() + " 支/"
                        + "天 " + " /  " + followupPhthisisEntity.getSmokingDesc() + " 支/" +
                        "天");
            }
        }

        // Same scheme as smoking. Name "从不" with times "2" gives " 2两/天 / 从不". Otherwise both
        // empty gives " 无", and one filled, for example times "2" with name "", gives " 2两/天  /
        // 两/天". A null value is not matched by the empty checks and is concatenated as the text
        // null.
        if ("从不".equals(followupPhthisisEntity.getDrinkName())) {
            if ("".equals(followupPhthisisEntity.getDrinkingTimes())) {
                tv_drink.setText(" " + followupPhthisisEntity.getDrinkName());
            } else {
                tv_drink.setText(" " + followupPhthisisEntity.getDrinkingTimes() + "两/天" + " / " + followupPhthisisEntity.getDrinkName());
            }
        } else {
            if ("".equals(followupPhthisisEntity.getDrinkName()) && "".equals(followupPhthisisEntity.getDrinkingTimes())) {
                tv_drink.setText(" " + "无");
            } else {
                tv_drink.setText(" " + followupPhthisisEntity.getDrinkingTimes() + "两/天" + "  /  " + followupPhthisisEntity.getDrinkName() + " 两/天");
            }
        }
        tv_nextflowupdate.setText(TimeUtils.reformatDate(followupPhthisisEntity.getNextFlowUpDate(),"yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(followupPhthisisEntity.getDate(), "yyyy-MM-dd"));
    }
}
