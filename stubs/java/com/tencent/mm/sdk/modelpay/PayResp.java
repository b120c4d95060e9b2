// Stand-in for the old WeChat SDK (com.tencent.mm.sdk; no registry serves it): a payment is always answered unpaid here.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** WeChat's answer to a PayReq (errCode 0 paid, otherwise not). */
public class PayResp extends BaseResp {
    public String prepayId;
    public String returnKey;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
