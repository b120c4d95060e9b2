/*
 * Sets up a titled vertical list for an auxiliary-examination detail view. initViews reads a
 * DetailsRepInfo from the "param_data" extra; if it is missing, it falls back to a blank one after
 * finish(), so the later acttypeet read sees an object. initListeners uses that acttypeet as the
 * toolbar title and attaches the adapter, and refresh calls the presenter's getLayoutId.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationTitleAdapter;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.FollowupBaseContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity extends BaseActivity<FollowupBaseContract.Presenter> implements FollowupBaseContract.View2{


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toobar)
    Toolbar toobar;

    AuxiliaryExaminationTitleAdapter adapter;
    DetailsRepInfo repInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_auxiliary_examination_details;
    }

    @Override
    protected void initViews() {
        repInfo = getIntent().getParcelableExtra("param_data");
        if (repInfo == null) {
            finish();
            repInfo = new DetailsRepInfo();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // 初始化toolbar
        initToolbar(toobar, true, repInfo.acttypeet);

        // The list is set up with the same vertical helper and flag as the AbnoXCG detail screen.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);
    }

    @Override
    protected void refresh(boolean refreshCache) {
        presenter.getLayoutId();
    }

}
