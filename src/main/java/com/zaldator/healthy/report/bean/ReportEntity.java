/*
 * One report row in a list: id, name and time as public Strings.
 */
package com.zaldator.healthy.report.bean;

/**
 * 报告列表的一行（api/resultItem/selectList 的列表项）；id 用于打开报告详情。
 */
public class ReportEntity {
    public String id;
    public String itemName;
    public String itemTime;
}
