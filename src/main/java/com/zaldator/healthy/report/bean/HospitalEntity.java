/*
 * Hospital list item used to filter reports: an id and its name.
 */
package com.zaldator.healthy.report.bean;

/**
 * 报告筛选用的医院（api/resultItem/selectHosp 的列表项）
 */
public class HospitalEntity {
    public String id;
    public String hospName;
}
