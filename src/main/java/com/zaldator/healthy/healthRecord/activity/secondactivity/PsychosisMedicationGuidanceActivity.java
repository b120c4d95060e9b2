/*
 * Lists a record's medication guidance items, reading a DetailsRepInfo from the intent extra
 * "param_data". initViews builds the Dagger component that injects guidanceAdapter; initListeners
 * sets the toolbar and the vertical list. refresh calls presenter.load(), and the presenter
 * returns the results through showItems, which replaces the adapter's items.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import javax.inject.Inject;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.PsychosisMedicationGuidanceEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PsychosisMedicationGuidanceContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceModule;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationGuidanceAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import java.util.List;

/**
 * 精神病用药指导
 */
public class PsychosisMedicationGuidanceActivity extends BaseActivity<PsychosisMedicationGuidanceContract.Presenter> implements PsychosisMedicationGuidanceContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Inject
    PsychosisMedicationGuidanceAdapter guidanceAdapter;

    /**
     * Holds the record from the intent, or an empty placeholder when the intent carried none.
     */
    DetailsRepInfo detailsRepInfo;

    @Override
    protected void initViews() {
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if (detailsRepInfo == null) {
            // finish() does not return from this method, so a placeholder keeps the injection
            // below from getting null.
            finish();
            detailsRepInfo = new DetailsRepInfo();
        }
        // Must run before initListeners, which passes guidanceAdapter to the list.
        PsychosisMedicationGuidanceComponent.builder()
                .setModule(new PsychosisMedicationGuidanceModule(this, detailsRepInfo))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psychosis_medicationguidance;
    }


    @Override
    protected void refresh(boolean isRefresh) {
        // Loads through the presenter whatever the value of isRefresh.
        presenter.load();
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "用药指导");
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, false, guidanceAdapter);
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    public void showItems(List<PsychosisMedicationGuidanceEntity.ItemEntity> items) {
        // Replaces the whole list with the items the presenter delivers.
        guidanceAdapter.updateItems(items);
    }
}
