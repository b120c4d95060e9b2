/*
 * Holds one doctor-team member for display: name, title, specialty, small picture URL, sex code
 * and team-role code, all kept as Strings and exposed read-only through getters.
 */
package com.zaldator.healthy.homedoctor.been;

/**
 * One member of a doctor team (api/familyTeamMember/selectByteam). teamTitle "1" marks the team
 * leader; sex "1" is male.
 */
public class TeamMembersBean {

    private String id;
    private String docName;
    private String docTitleName;
    private String goodAt;
    /**
     * The field name is kept exactly as spelled, so a JSON key of that spelling fills it.
     */
    private String imglUrlSmall;
    private String sex;
    private String teamTitle;

    public String getId() {
        return id;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocTitleName() {
        return docTitleName;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public String getImglUrlSmall() {
        return imglUrlSmall;
    }

    /**
     * A String code, not a boolean, so callers compare against "1" rather than testing truth.
     */
    public String getSex() {
        return sex;
    }

    public String getTeamTitle() {
        return teamTitle;
    }
}
