/*
 * Plain holder for how one report item is drawn; style starts at 1 and the other fields keep Java
 * defaults.
 */
package com.zaldator.healthy.report.bean;

public class ReportItemStyle {

    public int style = 1;
    public String title;
    public String subtitle;
    public float padding;
    public String color;
    public float textSize;
    public float lineWidth;
    public String unit;
}
