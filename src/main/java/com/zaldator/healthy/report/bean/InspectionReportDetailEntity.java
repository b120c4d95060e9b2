/*
 * Parses the imaging report detail into a header (item), with nested patient and doctor, and a
 * list of entries, each with result text, diagnosis and an image URL.
 */
package com.zaldator.healthy.report.bean;

import java.util.List;

/**
 * 检查报告详情（api/resultItem/inspec/selectDetail）：item 是报告头，data 里是结果、诊断和结果图片。
 */
public class InspectionReportDetailEntity {

    public ItemBean item;
    public List<DataBean> data;

    public static class ItemBean {
        public String id;
        public String itemName;
        public String itemTime;
        public PaitentBean paitent;
        public DoctorBean doctor;

        public static class PaitentBean {
            public String name;
            public String age;
        }

        public static class DoctorBean {
            public String name;
        }
    }

    /**
     * Unlike the lab report detail, each entry is flat, with one resultMsg String instead of a
     * nested list.
     */
    public static class DataBean {
        public String resultMsg;
        public String diagnosis;
        public String resultImgUrl;
    }
}
