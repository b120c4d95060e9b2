package com.zaldator.healthy.homedoctor.been;

/**
 * One family-doctor contract (order) of the user (api/order/family/selectList). serviceRemainTime
 * is the number of days left as text (empty when unknown); orderType "2" marks a feature-service order.
 */
public class MySignEntity {

    private String id;
    private String userId;
    private String orderType;
    private String createTime;
    private String statusDesc;
    private String prodName;
    private String teamName;
    private String teamImagePic;
    private String serviceTime;
    private String serviceRemainTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getProdName() {
        return prodName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamImagePic() {
        return teamImagePic;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceRemainTime() {
        return serviceRemainTime;
    }
}
