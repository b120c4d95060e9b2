/*
 * Handles WeChat SDK callbacks for sign-in authorization and for sharing. onCreate builds an
 * IWXAPI, takes the app-wide RxBus, and hands the launching intent to handleIntent, which routes
 * WeChat's reply into onResp; onNewIntent does the same when the activity is reused. On a
 * successful or user-cancelled authorization, the returned code is wrapped in a StatusResult and
 * posted on the bus before the activity finishes. Share replies only toast or finish. Requests
 * sent from WeChat through onReq are ignored.
 */
package com.zenmeria.healthcare.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.model.StatusResult;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private RxBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // onResp posts on the bus, and handleIntent calls it at once
        eventBus = BaseApplication.getAppComponent().getRxBus();
        boolean handled = api.handleIntent(getIntent(), this);
        // handled is the boolean handleIntent returned for the launching intent, and it is only
        // logged.
        Log.i("WXEntryActivity", " sacvsa"+handled);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent() calls see this callback
        // rather than the one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // The concrete response class tells an authorization reply apart from a share reply, since
        // both arrive through the same callback.
        if(resp instanceof SendAuth.Resp){//微信授权
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // The code is read before errCode is checked, so the cancel branch posts whatever code
            // the response carries, alongside a false flag.
            final String code = authResp.code;
            LogUtils.d("WXEntryActivity", "code received");
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL://发送取消
                    LogUtils.d("WXEntryActivity", "发送取消ERR_USER_CANCEL");
                    // Subscribers must check the boolean before using the code: false here means
                    // the user cancelled, and true below means ERR_OK.
                    eventBus.post(new StatusResult(false,code));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://发送被拒绝
                    LogUtils.d("WXEntryActivity", "发送取消ERR_AUTH_DENIEDERR_AUTH_DENIEDERR_AUTH_DENIED");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.d("WXEntryActivity", "发送成功ERR_OKERR_OK");
                    eventBus.post(new StatusResult(true,code));
                    finish();
                    break;
                default://发送返回
                    LogUtils.d("WXEntryActivity", "发送返回breakbreakbreak");
                    break;
            }

        } else if(resp instanceof SendMessageToWX.Resp){//微信分享
            // Share results post nothing on the bus. Success and failure show a toast, and cancel
            // only finishes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.d("WXEntryActivity", "分享成功ERR_OKERR_OK");
                    ToastUtils.showToast("分享成功");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://发送取消
                    LogUtils.d("WXEntryActivity", "分享取消ERR_USER_CANCEL");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://发送被拒绝
                    ToastUtils.showToast("分享失败");
                    finish();
                    break;
                default://发送返回
                    LogUtils.d("WXEntryActivity", "分享返回breakbreakbreak");
                    break;
            }
        }

    }



}
