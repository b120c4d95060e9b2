package com.zaldator.healthy.homedoctor.been;

/**
 * One scheduled service item (api/plan/familyPlanDetail/selectScheduled): who it is for, what it is,
 * when it runs (execTime) and its status code.
 */
public class ServiceRecentEntity {

    private String id;
    private String memberName;
    private String name;
    private String execTime;
    private String status;

    public String getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getName() {
        return name;
    }

    public String getExecTime() {
        return execTime;
    }

    public String getStatus() {
        return status;
    }
}
