/*
 * Confirmation screen shown once an after-sale request has gone in. It stamps the current local
 * time as the request time and offers two exits. The search button opens AfterSaleActivity and
 * closes this screen, so Back from there skips the confirmation; the other button only closes it.
 * No data is loaded, so initViews and refresh stay empty.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;

import java.util.Date;

/**
 * Shown after an after-sale request was submitted: when it was made, a button to follow its
 * progress (AfterSaleActivity) and one to go back.
 */
public class ApplyAfterSaleSuccessActivity extends BaseActivity<BaseInterface> {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.btSearch)
    Button btSearch;
    @BindView(R.id.btSigned)
    Button btSigned;

    /**
     * Starts with a plain intent and no extras; the screen needs no input because the time it
     * shows is taken when it opens.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyAfterSaleSuccessActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_apply_after_sale_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // The toolbar is set up here rather than in initViews, which is left empty.
        initToolbar(toobar, true, "申请售后");
    }

    @Override
    protected void initData() {
        // The time comes from the device clock when the screen opens, not from a server reply,
        // formatted to the minute on a 24-hour clock.
        tvTime.setText(TimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @OnClick({R.id.btSearch, R.id.btSigned})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btSearch:
                AfterSaleActivity.start(this);
                // Calling finish after starting the next screen takes this one off the back stack.
                finish();
                break;
            case R.id.btSigned:
                finish();
                break;
        }
    }
}
