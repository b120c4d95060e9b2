/*
 * Starts a WeChat Pay payment. pay checks that WeChat is installed and asks the server for prepay
 * parameters for the order. It then copies them into a PayReq, sends it through IWXAPI, and stops
 * the fragment's refresh two seconds later on the main thread. The fragment shows loading while
 * the request runs and hides it on either outcome.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Context;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.appointment.WxPayData;
import com.zaldator.healthy.fragment.pay.PayFragment;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WxPayManager {

    private Context      context = null;
    private IWXAPI       wxApi   = null;
    /**
     * Recreated by each pay call and filled by sendPayRequest, so sendPayRequest depends on pay
     * having run first.
     */
    private PayReq       payReq  = null;

    public WxPayManager(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(this.context, "");
        wxApi.registerApp("");
    }

    public void pay(String orderId, String subject, PayFragment payFragment) {
        // Returns before any network request when the client is missing, after a toast saying the
        // WeChat client is not installed.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showToast("您还没安装微信客户端");
            return;
        }

        payReq = new PayReq();
        // orderId goes in unquoted and subject becomes the body field: "12" and "Exam" give
        // {"orderId":12,"body":"Exam"}.
        String json = "{\"orderId\":" + orderId + ",\"body\":\"" + subject + "\"}";
        ApiClient.subscribe( ApiClient.getCommonApi().getWechatPayParams( json ), payFragment.bindLifecycle(), new ResponseCallback<Pair<List<Void>, WxPayData>>() {

            @Override
            public void onSuccess(Pair<List<Void>, WxPayData> response) {
                sendPayRequest( response.second );
                payFragment.hideLoading();
                // 延迟2秒后通知支付页面
                Observable.timer( 2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread() ).subscribe( new Action1() {

                    @Override
                    public void call(Object o) {
                        onDelayed((Long) o);
                    }
                    public void onDelayed(Long delaySeconds) {
                        payFragment.stopRefresh();
                    }
                } );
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

    private void sendPayRequest(WxPayData params) {
        payReq.appId = params.appId;
        payReq.partnerId = params.partnerid;
        payReq.prepayId = params.prepay_id;
        // A fixed literal, unlike the other fields, which are copied straight from the server
        // response.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = params.nonceStr;
        payReq.timeStamp = params.timestamp;
        payReq.sign = params.sign;
        wxApi.sendReq( payReq );
    }
}
