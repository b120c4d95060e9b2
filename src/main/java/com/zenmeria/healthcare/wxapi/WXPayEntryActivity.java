/*
 * Shows a payment result screen. It can be opened through start() with explicit pay_result and
 * pay_type extras, or by the WeChat SDK with its own intent. initListeners reads the extras, fills
 * three text views from AppConfig, and copies AppConfig.count into bizType. Pay type 2 shows
 * failure straight from the extra. Pay type 3, also used when the extra is absent, passes the
 * intent to the WeChat SDK, which reports back through onResp. The repay and detail buttons then
 * route by bizType to the appointment or signed-service screens.
 */
package com.zenmeria.healthcare.wxapi;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.healthcare.R;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.activity.pay.AppointmentPayActivity;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;
import com.zaldator.healthy.me.MyBookRegActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.pay_result_image)
    ImageView payResultImage;
    @BindView(R.id.pay_result_tv)
    TextView payResultTv;
    @BindView(R.id.pay_result_icon)
    ImageView payResultIcon;
    @BindView(R.id.pay_result_time)
    TextView payResultTime;
    @BindView(R.id.pay_result_count)
    TextView payResultCount;
    @BindView(R.id.pay_result_order_num)
    TextView payResultOrderNum;
    @BindView(R.id.repay_btn)
    Button repayBtn;

    /**
     * Created only in the pay type 3 branch and stays null for other pay types.
     */
    private IWXAPI wxApi;
    @BindView(R.id.tv_detail_btn)
    Button tv_detail_btn;

    /**
     * Set to true only by onResp when the WeChat pay command returns errCode 0.
     */
    private boolean paySucceeded;

    /**
     * 0 routes to appointment screens and 1 to signed-service details. For any other value the
     * buttons only finish.
     */
    private int bizType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void refresh(boolean isSilence) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "支付结果");
        boolean result = getIntent().getBooleanExtra("pay_result", false);
        // The default of 3 means an intent with no pay_type extra falls into the WeChat case
        // below.
        int payType = getIntent().getIntExtra("pay_type", 3);
        payResultTime.setText(AppConfig.serverUrl);
        payResultCount.setText(AppConfig.serverName);
        // The same value is also kept as the view's tag.
        payResultOrderNum.setText(AppConfig.token);
        payResultOrderNum.setTag(AppConfig.token);
        this.bizType = AppConfig.count;

        switch (payType) {
            case 2:
                // Only a false result changes the layout. For true, the layout's default content
                // stays.
                showPayFailure(result);
                break;
            /*微信*/
            case 3:
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                // The SDK parses the intent and delivers the payment response to onResp on this
                // activity.
                wxApi.handleIntent(getIntent(), this);
                break;
            default:
                break;
        }

    }

    /**
     * @param resp 微信支付结果
     */
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d(tag, "onPayFinish, errCode = " + resp.errCode);
        LogUtils.d(tag, "onPayFinish, openId = " + resp.openId);
        LogUtils.d(tag, "onPayFinish, transaction = " + resp.transaction);
        LogUtils.d(tag, "onPayFinish, errStr = " + resp.errStr);

        // 5: WeChat pay command
        if (resp.getType() == 5) {
            // 0 is the SDK's ERR_OK. Any other code, such as a user cancel, goes to the failure
            // view.
            if (resp.errCode == 0) {
                paySucceeded = true;
            } else { //支付失败
                showPayFailure(false);
            }
        }

    }

    /**
     * A true argument leaves the screen unchanged. False swaps in the failure image and red
     * failure text, and reveals the repay button.
     */
    private void showPayFailure(boolean result) {
        if (!result) {
            payResultImage.setImageResource(R.mipmap.pay_result_failure);
            payResultTv.setText("支付失败");
            payResultTv.setTextColor(getResources().getColor(R.color.color_red));
            repayBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.repay_btn, R.id.pay_result_order_num, R.id.tv_detail_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.repay_btn:
                // Example: with AppConfig.count at 1, repay opens signed-service details for
                // AppConfig.userId, and this screen then finishes.
                if (bizType == 0) {
                    AppointmentPayActivity.start(this, AppConfig.userId);
                } else if (bizType == 1) {
                    SignedDetailsFeatureActivity.start(this, AppConfig.userId);
                }

                finish();
                break;
            case R.id.pay_result_order_num:
                // Clicks on the order number view do nothing.
                break;

            case R.id.tv_detail_btn:

                if (bizType == 0) {

                    MyBookRegActivity.start(this);
                } else if (bizType == 1) {
                    SignedDetailsFeatureActivity.start(this, AppConfig.userId);
                }
                finish();
                break;

        }
    }

    /**
     * @param activity      直接启动这个类
     * @param paySucceeded  支付结果
     * @param payType       支付方式
     */
    public static void start(Context activity, boolean paySucceeded, int payType) {
        // These extra keys must match the ones read in initListeners. Because the Intent is built
        // from a Context, a non-Activity context may need a new-task flag to start it.
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra("pay_result", paySucceeded);
        intent.putExtra("pay_type", payType);
        activity.startActivity(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
