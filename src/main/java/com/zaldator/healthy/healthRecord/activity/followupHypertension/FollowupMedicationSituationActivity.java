/*
 * Lists the medication entries of a hypertension follow-up. The activity reads the "param_data"
 * extra, falling back to an empty object, then injects a MedicationSituationPresenterImpl through
 * a component built with this view and those parameters. initListeners attaches the adapter to the
 * RecyclerView, and showMedicationSituation hands each received list to that adapter.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;

import java.util.List;

public class FollowupMedicationSituationActivity extends BaseActivity<MedicationSituationPresenterImpl> implements MedicationSituationContract.MedicationSituationView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The helper receives this adapter in initListeners and showMedicationSituation updates it, so
     * it has to be set before initListeners runs.
     */
    com.dl7.recycler.adapter.BaseQuickAdapter adapter;

    DetailsRepInfo paramData;
    public static final void start(Context context, DetailsRepInfo paramData) {
        Intent intent = new Intent(context, FollowupMedicationSituationActivity.class);
        intent.putExtra("param_data", paramData);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        paramData = getIntent().getParcelableExtra("param_data");
        if (paramData==null)
            paramData = new DetailsRepInfo();
        // Assigns the presenter used by initListeners and refresh. The empty fallback keeps the
        // module from receiving null.
        MedicationSituationComponent.builder().module(new FollowupMedicationSituationModule(this,paramData)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "用药情况");
        // Passes false as the flag, whereas the trend screen passes true for its list.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, false, adapter);

        HealthRecordTips.enableErrorCorrection(FollowupMedicationSituationActivity.this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isPullRefresh) {
        // Refreshing only forwards to the presenter. New items arrive later through
        // showMedicationSituation.
        presenter.getLayoutId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_medicationsituation;
    }

    @Override
    public void showMedicationSituation(List<FollowupMedicationSituationEntity> list) {
        // Replaces the adapter's items with the list as given, with no sorting or filtering here.
        adapter.updateItems(list);
    }
}
