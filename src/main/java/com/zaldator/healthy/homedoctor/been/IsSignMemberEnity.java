/*
 * Records one member's signing against a product, with price and status kept as strings. Being
 * Serializable, the whole object can travel in an Intent or Bundle.
 */
package com.zaldator.healthy.homedoctor.been;

import java.io.Serializable;

public class IsSignMemberEnity implements Serializable {

    public String createTime;
    public String id;
    public String idCard;
    public String memberId;
    public String memberName;
    public String price;
    public String prodId;
    public String prodName;
    public String relation;
    public String sex;
    public String signId;
    public String status;
    public String teamId;
    public String updateTime;
    public String userId;
}
