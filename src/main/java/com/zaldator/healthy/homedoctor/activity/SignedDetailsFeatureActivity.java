/*
 * Shows one signed feature-service order, identified by the id that start() puts in the intent.
 * initViews builds the injection component with that id, refresh asks the presenter to load the
 * order, and showSignedDetails (the SignDetailContract.View2 callback) fills the text and picks
 * the visible buttons from payStatus, then status. For unpaid orders it also drives a
 * once-a-second countdown. The countdown shares signedDetails and countdownSeconds with
 * showSignedDetails and re-renders through it until the order is marked closed. Clicks lead to the
 * after-sale screens, the cancel dialog, signing again, payment, or a code dialog for the order
 * id.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.pay.PayListActivity;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceSignActivity;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;
import com.zaldator.healthy.homedoctor.contract.SignDetailContract;
import com.zaldator.healthy.homedoctor.injection.SignedDetailsFeatureComponent;
import com.zaldator.healthy.homedoctor.di.SignedDetailsFeatureModule;
import com.zaldator.healthy.homedoctor.fragment.CancelFeatureDialogFragment;
import com.zaldator.healthy.homedoctor.fragment.TerminationDialogFragment;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

/**
 * 功能服务详情
 */
public class SignedDetailsFeatureActivity extends BaseActivity<SignDetailContract.Presenter> implements SignDetailContract.View2,TerminationDialogFragment.OnConfirmListener{


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.sign_staus)
    TextView signStaus;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.hospital)
    TextView hospital;
    @BindView(R.id.ivServiceImage)
    ImageView ivServiceImage;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPrimaryPrice)
    TextView tvPrimaryPrice;
    @BindView(R.id.tvServiceName)
    TextView tvServiceName;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvWay)
    TextView tvWay;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_time)
    TextView orderTime;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.immediately)
    Button immediately;
    @BindView(R.id.again)
    Button again;

    SignedDetailsEntity signedDetails;
    @BindView(R.id.tvRemainTime)
    TextView tvRemainTime;
    @BindView(R.id.tvNeePay)
    TextView tvNeePay;
    /**
     * Seconds left to pay; loaded from createTimes in showSignedDetails and decremented by
     * countdownRunnable.
     */
    public int countdownSeconds = 0;
    /**
     * One countdown step: it takes a second off, writes the remainder back into createTimes,
     * switches the order to payStatus 5 (closed) at zero or below, and re-renders. Re-rendering
     * schedules the next step, because for payStatus 0 or 1 showSignedDetails reads createTimes
     * back and reposts. Example: createTimes "2" gives countdownSeconds 2 and a post after 1000
     * ms. The first run makes it 1 and reposts; the next run makes it 0 and sets payStatus 5, and
     * the closed branch posts nothing, ending the loop.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds -= 1;
            if (signedDetails != null) {
                signedDetails.createTimes = String.valueOf(countdownSeconds);
            }
            if (countdownSeconds <= 0) {
                signedDetails.payStatus = "5";
                signedDetails.payStatusDesc = "关闭";
            }
            showSignedDetails(signedDetails);

        }
    };

    @BindView(R.id.tvSchedule)
    TextView tvSchedule;

    /**
     * Starts the screen for one order; the id travels under PARAM_SIGNEDID and is read back in
     * initViews.
     */
    public static void start(Context context, String signedId) {
        Intent intent = new Intent(context, SignedDetailsFeatureActivity.class);
        intent.putExtra(PARAM_SIGNEDID, signedId);
        context.startActivity(intent);

    }

    CancelFeatureDialogFragment cancelDialogFragment;
    final static String PARAM_SIGNEDID = "param_signedId";

    CodeFramgent codeFragment;
    @BindView(R.id.btAfterSale)
    Button btAfterSale;


    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_signed_details_feature;
    }

    @Override
    protected void initViews() {


        // The id goes into SignedDetailsFeatureModule together with this view. refresh calls
        // loadSignDetails with no argument, so the module is where this activity hands the id
        // over.
        final String signedId = getIntent().getStringExtra(PARAM_SIGNEDID);
        LogUtils.debug("signed" + signedId);
        if (TextUtils.isEmpty(signedId)) {


        }

        SignedDetailsFeatureComponent.builder().setAppComponent(getAppComponent()).setModule(new SignedDetailsFeatureModule(this, signedId))
                .build().inject(this);


    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "签约详情");


    }

    @Override
    protected void initData() {

    }


    @Override
    protected void refresh(boolean pullToRefresh) {
        presenter.loadSignDetails();
    }

    @Override
    public void showSignedDetails(SignedDetailsEntity signedDetails) {
        // Stored so clicks and the countdown work on the latest order.
        this.signedDetails = signedDetails;
        signStaus.setText(signedDetails.getOrderStatusDesc());
        signStaus.setCompoundDrawablesWithIntrinsicBounds(signedDetails.payStatusImage(), 0, 0, 0);

        // Address views are only touched when an address exists; otherwise they keep their earlier
        // text.
        if (signedDetails.addressStr != null) {
            address.setText(signedDetails.addressStr.addressDesc);
            name.setText(signedDetails.addressStr.name);
            mobile.setText(signedDetails.addressStr.mobile);
        }
        // Reset first so views shown by a previous render (for example, the countdown before the
        // order closed) do not stay visible in branches that never mention them.
        tvRemainTime.setVisibility(View.GONE);
        tvNeePay.setVisibility(View.GONE);
        tvSchedule.setVisibility(View.GONE);
        btAfterSale.setVisibility(View.GONE);
        // payStatus is checked before status. A value of 0 or 1 shows pay, cancel, the amount due
        // and the remaining time; 3 shows sign-again plus the schedule link; 4 and 5 show only
        // sign-again; anything else falls through to status.
        if ("0".equals(signedDetails.payStatus) || "1".equals(signedDetails.payStatus)) {
            immediately.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
            again.setVisibility(View.GONE);
            tvRemainTime.setVisibility(View.VISIBLE);
            tvNeePay.setVisibility(View.VISIBLE);
            tvSchedule.setVisibility(View.GONE);
            tvNeePay.setText(String.format("需付款：¥%s", signedDetails.paymentFee));

            tvRemainTime.setText(signedDetails.getPayTimes());
            // createTimes is read as seconds with a fallback of 0. Any pending step is removed
            // before posting, so repeated renders never run two countdowns at once. A count of 0
            // or less posts with no delay, and that step closes the order.
            countdownSeconds = IdCardUtils.toInt(signedDetails.createTimes, 0);
            tvServiceName.removeCallbacks(countdownRunnable);
            tvServiceName.postDelayed(countdownRunnable, countdownSeconds > 0 ? 1000 : 0);
        } else if ("3".equals(signedDetails.payStatus)) {
            immediately.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            again.setVisibility(View.VISIBLE);

            tvRemainTime.setVisibility(View.GONE);
            tvNeePay.setVisibility(View.GONE);
            tvSchedule.setVisibility(View.VISIBLE);
        } else if ("4".equals(signedDetails.payStatus)) {
            immediately.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            again.setVisibility(View.VISIBLE);
        } else if ("5".equals(signedDetails.payStatus)) { //关闭
            immediately.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            again.setVisibility(View.VISIBLE);
        } else {
            // Status 0 allows only cancel; 1 shows sign-again plus the after-sale button; 2 shows
            // sign-again; any other status hides the whole button row.
            if ("0".equals(signedDetails.status)) {
                cancel.setVisibility(View.VISIBLE);
                again.setVisibility(View.GONE);
                immediately.setVisibility(View.GONE);
            } else if ("1".equals(signedDetails.status)) {
                cancel.setVisibility(View.GONE);
                again.setVisibility(View.VISIBLE);
                immediately.setVisibility(View.GONE);
                btAfterSale.setVisibility(View.VISIBLE);
            } else if ("2".equals(signedDetails.status)) {
                cancel.setVisibility(View.GONE);
                again.setVisibility(View.VISIBLE);
                immediately.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.GONE);
            }
        }

        hospital.setText(signedDetails.orgName);
        // Empty prices show nothing instead of a bare currency sign.
        tvPrice.setText(TextUtils.isEmpty(signedDetails.paymentFee) ? "" : String.format("¥%s", signedDetails.paymentFee));
        // setFlags replaces all paint flags, so anti-aliasing is switched back on afterwards; the
        // original price is drawn struck through.
        tvPrimaryPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrimaryPrice.getPaint().setAntiAlias(true);
        tvPrimaryPrice.setText(TextUtils.isEmpty(signedDetails.totalFee) ? "" : String.format("¥%s", signedDetails.totalFee));
        tvServiceName.setText(signedDetails.prodName);
        orderId.setText(signedDetails.id);
        orderTime.setText(signedDetails.createTime);
        ImageLoader.load(getImageLoader(), ivServiceImage, signedDetails.teamImagePic,
                R.mipmap.image_list_featureservice);
        tvTeamName.setText(signedDetails.teamName);


    }

    @OnClick({R.id.cancel, R.id.again,R.id.rl_layout,R.id.immediately, R.id.tvSchedule,R.id.btAfterSale, R.id.order_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSchedule:
                AfterSaleActivity.start(this);
                break;
            case R.id.cancel:
                showCancelDialog();
                break;
            case R.id.btAfterSale:
                ApplyAfterSaleActivity.start(this);
                break;
            case R.id.rl_layout:
            case R.id.again:
                // Signing again needs loaded details with a team id; the new sign-up is opened for
                // the order's product.
                if (signedDetails!=null&&!TextUtils.isEmpty(signedDetails.teamId)){
                    FeatureServiceSignActivity.start(getActivity2(), signedDetails.prodId);
                }
                break;
            case R.id.immediately:
                if (signedDetails != null) {
                    // The order's price, order id, creation time and record id are written into
                    // AppConfig's static fields before the pay list opens. That data is shared
                    // app-wide and overwritten on each press.
                    AppConfig.serverName = "￥" + signedDetails.totalFee;
                    AppConfig.token = signedDetails.orderId;
                    AppConfig.serverUrl = " " + signedDetails.createTime;
                    AppConfig.userId = signedDetails.id;
                    AppConfig.count = 1;
                    PayListActivity.start(this, signedDetails.orderId,signedDetails.orgId);
                }
                break;
            case R.id.order_id:
                if (signedDetails != null && !TextUtils.isEmpty(signedDetails.id)) {

                    // The code dialog is built once, from the first id seen, and reused; it is
                    // shown whenever it exists.
                    if (codeFragment == null) {
                        codeFragment = CodeFramgent
                                .newInstanceWithDetails(signedDetails.id, 1, String.format("订单编号：%s", signedDetails.id), "扫描二维码，获取订单编号");
                    }

                }
                if (codeFragment != null) {
                    codeFragment.show(getSupportFragmentManager(), "codeFramgent");
                }
                break;
            default:
                break;
        }
    }


    public void showCancelDialog() {
        // One dialog instance is kept and re-shown under the tag cancelDialog.
        if (cancelDialogFragment == null) {
            cancelDialogFragment = CancelFeatureDialogFragment.newInstance();
        }
        cancelDialogFragment.show(getSupportFragmentManager(), "cancelDialog");
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown step so it cannot run against this activity after it is
        // destroyed.
        tvServiceName.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    /**
     * The cancel dialog's confirm: the order is cancelled.
     */
    @Override
    public void onConfirm() {
        presenter.cancelOrder();
    }
}
