/*
 * Shows the progress of an after-sale request as a horizontal step indicator above a horizontally
 * scrolling image list. start launches it with no extras. initViews injects progressAdapter,
 * initListeners configures the step view and the list, and initData and refresh do nothing.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyachi.stepview.HorizontalStepView;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.ConsultationContract;
import com.zaldator.healthy.homedoctor.injection.AfterSaleComponent;
import com.zaldator.healthy.homedoctor.di.ConsultationModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：售后进度查询
 */

public class AfterSaleActivity extends BaseActivity<ConsultationContract.Presenter> implements ConsultationContract.View2 {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvLogisticsId)
    TextView tvLogisticsId;
    @BindView(R.id.tvServiceId)
    TextView tvServiceId;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvProblemTimes)
    TextView tvProblemTimes;
    @BindView(R.id.tvProblemDesc)
    TextView tvProblemDesc;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvLogisticsCompany)
    TextView tvLogisticsCompany;
    @BindView(R.id.tvLogisticsTitle)
    TextView tvLogisticsTitle;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.btLogisticsProgress)
    Button btLogisticsProgress;
    @BindView(R.id.hstSaleProgress)
    HorizontalStepView hstSaleProgress;
    /**
     * Image adapter that backs the horizontal recyclerview; it is null until initViews has run.
     */
    @Inject
    ImageGridAdapter progressAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // progressAdapter stays null until this injection runs, and initListeners hands it to the
        // list.
        AfterSaleComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new ConsultationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_after_sale;
    }

    @Override
    protected void refresh(boolean isNetWork) {

    }

    @Override
    protected void initListeners() {
        //初始化toolbar
        initToolbar(toobar, true, "");

        // Double-brace initialisation: an anonymous ArrayList subclass whose instance initializer
        // adds six steps, three with state 1, one with state 0 and two with state -1.
        List<com.baoyachi.stepview.bean.StepBean> stepsBeanList = new ArrayList<com.baoyachi.stepview.bean.StepBean>() {
            {
                add(new com.baoyachi.stepview.bean.StepBean("", 1));
                add(new com.baoyachi.stepview.bean.StepBean("", 1));
                add(new com.baoyachi.stepview.bean.StepBean("", 1));
                add(new com.baoyachi.stepview.bean.StepBean("", 0));
                add(new com.baoyachi.stepview.bean.StepBean("", -1));
                add(new com.baoyachi.stepview.bean.StepBean("", -1));
            }
        };

        // Each setter returns the view, so the calls chain. Separate icons are given for the
        // default, completed and attention indicators, along with colours for completed and
        // uncompleted text and lines, and the step list is applied last.
        hstSaleProgress.setTextSize(11)
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this,R.mipmap.ic_no_completed))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this,R.mipmap.ic_completed))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this,R.mipmap.ic_no_completed))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.text_yellow2))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this,R.color.text_yellow2))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this,R.color.text_sub))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this,R.color.text_sub))
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this,R.color.text_yellow2))
                .setStepViewTexts(stepsBeanList);

        //初始化RecyclerView
        recyclerview.addItemDecoration(new com.dl7.recycler.divider.LineDividerDecoration(this, 0,
                getResources().getDimensionPixelSize(R.dimen.default_general_margin),
                ContextCompat.getColor(this, R.color.transparent
                )));

        // The divider added just above is transparent and sized from default_general_margin, so
        // the images are separated only by blank space; the helper lays the list out horizontally.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewH(this, recyclerview, progressAdapter);

    }
    @Override
    protected void initData() {

    }

    @OnClick({2131296365, 2131296391})
    public void onViewClicked(View view) {

    }


}
