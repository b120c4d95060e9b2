/*
 * Parses the lab report detail into a header (item), with nested patient and doctor, and a list of
 * result groups whose resultMsg lists hold one row each. All values are Strings, including age and
 * isStandard.
 */
package com.zaldator.healthy.report.bean;

import java.util.List;

/**
 * 检验报告详情（api/resultItem/check/selectDetail）：item 是报告头，data 是明细，每条明细有多个子级结果。
 */
public class InspectionDetailsEntity {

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

    public static class DataBean {
        /**
         * Each group holds its own list of rows; the list may be empty or null if the response
         * omits it.
         */
        public List<ResultMsgBean> resultMsg;

        public static class ResultMsgBean {
            public String itemDetailName;
            public String itemDetailCode;
            public String resultMsg;
            public String reference;
            public String unit;
            /**
             * Kept as a String flag, so callers compare text rather than a boolean.
             */
            public String isStandard;
        }
    }
}
