/*
 * Shows a record's sign-status or physical-examination results as a list, with a summary line
 * above it. start packs a DetailsRepInfo into the intent; initViews reads it back and builds a
 * Dagger component that injects the adapter and the presenter's dependencies. initListeners sets
 * the title and the list, refresh asks the presenter to load, and the presenter calls back into
 * showData. showData fills the normal/abnormal summary and hands the items to the adapter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import com.dl7.recycler.divider.DrawableDividerDecoration;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupSignStatusEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SignStatusContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupSignStatusComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PresenterAdapterModule;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupSignStatusAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupSignStatusActivity extends BaseActivity<SignStatusContract.Presenter> implements SignStatusContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_anomal)
    ImageView img_anomal;
    @BindView(R.id.tv_results)
    TextView tv_results;
    @BindView(R.id.count)
    TextView count;

    /**
     * Injected by FollowupSignStatusComponent in initViews, so it is null until that has run.
     */
    @Inject
    FollowupSignStatusAdapter signStatusAdapter;
    /**
     * Comes from the launching intent, or is an empty placeholder when the intent carried none;
     * initListeners reads its times field.
     */
    DetailsRepInfo detailsRepInfo;


    public static final void start(Context context, DetailsRepInfo detailsRepInfo) {
        // Uses the key "param_data", the same key initViews reads, so the two must change
        // together.
        Intent starter = new Intent(context, FollowupSignStatusActivity.class)
                .putExtra("param_data", detailsRepInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_signstatus;
    }

    @Override
    protected void initViews() {
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if (detailsRepInfo == null) {
            // finish() does not end this method, so a placeholder is assigned and the injection
            // and the later times check still get a non-null object.
            finish();
            detailsRepInfo = new DetailsRepInfo();
        }
        // The module gets this view and the record, and inject(this) fills the @Inject members
        // before initListeners uses signStatusAdapter.
        FollowupSignStatusComponent.builder()
                .setModule(new PresenterAdapterModule(this, detailsRepInfo))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // An empty times or "1" gives the sign-status title; any other value, such as "2", gives
        // the physical-examination title.
        if(TextUtils.isEmpty(detailsRepInfo.times)||"1".equals(detailsRepInfo.times)){
            initToolbar(toolbar, true, "体征状况");
        }else {
            initToolbar(toolbar, true, "体格检查");
        }
        // Attaches the injected adapter to the list through the helper, passing 3 as its layout
        // setting.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewG(this, recyclerview, signStatusAdapter, 3);
        recyclerview.addItemDecoration(new DrawableDividerDecoration(this, R.drawable.list_divider_10_trans));
        // The click listener does nothing.
        signStatusAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        HealthRecordTips.enableErrorCorrection(this, null, presenter);

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Reloads through the presenter whatever the value of isRefresh; the results arrive later
        // in showData.
        presenter.loadData();
    }


    @Override
    public void showData(FollowupSignStatusEntity entity) {
        // The summary views change only when items is non-empty; otherwise they keep their current
        // content, but the adapter below still receives the items.
        if (entity.items != null && !entity.items.isEmpty()) {
            // No abnormal items: shows the all-normal text, a "正常" label in color_0093f5 and the
            // checked icon.
            if(entity.exceptionCount==0){
                tv_results.setText("各项体征正常");
                count.setText("正常");
                count.setTextColor(ContextCompat.getColor(this, R.color.color_0093f5));
                img_anomal.setImageDrawable(getResources().getDrawable(R.mipmap.check_checked));
            }else {
                // For example, an exceptionCount of 2 gives "2项异常".
                count.setText(String.format("%s项异常",entity.exceptionCount));
                StringBuffer nameStrs = new StringBuffer();
                for (FollowupSignStatusEntity.ItemsBean itemsBean : entity.items) {
                    // The names listed come from each item's desc being exactly "异常", separately
                    // from exceptionCount, and only items with a non-empty name are added.
                    if (!TextUtils.isEmpty(itemsBean.name) &&
                            !TextUtils.isEmpty(itemsBean.name) && "异常".equals(itemsBean.desc)) {
                        nameStrs.append(itemsBean.name + "、");
                    }
                }
                // drop the trailing separator
                if (nameStrs.length() > 0) {
                    // The separator is a single character, so removing the last one turns "A、B、"
                    // into "A、B"; the length check skips this when no name matched.
                    nameStrs.deleteCharAt(nameStrs.length() - 1);
                }
                tv_results.setText(nameStrs.toString());
            }
        }
        // The adapter's list is replaced on every call, including when the summary above was left
        // unchanged.
        signStatusAdapter.updateItems(entity.items);
    }
}
