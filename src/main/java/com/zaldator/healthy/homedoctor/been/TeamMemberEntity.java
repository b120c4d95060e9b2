/*
 * Holds public string fields for a team member and orders members by teamTitle through Comparable.
 */
package com.zaldator.healthy.homedoctor.been;

public class TeamMemberEntity implements Comparable<TeamMemberEntity>{

    public String createTime;
    public String deptId;
    public String deptName;
    public String description;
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
    public String updateTime;


    // members with teamTitle "1" sort before all others
    @Override
    public int compareTo(TeamMemberEntity o) {
        // teamTitle "1" becomes rank 1 and anything else, null included, becomes rank 2. For
        // example, this "1" against other "3" compares 1 with 2 and returns -1. Members of equal
        // rank compare as 0, so a stable sort such as Collections.sort keeps their original order.
        String zz1 = "2";
        String zz2 = "2";
        if ("1".equals(this.teamTitle)) {
            zz1 = "1";
        }
        if ("1".equals(o.teamTitle)) {
            zz2 = "1";
        }
        return Integer.valueOf(zz1).compareTo(Integer.valueOf(zz2));
    }
}
