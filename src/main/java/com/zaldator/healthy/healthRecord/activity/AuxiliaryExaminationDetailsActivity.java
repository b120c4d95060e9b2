/*
 * Shows the detail rows of one auxiliary-examination item. The grid screen opens it with a cloned
 * record whose acttypeet holds the item name and whose serialCode holds its code. That record
 * configures the Dagger module. refresh asks the presenter to load, and the presenter hands a list
 * of MultiItem rows to showItems, which passes them to the adapter.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationTitleAdapter;
import com.zaldator.healthy.healthRecord.component.DaggerAuxiliaryExaminationDetailsComponent;
import com.zaldator.healthy.healthRecord.detail.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsModule;

import java.util.List;

public class AuxiliaryExaminationDetailsActivity extends BaseActivity<AuxiliaryExaminationContract.Presenter> implements AuxiliaryExaminationContract.View2 {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @Inject
    AuxiliaryExaminationTitleAdapter adapter;

    DetailsRepInfo detailsInfo;

    /**
     * 辅助检查
     */
    public static void launchDetails(Context context,DetailsRepInfo data) {
        Intent intent = new Intent(context, AuxiliaryExaminationDetailsActivity.class);
        intent.putExtra("param_data",data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_auxiliary_examination_details;
    }

    @Override
    protected void initViews() {
        // A missing extra closes the screen, but an empty record still stands in so that the
        // module can be built during this pass.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo==null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerAuxiliaryExaminationDetailsComponent.builder()
                .setModule(new AuxiliaryExaminationDetailsModule(this,detailsInfo))
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The title is the item name that the caller stored in acttypeet. It relies on initViews
        // having already set detailsInfo.
        initToolbar(toobar, true, detailsInfo.acttypeet);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);

        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The presenter answers through showItems.
        presenter.loadDetail();
    }


    @Override
    public void showItems(List<MultiItem> data) {
        adapter.updateItems(data);
    }
}
