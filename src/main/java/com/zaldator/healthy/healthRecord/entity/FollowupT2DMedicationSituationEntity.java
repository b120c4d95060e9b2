package com.zaldator.healthy.healthRecord.entity;

/**
 * Plain field holder; every value is kept as a string, counts included.
 */
public class FollowupT2DMedicationSituationEntity {

    /**
     * name : 二甲双胍
     * description : 0.5/6H
     * dosageTimes : 1
     * times : 1
     * adr : 恶心、呕吐、垂涎
     */

    public String name;
    public String description;
    public String dosageTimes;//次数
    public String times;//“一”、“二”
    public String dateTimes;//日期类型
    public String adr;

}
