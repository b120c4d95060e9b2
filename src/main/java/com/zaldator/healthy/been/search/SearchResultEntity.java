/*
 * Holds one search result in public, mutable fields and has no methods, so callers read and write
 * the fields directly. Hospital, department and doctor attributes sit side by side in the same
 * object, and any field that is never set stays null.
 */
package com.zaldator.healthy.been.search;

public class SearchResultEntity {

    /**
     * Identifiers here are Strings rather than numbers, so compare them with equals, not ==.
     */
    public String id;
    public String patNum;//绑定号
    public String hospId;
    public String hospName;
    public String sortNum;
    public String cityId;
    public String hospCode;
    public String status;
    public String bookable;
    public String isExpert;
    public String isOutpatient;
    public String isProxy;
    /**
     * lat and lng are Strings and must be parsed before any arithmetic; a null or non-numeric
     * value will make the parse fail.
     */
    public String lat;
    public String lng;
    public String remark1;
    public String remark2;
    public String hospParentId;
    public String name;
    public String deptId;
    public String deptCode;
    public String deptName;
    public String deptTampName;
    public String deptDesc;
    public String deptParentCode;
    public String createTime;
    public String updateTime;
    public String isAttention;

    public String doctorCode;
    public String titleName;
    public String smallPicUrl;
    public String imagePic;
    public String picUrl;
    public String imageSmallPic;
    public String imageUrl;
    public String nickname;
    public String postTitleId;
    public String account;
    public String password;
    public String sex;
    public String streetId;
    public String imei;
    public String postId;
    public String level;
    public String idCard;
    public String tell;
    public String mobile;
    public String email;
    public String natrue;
    public String hospSpell;
    public String parentId;
    /**
     * type is the only int field, so when unset it defaults to 0 rather than null.
     */
    public int type;
    public String proxyImportId;
    public String trafficAddress;
    public String aliasName;
    /**
     * adress and address are separate fields; setting one leaves the other unchanged.
     */
    public String adress;
    public String districtId;
    public String otherPost;

    public String hospSort;
    public String hospGrade;
    public String cardType;
    public String isHot;
    public String districtName;
    public String address;
    public String provinceId;
    public String dicName;
    public String hospDesc;

    public String goodAt;
    public String schStatus;
    public String description;
    public String messageSwitch;

    public String doctorDesc;
    public String hospAddress;
    public String hospCity;
    public String hospDistrict;
    public String hospProvince;
    public String hospRegionId;
    public String hospStreet;
    public String hospTown;
    public String hospAttentionNum;

}
