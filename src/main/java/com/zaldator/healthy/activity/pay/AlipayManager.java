/*
 * Runs an Alipay payment for one order. startPay stores the order data and fragment, requestOrder
 * fetches pay parameters from the server, and payInBackground hands them to the Alipay PayTask on
 * a new thread. The raw result comes back to the handler, which sets paySuccess from the result
 * status, opens WXPayEntryActivity with that flag, and stops the fragment's refresh on success.
 * The fields are shared state between these steps, so startPay must run before requestOrder or the
 * handler, both of which read payFragment.
 */
package com.zaldator.healthy.activity.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.alipay.sdk.app.PayTask;
import com.zenmeria.healthcare.wxapi.WXPayEntryActivity;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.appointment.PayResult;
import com.zaldator.healthy.been.appointment.ZfbPayData;
import com.zaldator.healthy.fragment.pay.PayFragment;

import java.util.List;

public class AlipayManager {

    private Activity activity;
    private String subject = "";
    private String body;
    private String orderId = "";
    private PayFragment payFragment;
    /**
     * Set only by the handler's result branch; holds the outcome of the latest payment.
     */
    private boolean paySuccess = false;

    public AlipayManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Entry point. The stored values are read later by requestOrder and by both handler branches,
     * so all four must be set before the request starts.
     */
    public void startPay(String orderId, String subject, String body, PayFragment payFragment) {
        this.orderId = orderId;
        this.subject = subject;
        this.body = body;
        this.payFragment = payFragment;
        requestOrder();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs AlipayManager, and messages from the pay thread are handled there. what 1 carries
     * the PayTask result string; what 2 carries a Boolean.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1: // 支付返回
                {
                    PayResult payResult = new PayResult( (String) msg.obj );

                    LogUtils.d( "SelectPayActivity", "resultInfo=" + payResult.getResult() );

                    // Only this status string chooses the branch; the rest of the result is just
                    // logged.
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.d( "SelectPayActivity  ", "resultStatus=" + resultStatus );

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals( resultStatus, "9000" )) {

                        LogUtils.d( "" );
                        paySuccess = true;
                    } else if (TextUtils.equals( resultStatus, "8000" )) {
                        ToastUtils.showToast( "" );
                        paySuccess = false;
                    } else if (TextUtils.equals( resultStatus, "6001" )) {
                        LogUtils.d( "您已取消支付" );
                        paySuccess = false;
                    } else if (TextUtils.equals( resultStatus, "6002" )) {
                        LogUtils.d( "网络连接出错，请检查后重试" );
                        paySuccess = false;
                        ToastUtils.showToast( "网络连接出错，请检查后重试" );
                    } else {
                        // 其他值判断为支付失败
                        LogUtils.d( "" );
                        paySuccess = false;
                    }

                    // Runs for every status, so the entry screen opens whether or not the payment
                    // succeeded, with the flag and 2 passed along.
                    WXPayEntryActivity.start( activity, paySuccess, 2 );
                    if(paySuccess) payFragment.stopRefresh();

                    break;
                }
            case 2:

                // A true value calls requestOrder again with the stored order fields, which starts
                // the whole payment over.
                boolean isPaySuccess = (boolean) msg.obj;

                if (isPaySuccess) {
                    requestOrder();
                } else {
                    ToastUtils.showToast( "" );
                }

                break;
            default:
                break;
            }
        }
    };

    public void requestOrder() {
        // orderId goes in without quotes, so it lands as a bare value: orderId "12", subject "A",
        // body "B" give {"orderId":12,"subject":"A","body":"B"}.
        String json = "{\"orderId\":" + orderId + ",\"subject\":\"" + subject + "\",\"body\":\"" + body + "\"}";
        // Loading shows on start. On success, the params string goes to payInBackground and
        // loading hides. On error, loading hides and the exception message appears on the
        // fragment's enter button.
        ApiClient.subscribe( ApiClient.getCommonApi().getAlipayParams( json ), payFragment.bindLifecycle(), new ResponseCallback<Pair<List<Void>, ZfbPayData>>() {

            @Override
            public void onSuccess(Pair<List<Void>, ZfbPayData> listZfbPayData) {
                payInBackground( listZfbPayData.second.params );
                payFragment.hideLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                payFragment.showLoading();
            }
            @Override
            public void onError(ApiException e) {
                super.onError( e );
                payFragment.hideLoading();
                payFragment.showEnterButtonText(e.getMessage());
            }
        } );

    }

    private void payInBackground(final String payInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask( activity );
                // Blocks this worker thread until a result string comes back, which is then posted
                // as what 1 for the handler to parse.
                String result = alipay.pay( payInfo, true );
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage( msg );
            }
        };

        // 必须异步调用
        Thread payThread = new Thread( payRunnable );
        payThread.start();
    }
}
