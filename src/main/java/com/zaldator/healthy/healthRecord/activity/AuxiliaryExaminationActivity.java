/*
 * Lists the auxiliary-examination items of one record in a grid and sums up which ones are
 * abnormal. The DetailsRepInfo from the starting Intent configures the Dagger module, which
 * injects this activity's dependencies, including the adapter. refresh asks the presenter to load,
 * and the presenter answers through showDetail, which fills the summary views and the adapter.
 * Tapping an item of type "2" opens either the abnormal-text screen or the details screen. The
 * details screen gets a copy of the record narrowed to that item.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationResultAdapter;
import com.zaldator.healthy.healthRecord.component.DaggerAuxiliaryExaminationComponent;
import com.zaldator.healthy.healthRecord.detail.ExamItemContract;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationModule;

public class AuxiliaryExaminationActivity extends BaseActivity<ExamItemContract.Presenter> implements ExamItemContract.View2 {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_anomal)
    ImageView img_anomal;
    @BindView(R.id.tv_results)
    TextView tv_results;
    @BindView(R.id.count)
    TextView count;
    @Inject
    AuxiliaryExaminationResultAdapter adapter;

    /**
     * The record this screen was opened for; each tap clones it rather than editing it.
     */
    DetailsRepInfo detailsInfo;

    /**
     * 辅助检查
     */
    public static void launchAuxiliaryExamination(Context context,DetailsRepInfo data) {
        Intent intent = new Intent(context, AuxiliaryExaminationActivity.class);
        intent.putExtra("param_data",data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.healthy_record_activity_auxiliary_examination;
    }

    @Override
    protected void initViews() {
        // finish() only schedules the close, so an empty DetailsRepInfo stands in for a missing
        // extra and the module can still be built during this pass.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo==null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }

        DaggerAuxiliaryExaminationComponent.builder()
                .setModule(new AuxiliaryExaminationModule(this,detailsInfo))
                .build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "辅助检查");
        // Grid with 3 columns, spaced by the transparent divider drawable added next.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewG(this, recyclerview, adapter, 3);
        recyclerview.addItemDecoration(new com.dl7.recycler.divider.DrawableDividerDecoration(this,R.drawable.list_divider_10_trans));
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AuxiliaryExaminationItemInfo.ItemsBean item = adapter.getItem(position);
                // Cloned so that writing this item's name and code for the next screen leaves
                // detailsInfo unchanged for later taps, which clone it again.
                DetailsRepInfo dateInfo = detailsInfo.clone();
                dateInfo.acttypeet = item.itemName;
                dateInfo.serialCode = item.code;
                // Taps on any type other than "2" do nothing. A non-empty otherDesc is shown as
                // text on the abnormal screen; otherwise the details screen loads the item through
                // the cloned record's acttypeet and serialCode.
                if ("2".equals(item.type)){
                    if (!TextUtils.isEmpty(item.otherDesc)){
                        AuxiliaryExaminationAbnormalActivity.launchAbnormal(AuxiliaryExaminationActivity.this, item);
                    }else {
                        AuxiliaryExaminationDetailsActivity.launchDetails(AuxiliaryExaminationActivity.this, dateInfo);
                    }
                }

            }
        });
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The presenter reports back through showDetail.
        presenter.loadDetail();
    }


    @Override
    public void showDetail(AuxiliaryExaminationItemInfo data) {
        // With null or empty items the summary views keep their layout text, but the adapter
        // update at the end still runs.
        if (data.items != null && !data.items.isEmpty()){
            // No exceptions: the count reads "正常" in the blue color and the anomaly image shows
            // the checked mark.
            if (data.exceptionCount==0){
                tv_results.setText("各项体征正常");
                count.setText("正常");
                count.setTextColor(ContextCompat.getColor(this,R.color.color_0093f5));
                img_anomal.setImageDrawable(getResources().getDrawable(R.mipmap.check_checked));
            }else {
                // With exceptionCount 2, "%s项异常" gives "2项异常".
                count.setText(String.format("%s项异常",data.exceptionCount));
                StringBuffer results = new StringBuffer();
                // Collects only the items whose desc is exactly "异常" and whose name is not empty,
                // each followed by "、". For items named A and B this builds "A、B、", and dropping
                // the trailing separator leaves "A、B".
                for(AuxiliaryExaminationItemInfo.ItemsBean item: data.items){
                    if (!TextUtils.isEmpty(item.itemName)&&!TextUtils.isEmpty(item.itemName)&&"异常".equals(item.desc)){
                        results.append(item.itemName+"、");
                    }
                }
                // drop the trailing separator
                if (results.length() > 0){
                    results.deleteCharAt(results.length()-1);
                }
                tv_results.setText(results.toString());
            }
        }
        adapter.updateItems(data.items);
    }
}
