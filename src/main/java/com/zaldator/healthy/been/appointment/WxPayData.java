/*
 * Holds the app id, partner id, prepay id, nonce, timestamp, sign and package values of a payment
 * response as public strings.
 */
package com.zaldator.healthy.been.appointment;

import com.google.gson.annotations.SerializedName;

public class WxPayData {

    public String appId;
    public String partnerid;
    public String prepay_id;
    public String nonceStr;
    public String timestamp;
    public String sign;
    /**
     * Binds the JSON key "package", which is a reserved word in Java.
     */
    @SerializedName("package")
    public String packageX;
}
