/*
 * Shows one registration order and lets the user pay for it, cancel it or book again. initViews
 * builds the Dagger component from the Intent's registration and injects this activity, and
 * refresh asks the presenter to load the registration. The presenter replies through
 * showRegistration, showDeleted or showError. showRegistration fills the fields, picks which
 * buttons are visible from the status and payStatus strings, and drives a one-second countdown on
 * a shared Handler through remainingSeconds. Every shown or cancelled registration is placed in
 * the activity result for the caller.
 */
package com.zaldator.healthy.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.activity.pay.PayListActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.me.component.RegDetailsComponentImpl;
import com.zaldator.healthy.me.di.RegDetailsModule;
import com.zaldator.healthy.me.presenter.RegistrationPresenter;
import com.zaldator.healthy.me.view.RegistrationView;
import com.zaldator.healthy.widget.dialog.PopupHelper;

public class RegDetailsActivity extends BaseActivity<RegistrationPresenter>
        implements RegistrationView {

    @BindView(R.id.toobar) Toolbar toobar;
    @BindView(R.id.order_id) TextView orderId;
    @BindView(R.id.patient_name) TextView patientName;
    @BindView(R.id.card_id) TextView cardId;
    @BindView(R.id.order_status) TextView orderStatus;
    @BindView(R.id.pay_status) TextView payStatus;
    @BindView(R.id.hos_time) TextView hosTime;
    @BindView(R.id.hospital) TextView hospital;
    @BindView(R.id.departments) TextView departments;
    @BindView(R.id.doctor_name) TextView doctorName;
    @BindView(R.id.charge) TextView charge;
    @BindView(R.id.time_status) TextView timeStatus;
    @BindView(R.id.order_time) TextView orderTime;
    @BindView(R.id.again) Button again;
    @BindView(R.id.cancel) Button cancel;
    @BindView(R.id.pay) Button pay;

    /**
     * Both are null until showRegistration runs. The again and pay clicks do nothing while their
     * field is null.
     */
    RequestSchedule schedule;
    RegistrationVo registration;

    /**
     * Set when the pay list is opened and consumed in onResume, so the order is reloaded once
     * after the user comes back from paying.
     */
    boolean payPending;//是否点击了支付通道进行支付

    public static void start(Activity context, RegistrationVo registration, int requestCode) {
        context.startActivityForResult(new Intent(context, RegDetailsActivity.class)
                .putExtra("param_data", registration), requestCode);
    }

    /**
     * Without an explicit request code, the registration is started for result with request code
     * 100.
     */
    public static void start(Activity context, RegistrationVo registration) {
        context.startActivityForResult(new Intent(context, RegDetailsActivity.class)
                .putExtra("param_data", registration), 100);
    }

    @Override
    protected void initViews() {
        // The registration comes from the "param_data" extra that both start overloads put in the
        // Intent, and it is passed into RegDetailsModule for injection.
        final RegistrationVo registration = getIntent().getParcelableExtra("param_data");
        if (registration == null) {
            finish();
        }
        RegDetailsComponentImpl.builder().regDetailsModule(new RegDetailsModule(this, registration)).build().inject
                (this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "挂号详情");
    }
    /**
     * This one Handler runs the countdown task, and onDestroy clears everything posted to it.
     */
    Handler handler = new Handler();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean forceRefresh) {
        // Loading always goes through the presenter, and the result comes back in
        // showRegistration.
        presenter.loadRegistration();
    }

    @OnClick({2131296889, 2131296391, 2131296313, 2131296856})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.again:
                if (schedule != null) {
                    DoctorHomeActivity.start(this, schedule);
                }
                break;
            case R.id.cancel:
                showCancelDialog();
                break;
            case R.id.pay:
                if (registration != null) {
                    // Before the pay list opens, the order is written into the static AppConfig
                    // fields: the fee with a ￥ prefix, the order id, the order time with a leading
                    // space and the registration id, with count reset to 0.
                    AppConfig.serverName = "￥" + registration.totalfee;
                    AppConfig.token = registration.orderId;
                    AppConfig.serverUrl = " " + registration.orderTime;
                    AppConfig.userId = registration.id;
                    AppConfig.count = 0;
                    PayListActivity.start(this, registration.orderId, registration.hospitalId);
                   // The flag is set only after the pay list has been started for a non-null
                   // registration.
                   payPending = true;
                }
                break;
        }
    }

    protected void showCancelDialog() {
        final PopupHelper popup = new PopupHelper(this).build();
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_select, null);
        TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
        titleView.setText("确定取消预约？");
        popup.showCenter(this, dialog);
        // Only the right button cancels, through the presenter. Both buttons dismiss the popup,
        // and a successful cancel comes back as showDeleted.
        popup.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View childView, int id) {
                switch (id) {
                    case R.id.dialog_left_btn:
                        popup.dismiss();
                        break;
                    case R.id.dialog_right_btn:
                        presenter.cancelRegistration();
                        popup.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload only happens when payment was started from this screen. Clearing the flag
        // stops later resumes from reloading again.
        if (payPending) {
            presenter.loadRegistration();
            payPending = false;
        }
    }

    protected void returnResult() {
        // This overwrites the activity result each time it is called, so the caller receives the
        // latest registration under "resul_registration".
        setResult(Activity.RESULT_OK, new Intent().putExtra("resul_registration", registration));
    }

    @Override
    public void showRegistration(RegistrationVo registration) {
        this.registration = registration;
        returnResult();

        // The schedule is rebuilt from the doctor, department and hospital ids on every load, and
        // the again button uses it for DoctorHomeActivity.
        schedule = new RequestSchedule();
        schedule.setDoctorId(registration.docId);
        schedule.setDeptId(registration.deptId);
        schedule.setHospId(registration.hospitalId);

        orderId.setText(registration.id);
        patientName.setText(IdCardUtils.truncate(registration.patName, 12));
        cardId.setText(registration.medicalCardNo);
        orderStatus.setText(registration.getStatus());
        payStatus.setText(registration.getPayStatus());
        payStatus.setTextColor(ContextCompat.getColor(this, this.registration.getPayStatusTextColor
                ()));
        hosTime.setText(registration.treatTime);
        hospital.setText(registration.hospName);
        departments.setText(registration.deptName);
        doctorName.setText(String.format("%s  %s", IdCardUtils.truncate(registration.doctorName,
                12), registration
                .postTitleName));
        charge.setText(registration.totalfee);
        timeStatus.setVisibility(View.GONE);
        orderTime.setText(registration.orderTime);
        //未支付
        if ("0".equals(registration.status) && ("0".equals(registration.payStatus) || "1".equals(registration.payStatus))) {
            // Status "0" with payStatus "0" or "1" shows pay and cancel and starts the countdown.
            // The other branches remove any pending countdown first.
            pay.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
            again.setVisibility(View.GONE);
            // When validTime is empty or not numeric, remainingSeconds keeps its earlier value. If
            // that value is 0, the task runs at once, drops to -1 and shows the expired state.
            if (TextUtils.isEmpty(registration.validTime) || !Base64Utils.isNumeric(registration.validTime)) {
                handler.removeCallbacks(countdownTask);
                handler.postDelayed(countdownTask, remainingSeconds > 0 ? 1000L : 0);
            } else {
                try {
                    long endTime = Long.parseLong(registration.validTime);
                    // validTime is read as milliseconds. For example, "900000" gives 900 seconds,
                    // which is shown at once, and the first tick after 1000 ms shows 899.
                    remainingSeconds = (int) (endTime / 1000L);
                    timeStatus.setVisibility(View.VISIBLE);
                    timeStatus.setText(String.format("支付剩余时间%s", TimeUtils.formatDuration
                            (remainingSeconds)));
                    handler.removeCallbacks(countdownTask);
                    handler.postDelayed(countdownTask, remainingSeconds > 0 ? 1000L : 0);
                }catch (Exception ignore) {
                    // If parsing fails, the countdown restarts with whatever remainingSeconds
                    // already holds, the same as in the non-numeric branch.
                    handler.removeCallbacks(countdownTask);
                    handler.postDelayed(countdownTask, remainingSeconds > 0 ? 1000L : 0);
                }
            }
        } else {
            handler.removeCallbacks(countdownTask);
            // Status "0" with payStatus "2" allows only cancelling, and status "3" with payStatus
            // "0" or "1" shows the payment-expired text with the again button.
            if ("0".equals(registration.status) && "2".equals(registration.payStatus)) {
                pay.setVisibility(View.GONE);
                cancel.setVisibility(View.VISIBLE);
                again.setVisibility(View.GONE);
            } else if ("3".equals(registration.status) && ("0".equals(registration.payStatus) || "1".equals(registration.payStatus))) {
                pay.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                again.setVisibility(View.VISIBLE);
                timeStatus.setVisibility(View.VISIBLE);
                timeStatus.setText("支付时间已过，请重新预约");
            } else {
                //其他状态都显示重新预约
                pay.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                again.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Seconds left to pay. The countdown decrements it, and only a numeric validTime in
     * showRegistration resets it.
     */
    public int remainingSeconds = 0;
    Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            // Each tick takes one second off first. At 0 or below it switches to the again button
            // with the expired text and does not post itself again. Otherwise it shows the new
            // time and posts itself one second later.
            remainingSeconds--;
            if (remainingSeconds <= 0) {
                pay.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                again.setVisibility(View.VISIBLE);
                timeStatus.setText("支付时间已过，请重新预约");
            } else {
                timeStatus.setText(String.format("支付剩余时间%s", TimeUtils.formatDuration(remainingSeconds)));
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // All pending callbacks are removed before the activity is torn down, so the countdown
        // never touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showDeleted() {
        ToastUtils.showToast("取消成功");
        // The cancelled status is applied locally before the reload. payStatus "1" or "2" becomes
        // "4", and any other value becomes "5", so the labels and colour update right away.
        registration.status = "2";//已取消
        if ("1".equals(registration.payStatus) || "2".equals(registration.payStatus)) {
            registration.payStatus = "4";
        } else {
            registration.payStatus = "5";
        }
        orderStatus.setText(registration.getStatus());
        payStatus.setText(registration.getPayStatus());
        payStatus.setTextColor(ContextCompat.getColor(this, registration.getPayStatusTextColor
                ()));
        pay.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        again.setVisibility(View.VISIBLE);
        timeStatus.setVisibility(View.GONE);
        handler.removeCallbacks(countdownTask);
        returnResult();
        // The reload after the local update refreshes the order with the server's state.
        presenter.loadRegistration();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }
}
