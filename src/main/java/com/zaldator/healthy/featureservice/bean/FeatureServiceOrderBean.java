/*
 * Holds one feature-service order as public string fields, with amounts, counts and times all kept
 * as text. It implements Serializable so the whole order can be passed around in one piece.
 * OrderPresenterImpl receives one as the result of submitting an order and hands it to the view
 * unchanged.
 */
package com.zaldator.healthy.featureservice.bean;

import java.io.Serializable;

public class FeatureServiceOrderBean implements Serializable {

    public String id;
    public String orderId;
    public String userId;
    public String userName;
    public String mobile;
    public String orgId;
    public String prodId;
    public String prodName;
    public String teamId;
    public String teamImagePic;
    public String signId;
    public String signMembers;
    public String signMemberNum;
    public String orderType;
    public String activityId;
    public String activityName;
    public String paymentFee;
    public String discountFee;
    public String totalFee;
    public String createTime;
    public String updateTime;
    public String payStatus;
    public String teamName;
    public String teamServiceTime;
    public String teamLeaders;
    public String status;
    public String statusDesc;
    public String tradeNo;
    public String payStatusDesc;
    public String serviceTime;
    public String serviceRemainTime;
    public String orgName;
    public String hisOrderId;
    public String createTimes;
    public String reason;
    public String prodServiceTypeName;
    public String serviceObject;
    public String prodImgId;
    public String description;
    public String categoryNames;
    public String num;

    public String addressId;
    /**
     * The nested type implements Serializable itself. Java serialization needs that for the outer
     * bean to serialize while this field is non-null. It declares no fields, so only the object's
     * presence is carried.
     */
    public OrderAddress addressStr;

    public static class OrderAddress implements Serializable {
    }
}
