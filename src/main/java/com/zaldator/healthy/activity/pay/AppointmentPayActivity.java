/*
 * Shows a bill and its payment options for an order id passed in the Intent. initListeners reads
 * the id and asks the presenter to load the bill. showBill then embeds a PayFragment for the order
 * and hospital, fills the detail views, writes some bill fields into AppConfig's static fields,
 * and starts a countdown when the bill is still awaiting payment. The countdown subscription is
 * held in a CompositeSubscription that onDestroy unsubscribes.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.appointment.Bill;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.fragment.pay.PayFragment;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AppointmentPayActivity extends BaseActivity<PayPresenter> implements PayView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.pay_order_time)
    TextView payOrderTime;
    @BindView(R.id.pay_fl)
    FrameLayout pay_fl;  //支付方式容器
    @BindView(R.id.pay_orderstatus)
    TextView payOrderstatus;
    @BindView(R.id.pay_hos)
    TextView payHos;
    @BindView(R.id.pay_sec)
    TextView paySec;
    @BindView(R.id.pay_date)
    TextView payDate;
    @BindView(R.id.pay_doc)
    TextView payDoc;
    @BindView(R.id.pay_number)
    TextView payNumber;
    @BindView(R.id.pay_people)
    TextView payPeople;
    @BindView(R.id.pay_card)
    TextView payCard;
    @BindView(R.id.pay_fee)
    TextView payFee;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.order_title)
    TextView orderTitle;


    private String orderId;
    /**
     * The countdown length in seconds defaults to 1800, or 30 minutes. It is used when the bill's
     * validTime is empty or not numeric.
     */
    private int countdownSeconds = 30 * 60;
    private Subscription countdownSubscription;
    private CompositeSubscription subscriptions;
    @Override
    protected void refresh(boolean useEventBus) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        DaggerPayActivityComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setViewModule(new PayViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.pay_order_title);
        // This key matches the one written by start. The presenter answers through showBill.
        orderId = getIntent().getStringExtra("id_key");
        presenter.loadBill(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscriptions stays null when no bill was shown or the bill was not awaiting payment,
        // hence the check.
        if (subscriptions != null)
        {
            subscriptions.unsubscribe();
        }
    }

    public static void start(Context context,String id){
        Intent intent = new Intent(context,AppointmentPayActivity.class);
        intent.putExtra("id_key",id);
        context.startActivity(intent);
    }

    @OnClick({2131296898})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296898:

                break;
        }
    }

    @Override
    public void showBill(Bill bill) {
        // The payment options come from a PayFragment added into pay_fl for this order and
        // hospital.
        addFragment(R.id.pay_fl,PayFragment.newInstance(bill.orderId,
               bill.hospitalId));

        payTimeTv.setText(" " + bill.validTime);
        payNumber.setText(bill.orderId);
        payPeople.setText(" " + bill.patName);
        payCard.setText(" " + bill.medicalCardNo);
        payOrderstatus.setText(" " + bill.getStatus());
        payStatus.setText(" " + bill.getPayStatus());
        payStatus.setTextColor(ContextCompat.getColor(this,bill.getPayStatusTextColor()));
        payDate.setText(" " + bill.treatTime);
        payHos.setText(" " + bill.hospName);
        paySec.setText(" " + bill.deptName);
        payDoc.setText(" " + bill.doctorName);
        payFee.setText(bill.totalfee + "");
        payOrderTime.setText(" " + bill.orderTime);
        // These static AppConfig fields are overwritten each time a bill is shown, so they hold
        // the values of the last bill loaded. count is reset to 0.
        AppConfig.serverName = "" + bill.totalfee;
        AppConfig.token      = bill.orderId;
        AppConfig.serverUrl = " " + bill.orderTime;
        AppConfig.userId     = bill.id;
        AppConfig.count      =  0;

        // Only status "0" with payStatus "0" or "1" counts down. Any other combination returns
        // here, so no countdown or subscription is created.
        if ("0".equals(bill.status) && ("1".equals(bill.payStatus) || "0".equals(bill.payStatus))) {
            if (!TextUtils.isEmpty(bill.validTime) && Base64Utils.isNumeric(bill.validTime)) {
                // validTime is read as milliseconds and turned into whole seconds. Example:
                // "900000" gives 900 seconds, which is then formatted by TimeUtils.formatDuration.
                // A non-numeric value skips this and keeps the default.
                countdownSeconds = (int)(Long.parseLong(bill.validTime) / 1000);
                payTimeTv.setText(String.format("支付剩余时间%s", TimeUtils.formatDuration(countdownSeconds)));
            }

        } else {
            // Only a bill still waiting for payment counts down.
            return;
        }
        subscriptions = new CompositeSubscription();
        // Each Integer from CountdownUtils.countdown is shown as the remaining time. On completion
        // the label switches to the expiry message.
        countdownSubscription = CountdownUtils.countdown(countdownSeconds)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        payTimeTv.setText("支付时间已过，请重新预约");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        payTimeTv.setText(String.format("支付剩余时间%s", TimeUtils.formatDuration(integer)));
                    }
                });
        // Adding the subscription to the composite lets onDestroy stop the countdown, so it no
        // longer updates payTimeTv after the screen is gone.
        subscriptions.add(countdownSubscription);
    }

}
