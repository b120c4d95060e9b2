/*
 * Plain holder of 23 public String fields with no methods, so every field stays null until it is
 * set directly.
 */
package com.zaldator.healthy.homedoctor.been;

public class TeamEntity {

    public String deptId;
    public String deptName;
    public String docId;
    public String docName;
    public String docTitleId;
    public String docTitleName;
    public String goodAt;
    public String id;
    public String imgUrl;
    public String imglUrlSmall;
    public String orgId;
    public String orgName;
    public String settingId;
    public String sex;
    public String status;
    public String teamId;
    public String teamName;
    public String teamTitle;
    public String titleCount;
    public String titleName;
    public String createTime;
    public String description;
    public String updateTime;


}
