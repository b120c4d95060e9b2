/*
 * Shows the adverse reaction text and the combined symptom text of a follow-up record. start puts
 * a DetailsRepInfo in the intent. initViews reads it, falls back to an empty record, and injects
 * through a module for this view and record. refresh asks the presenter to load, and showData
 * formats the two fields with fixed padding and 无 or 不详 placeholders.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisAdverseReactionsComplicationsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisAdverseReactionsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupPhthisisAdverseReactionsComplicationsComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PhthisisAdverseReactionsComplicationsModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupPhthisisAdverseReactionsComplicationsActivity extends BaseActivity<PhthisisAdverseReactionsContract.Presenter> implements PhthisisAdverseReactionsContract.View2 {
    /**
     * Never null after initViews; a missing extra becomes an empty record.
     */
    DetailsRepInfo detailsInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mergeSymptoms)
    TextView tv_mergeSymptoms;
    @BindView(R.id.tv_adr)//不良反应
    TextView tv_adr;
    public final static void start(Context context, DetailsRepInfo info) {
        context.startActivity(new Intent(context,FollowupPhthisisAdverseReactionsComplicationsActivity.class).putExtra("param_data",info));
    }

    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            // finish() lets this method run on, so the empty record keeps the module from getting
            // null.
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupPhthisisAdverseReactionsComplicationsComponent.builder().setModule(new PhthisisAdverseReactionsComplicationsModule(this, detailsInfo)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "不良症状反应及症状");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // isRefresh is not checked; each refresh reloads.
        presenter.load();
    }

    @Override
    public void showData(FollowupPhthisisAdverseReactionsComplicationsEntity followupHypertensionEntity) {
        // TextUtils.isEmpty covers both null and "", so either one shows 无; any other text is
        // padded with three spaces.
        tv_adr.setText(TextUtils.isEmpty(followupHypertensionEntity.getAdr())?"   无":"   "+followupHypertensionEntity.getAdr());
        // Four cases on complications and merged symptoms: if both are empty the line shows 不详, if
        // one is empty 不详 takes its slot, and if both are present they are joined.
        if (TextUtils.isEmpty(followupHypertensionEntity.getComplications()) && TextUtils.isEmpty(followupHypertensionEntity.getMergeSymptoms())){
            tv_mergeSymptoms.setText("   不详");
        }else if (TextUtils.isEmpty(followupHypertensionEntity.getComplications())){
            // Merged symptoms "A" with no complications shows "  不详  A".
            tv_mergeSymptoms.setText("  不详  "+followupHypertensionEntity.getMergeSymptoms());
        }else if(TextUtils.isEmpty(followupHypertensionEntity.getMergeSymptoms())){
            tv_mergeSymptoms.setText("  "+followupHypertensionEntity.getComplications()+"  不详");
        }else {
            // When both are present, merged symptoms come first and complications second, e.g. "
            // A  B".
            tv_mergeSymptoms.setText("  "+followupHypertensionEntity.getMergeSymptoms()+"  "+followupHypertensionEntity.getComplications());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_phthisis_adverse_reactions_complications;
    }
}
