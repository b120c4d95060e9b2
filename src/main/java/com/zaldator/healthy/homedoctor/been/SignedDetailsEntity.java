/*
 * Holds a record deserialized with Gson, with custom adapters on two fields, and derives display
 * values from its status strings. statusImage and payStatusImage pick a drawable resource from the
 * status codes, and payStatusImage falls back to statusImage. getOrderStatusDesc picks the text in
 * a similar way. The remaining helpers format the remaining time and join the member names.
 */
package com.zaldator.healthy.homedoctor.been;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.json.ApiListDeserializer;
import com.zaldator.base.utils.json.ApiObjectDeserializer;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;

import java.util.List;

public class SignedDetailsEntity {

    public String activityId;
    public String activityName;
    public String addressId;
    /**
     * Gson builds this field with ApiObjectDeserializer instead of its default mapping.
     */
    @JsonAdapter(ApiObjectDeserializer.class)
    public AddressInfo addressStr;
    public String createTime;
    public String createTimes;
    public String description;
    public String discountFee;
    public String hisOrderId;
    public String id;
    public String mobile;
    public String num;
    public String orderId;
    public String orderType;
    public String orgId;
    public String orgName;
    public String payStatus;
    public String payStatusDesc;
    public String paymentFee;
    public String prodId;
    public String prodName;
    public String prodServiceTypeName;
    public String reason;
    /**
     * Gson builds this list with ApiListDeserializer.
     */
    @JsonAdapter(ApiListDeserializer.class)
    public List<ServiceObjectInfo> serviceObject;
    public String serviceRemainTime;
    public String serviceTime;
    public String status;
    public String statusDesc;
    public String teamId;
    public String teamImagePic;
    public String teamName;
    public String teamServiceTime;
    public String totalFee;
    public String tradeNo;
    public String updateTime;
    public String userId;
    public String userName;

    /**
     * Status "1", "2" and "4" each map to their own image, and any other value, null included,
     * falls through to signed_status_ing. Calling equals on the literal avoids a
     * NullPointerException when status is null.
     */
    public int statusImage() {
        if ("1".equals(status)) {
            return R.mipmap.signed_status_ok;
        } else if ("2".equals(status)) {
            return R.mipmap.signed_staus_cancel;
        } else if ("4".equals(status)) {
            return R.mipmap.signed_status_no;
        }
        return R.mipmap.signed_status_ing;
    }

    /**
     * payStatus is checked first: "0" or "1" gives waiting-to-pay, "3" gives refunding and "4"
     * gives refunded. Any other value defers to statusImage, so payStatus "2" with status "2"
     * gives signed_staus_cancel.
     */
    public int payStatusImage() {
        if ("0".equals(payStatus) || "1".equals(payStatus)) {
            return R.mipmap.signed_status_waiting_pay;
        } else if ("3".equals(payStatus)) {
            return R.mipmap.signed_status_refunding;
        } else if ("4".equals(payStatus)) {
            return R.mipmap.signed_status_refunded;
        }

        return statusImage();
    }

    /**
     * Returns payStatusDesc for payStatus "0", "1", "3", "4" or "5", and statusDesc otherwise. "5"
     * uses the pay text here, while payStatusImage passes "5" on to statusImage.
     */
    public String getOrderStatusDesc() {
        if ("0".equals(payStatus) || "1".equals(payStatus)
                || "3".equals(payStatus) || "4".equals(payStatus)
                || "5".equals(payStatus)) {
            return payStatusDesc;
        }
        return statusDesc;
    }


    public boolean isRemain15day(){
        // Returns true only when serviceRemainTime is non-empty by Base64Utils.isNotEmpty and
        // IdCardUtils.remainDays gives 15 or less. A result of 15 counts, 16 does not.
        if (Base64Utils.isNotEmpty(serviceRemainTime) && (15L >= IdCardUtils.remainDays(serviceRemainTime, 0L))){
            return true;
        }
        return false;
    }

    public String getPayTimes(){
        if(Base64Utils.isNotEmpty(createTimes)){
            // Puts the label 剩余： before the duration that TimeUtils formats from
            // IdCardUtils.remainCount. An empty createTimes returns an empty string, never null.
            return String.format("剩余：%s", TimeUtils.formatDurationLong(IdCardUtils.remainCount(createTimes, 0)));
        }

        return "";
    }


    public String familyMember(){
        // Returns null, not an empty string, when CheckUtils reports the list empty.
        if(CheckUtils.isCollectionEmpty(serviceObject)){
            return null;
        }

        StringBuffer stringBuffer = new StringBuffer();
        for(ServiceObjectInfo object : serviceObject){
            // The separator goes before every name except the first, so members A and B give
            // "A、B". A null memberName is appended as the text "null".
            if(stringBuffer.length() > 0){
                stringBuffer.append("、");
            }
            stringBuffer.append(object.memberName);
        }

        return stringBuffer.toString();
    }

    public static class ServiceObjectInfo {

        public String memberId;
        public   String memberName;
    }

    public static class AddressInfo {

        public String addressDesc;
        public String mobile;
        public String name;
    }
}
