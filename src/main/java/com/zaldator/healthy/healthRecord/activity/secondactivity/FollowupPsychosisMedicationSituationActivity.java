/*
 * Lists the medication entries of one mental-illness follow-up record. The record arrives under
 * "param_data", and a component built from this view and the record injects the adapter. The
 * RecyclerView is wired to that adapter, and the presenter's loadData delivers the items to
 * showData. A refresh reloads the same list.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisMedicationSituationEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessMedicationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupPsychosisMedicationSituationComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationSituationModule;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import java.util.List;

import javax.inject.Inject;

/*
 * 精神病人随访记录详情-用药情况
 */
public class FollowupPsychosisMedicationSituationActivity
    extends BaseActivity<MentalIllnessMedicationContract.Presenter> implements
    MentalIllnessMedicationContract.View2 {
    /**
     * Set only by the component's inject call in initViews, never assigned here, so initListeners
     * depends on initViews having run first.
     */
    @Inject
    PsychosisMedicationAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    DetailsRepInfo detailInfo;
    /**
     * 跳转
     */
    public static final void start(Context context,DetailsRepInfo detailInfo) {
        Intent starter = new Intent(context,
            FollowupPsychosisMedicationSituationActivity.class).putExtra("param_data",detailInfo);
        context.startActivity(starter);
    }

    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_psychosis_medicationsituation;
    }


    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        detailInfo = getIntent().getParcelableExtra("param_data");
        // finish does not stop this method; the empty record keeps the module from receiving null.
        if(detailInfo==null){
            detailInfo = new DetailsRepInfo();
            finish();
        }
        // Builds the component from this view and the record, then injects the adapter used by the
        // RecyclerView.
        FollowupPsychosisMedicationSituationComponent.builder()
            .setModule(new PsychosisMedicationSituationModule(this,detailInfo))
            .build().inject(this);
    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initListeners() {
        //构建Toolbar
        initToolbar(toolbar, true, "用药情况");

        //设置RecyclerView
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this,recyclerview,true,adapter);

        //启用纠错
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void refresh(boolean isRefreshCurFragmentOnly) {
        // Reloads the list; the rows change only once showData passes the new items on.
        presenter.loadData();
    }
    @Override
    protected void initData() {


    }

    /**
     * 显示数据
     *
     * @param items
     */
    @Override
    public void showData(List<FollowupPsychosisMedicationSituationEntity.ItemEntity> items) {
        // The presenter's list goes to the adapter through updateItems, with no filtering or
        // sorting here.
        adapter.updateItems(items);
    }

}
