/*
 * Flattened check report: identity, time, report and patient names, age, doctor, summary and
 * comment text, plus a list of serializable image entries.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckReportDetailsInfo {

    public String id;
    public String time;
    public String repName;
    public String name;
    public int age;
    public String doctor;
    /**
     * 摘要
     */
    public String resultDesc;
    public String commentDesc;
    public ArrayList<ImageInfo> imageInfos;
    public static class ImageInfo implements Serializable{
        public String result;
        public String part;
        public String comment;
        public String url;
    }
}
