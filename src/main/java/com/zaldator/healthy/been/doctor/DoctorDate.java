/*
 * Pairs the date string sent to the server with the label shown for the same day; the setters can
 * replace both.
 */
package com.zaldator.healthy.been.doctor;

/**
 * 医生列表的日期选项
 */
public class DoctorDate {

    /**
     * 排班日期 yyyy-MM-dd（提交给服务器）
     */
    private String schDate;

    /**
     * 显示的文字（星期与 MM-dd）
     */
    private String date;

    public DoctorDate(String schDate, String date) {
        this.schDate = schDate;
        this.date = date;
    }

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
