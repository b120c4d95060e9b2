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
import com.zaldator.healthy.homedoctor.di.module.AfterSaleModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：售后进度查询
 */

public class AfterSaleActivity extends BaseActivity<ConsultationContract.Presenter> implements ConsultationContract.View {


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
    @Inject
    ImageGridAdapter progressAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        AfterSaleComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new AfterSaleModule(this))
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

        List<com.baoyachi.stepview.a.a> stepsBeanList = new ArrayList<com.baoyachi.stepview.a.a>() {
            {
                add(new com.baoyachi.stepview.a.a("", 1));
                add(new com.baoyachi.stepview.a.a("", 1));
                add(new com.baoyachi.stepview.a.a("", 1));
                add(new com.baoyachi.stepview.a.a("", 0));
                add(new com.baoyachi.stepview.a.a("", -1));
                add(new com.baoyachi.stepview.a.a("", -1));
            }
        };

        hstSaleProgress.e(11)
                .c(ContextCompat.getDrawable(this,R.mipmap.ic_no_completed))
                .b(ContextCompat.getDrawable(this,R.mipmap.ic_completed))
                .a(ContextCompat.getDrawable(this,R.mipmap.ic_no_completed))
                .d(ContextCompat.getColor(this, R.color.text_yellow2))
                .d(ContextCompat.getColor(this,R.color.text_yellow2))
                .c(ContextCompat.getColor(this,R.color.text_sub))
                .a(ContextCompat.getColor(this,R.color.text_sub))
                .b(ContextCompat.getColor(this,R.color.text_yellow2))
                .a(stepsBeanList);

        //初始化RecyclerView
        recyclerview.a(new com.dl7.recycler.b.b(this, 0,
                getResources().getDimensionPixelSize(R.dimen.default_general_margin),
                ContextCompat.getColor(this, R.color.transparent
                )));

        com.dl7.recycler.c.c.b(this, recyclerview, progressAdapter);

    }
    @Override
    protected void initData() {

    }

    @OnClick({2131296365, 2131296391})
    public void onViewClicked(View view) {

    }


}
