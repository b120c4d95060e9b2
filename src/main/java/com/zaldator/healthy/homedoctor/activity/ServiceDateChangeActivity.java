/*
 * Form for asking to move a service plan entry to a new date. start launches it for a result with
 * request code 101 and the plan detail as an extra. initListeners shows that entry's current time.
 * Tapping the date field opens an input dialog, and its answer is parsed and stored in newDate
 * only if it is not in the past. Submit sends the entry's ids, the typed reason and newDate to
 * presenter.submitConsult, or reopens the picker when no date has been accepted. finishWithResult
 * returns RESULT_OK to the starting activity and closes.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.ServicePlanDetailEntity;
import com.zaldator.healthy.homedoctor.contract.ConsultContract;
import com.zaldator.healthy.homedoctor.injection.DaggerServiceDateChangeActivityComponent;
import com.zaldator.healthy.homedoctor.di.ServiceDateChangeModule;
import com.zaldator.healthy.widget.InputDialogHelper;

import java.text.SimpleDateFormat;

public class ServiceDateChangeActivity extends BaseActivity<ConsultContract.Presenter> implements ConsultContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.tv_date_change)
    TextView tvDateChange;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Read from the intent in initListeners; a missing extra leaves it null and getExecTime then
     * throws.
     */
    ServicePlanDetailEntity planDetail;

    String detailId;
    String planId;
    String userId;
    String reason;
    /**
     * Set only by the picker callback after a date passes the past-date check; null until then.
     */
    String newDate;

    /**
     * Takes an Activity because startActivityForResult is needed; the caller gets request code 101
     * back in onActivityResult.
     */
    public static void start(Activity context, ServicePlanDetailEntity planDetail) {
        Intent starter = new Intent(context, ServiceDateChangeActivity.class)
                .putExtra("param_data", planDetail);
        context.startActivityForResult(starter, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_date_change;
    }

    @Override
    protected void initViews() {
        DaggerServiceDateChangeActivityComponent.builder()
                .appComponent(getAppComponent())
                .serviceDateChangeModule(new ServiceDateChangeModule(this))
                .build()
                .inject(ServiceDateChangeActivity.this);
    }

    @Override
    protected void initListeners() {
        planDetail = getIntent().getParcelableExtra("param_data");
        initToolbar(toolbar, true, "申请改期");
        tvPlanTime.setText(planDetail.getExecTime());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }


    @OnClick({R.id.tv_date_change, R.id.btn_submit})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_change:
                showDatePicker();
                break;
            case R.id.btn_submit:
                // The date is the one last chosen in the picker, together with ids read from
                // planDetail.
                if (newDate == null) {
                    showDatePicker();
                    break;
                }
                // The ids come from planDetail at submit time, and the reason is sent as typed,
                // empty included.
                userId = planDetail.getUserId();
                detailId = planDetail.getId();
                planId = planDetail.getPlanId();
                reason = etReason.getText().toString();
                presenter.submitConsult(detailId, planId, reason, newDate, userId);
                break;
            default:

                break;
        }
    }

    private void showDatePicker() {
        // The dialog opens with the field's current text.
        InputDialogHelper.showInputDialog(this, this, tvDateChange.getText().toString(),
                new InputDialogHelper.ResultListener() {
                    @Override
                    public void onResult(String date) {
                        try {
                            // Two-digit year pattern: SimpleDateFormat places such years within 80
                            // years before and 20 after the present. Text in another shape throws
                            // ParseException, which the catch below swallows, leaving newDate
                            // unchanged.
                            SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
                            // The parsed date is midnight local time, in seconds, so choosing
                            // today gives a time earlier than now and is rejected; only dates from
                            // tomorrow on pass.
                            long time = format.parse(date).getTime() / 1000;
                            // a date in the past is rejected and flagged on the field
                            if (time < System.currentTimeMillis() / 1000) {
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                                SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.service_plan_tip));
                                // The colour span covers the whole tip, so the error text shows in
                                // red.
                                builder.setSpan(colorSpan, 0, getString(R.string.service_plan_tip).length(), 0);
                                tvDateChange.setError(builder);
                                ToastUtils.showToastResId(R.string.quick_age_hint);
                                return;
                            }
                            // Clears a previous error before the accepted date replaces the field
                            // text and newDate.
                            tvDateChange.setError(null);
                            tvDateChange.setText(date);
                            newDate = date;
                        } catch (Exception e) {
                            // On a parse failure only the stack trace is printed; the field and
                            // newDate keep their earlier values.
                            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                        }
                    }
                });
    }

    /**
     * RESULT_OK lets the activity that started this screen with code 101 see that it ended this
     * way.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

}
