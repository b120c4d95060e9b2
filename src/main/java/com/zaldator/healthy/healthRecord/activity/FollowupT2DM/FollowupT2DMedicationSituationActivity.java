/*
 * Lists a diabetes patient's medication entries for one follow-up record passed in through start.
 * initViews reads the DetailsRepInfo extra and builds a
 * DaggerFollowupT2DMMedicationSituationComponent to inject the presenter and adapter.
 * initListeners sets up the toolbar, attaches the adapter to the list and hands the presenter to
 * error correction. refresh asks the presenter to load, and the presenter answers through
 * showMedicationSituations.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.MedicationSituationAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;

import java.util.List;

/**
 * 糖尿病患者管理 --> 用药
 */
public class FollowupT2DMedicationSituationActivity extends BaseActivity<FollowupT2DMContract.Presenter>
        implements FollowupT2DMContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    MedicationSituationAdapter adapter;

    DetailsRepInfo detailsInfo;  //随访信息

    /**
     * The record travels as a Parcelable extra under param_data, the same key initViews reads.
     */
    public static final void start(Context context, DetailsRepInfo detailsInfo) {
        context.startActivity(new Intent(context, FollowupT2DMedicationSituationActivity.class)
                .putExtra("param_data", detailsInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_t2m_medicationsituation;
    }

    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // finish() does not stop this method, so an empty DetailsRepInfo is set, letting the
        // module and presenter below be built without a null record while the screen closes.
        if (detailsInfo == null) {
            finish();
            detailsInfo = new DetailsRepInfo();
        }

        // presenter and adapter stay null until this injection, so initListeners, refresh and
        // showMedicationSituations depend on initViews having run first.
        DaggerFollowupT2DMMedicationSituationComponent.builder()
                .module(new FollowupT2DMModule2(this, detailsInfo))
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "用药情况");

        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(
                this,
                recyclerview,
                false,
                adapter);

        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean isFirst) {
        // Each refresh, including the first, sends a new request, and the result comes back
        // through showMedicationSituations or as an empty or error state.
        presenter.loadData();
    }

    @Override
    public void showMedicationSituations(List<FollowupMedicationSituationEntity> mDatas) {
        // Replaces the injected adapter's items with the non-empty list the presenter received.
        adapter.updateItems(mDatas);
    }

}
