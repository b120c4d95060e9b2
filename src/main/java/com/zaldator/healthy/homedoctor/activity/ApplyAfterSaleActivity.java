package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.AppointmentContract;
import com.zaldator.healthy.homedoctor.di.AppointmentModule;
import com.zaldator.healthy.homedoctor.injection.ApplyAfterSaleComponent;
import com.zaldator.healthy.widget.flowlayout.TagFlowLayout;

/**
 * 申请售后: after-sale request for a feature service (problem description and pictures). Its
 * presenter makes no request; submitting leads to the confirmation screen.
 */
public class ApplyAfterSaleActivity extends BaseActivity<AppointmentContract.Presenter> implements AppointmentContract.View2 {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tvServiceName)
    TextView tvServiceName;
    @BindView(R.id.ivServiceImage)
    ImageView ivServiceImage;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvServiceCount)
    TextView tvServiceCount;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tvProblemDesc)
    EditText tvProblemDesc;
    @BindView(R.id.tvTextCount)
    TextView tvTextCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Filled by ApplyAfterSaleComponent in initViews.
     */
    ImageGridAdapter imageGridAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyAfterSaleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_apply_after_sale;
    }

    @Override
    protected void initViews() {
        ApplyAfterSaleComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new AppointmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "申请售后");
        RecyclerViewHelper.initRecyclerViewH(this, recyclerview, imageGridAdapter);
        // Shows how many characters the description has.
        tvProblemDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextCount.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        ApplyAfterSaleSuccessActivity.start(this);
        finish();
    }
}
