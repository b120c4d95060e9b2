// Stand-in for the old WeChat SDK (com.tencent.mm.sdk; no registry serves it): WeChat only signs in here (an auth code); a payment is answered unpaid, nothing else is sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Creates the IWXAPI. The WeChat app here is a stand-in that only signs in: isWXAppInstalled() is
 * true; sendReq(SendAuth.Req) hands back what WeChat would after the user agrees, an authorisation
 * code (new for each request, state echoed), by starting the app's wxapi.WXEntryActivity, whose
 * handleIntent decodes it into a SendAuth.Resp for the handler; the code is exchanged for a token
 * at UrlConfig's WeChat URLs (the replacement server in runs and tests). A PayReq is answered
 * "not paid" (PayResp, ERR_COMM) through the app's wxapi.WXPayEntryActivity, so no payment is ever
 * made. Other requests (sharing) are not sent (false).
 */
public final class WXAPIFactory {
    private static final String COMMAND_TYPE = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String AUTH_CODE = "_wxapi_sendauth_resp_token";
    private static final String AUTH_STATE = "_wxapi_sendauth_resp_state";
    private static final String PREPAY_ID = "_wxapi_payresp_prepayid";
    private static int issued;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context, appId);
    }

    private static synchronized String newAuthCode() {
        return String.format("0%05d%026x", ++issued, System.nanoTime());
    }

    private static final class StandInWXAPI implements IWXAPI {
        private final Context context;
        private String appId;

        StandInWXAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof PayReq && context != null) {
                // WeChat Pay can't be made here: the answer is always "not paid" (ERR_COMM), handed to
                // the app's wxapi.WXPayEntryActivity as WeChat would.
                Intent answer = new Intent();
                answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                answer.putExtra(COMMAND_TYPE, req.getType());
                answer.putExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                answer.putExtra(PREPAY_ID, ((PayReq) req).prepayId);
                context.startActivity(answer);
                return true;
            }
            if (!(req instanceof SendAuth.Req) || context == null) {
                return false;
            }
            Intent answer = new Intent();
            answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(COMMAND_TYPE, req.getType());
            answer.putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
            answer.putExtra(AUTH_CODE, newAuthCode());
            answer.putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent != null && handler != null && intent.getIntExtra(COMMAND_TYPE, 0) == 5) {
                PayResp pay = new PayResp();
                pay.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                pay.prepayId = intent.getStringExtra(PREPAY_ID);
                handler.onResp(pay);
                return true;
            }
            if (intent == null || handler == null || intent.getIntExtra(COMMAND_TYPE, 0) != 1) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.code = intent.getStringExtra(AUTH_CODE);
            resp.state = intent.getStringExtra(AUTH_STATE);
            handler.onResp(resp);
            return true;
        }
    }
}
