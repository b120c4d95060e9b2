/*
 * Holds one family doctor's profile, organization, service area and booking counters as public
 * strings, with no behavior of its own. Unlike the Parcelable and Serializable records alongside
 * it, it implements neither interface, so it cannot be placed in an Intent or Bundle as is.
 */
package com.zaldator.healthy.homedoctor.been;

/**
 * 家庭医生对应的bean类
 */

public class HomeDoctorEntity {
    public String orgId;
    public String orgName;
    public String goodAt;//擅长
    public String name;
    public String id;
    public String nickname;
    public String imagePic;
    public String mobile;
    public String serviceNum;
    public String address;

    public String email;//医生email
    public String description;//医生简介
    public String serviceTime;
    public String settingId;
    public String provinceId;
    public String cityId;
    public String districtId;
    public String streetId;
    public String serviceRange;
    public String remark2;
    public String remark1;
    public String settingName;
    public String imageSmallPic;
    public String serviceRangeName;
    public String createTime;
    public String updateTime;
    public String status;

    public String hospId;
    public String hospName;
    public String level;
    public String serviceNumFamily;
    public String descRemark;
    public String bookable;
    /**
     * Counts such as orderNum and teamNum are strings, so any arithmetic or sorting on them needs
     * parsing first.
     */
    public String orderNum;
    public String teamNum;




}
