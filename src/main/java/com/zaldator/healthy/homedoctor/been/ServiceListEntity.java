package com.zaldator.healthy.homedoctor.been;

/**
 * One service item of a service plan (api/plan/familyPlanDetail/selectList): member, name, run time,
 * count (times) and status code.
 */
public class ServiceListEntity {

    private String id;
    private String userId;
    private String memberName;
    private String name;
    private String execTime;
    private String times;
    private String status;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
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

    public String getTimes() {
        return times;
    }

    public String getStatus() {
        return status;
    }
}
