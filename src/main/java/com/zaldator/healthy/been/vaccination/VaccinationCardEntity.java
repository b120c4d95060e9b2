/*
 * Groups one vaccination month with its vaccine records. The outer object carries the month text,
 * an id and an int status. A list of DetailsBean entries carries each record's ids, name, dose,
 * status and time. Plain getters and setters move every value; nothing here checks or derives
 * anything.
 */
package com.zaldator.healthy.been.vaccination;

import java.util.List;

/**
 * 疫苗卡：一个接种月龄及其下的疫苗
 */
public class VaccinationCardEntity {

    /**
     * id
     */
    private String id;

    /**
     * 接种月龄
     */
    private String vacMonthDesc;

    /**
     * 状态：0 不可预约，1 可预约
     */
    private int status;

    /**
     * 该月龄的疫苗
     */
    private List<DetailsBean> details;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVacMonthDesc() {
        return vacMonthDesc;
    }

    public void setVacMonthDesc(String vacMonthDesc) {
        this.vacMonthDesc = vacMonthDesc;
    }

    /**
     * The outer status is an int, so a missing value reads as 0, which the field's rule counts as
     * not bookable.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, null unless set; callers that change it change this entity.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * 疫苗（接种记录）
     */
    public static class DetailsBean {

        /**
         * 接种记录 id
         */
        private String id;

        /**
         * 疫苗 id
         */
        private String vacId;

        /**
         * 疫苗名称
         */
        private String vacName;

        /**
         * 剂次
         */
        private String doseNum;

        /**
         * 记录状态：2 信息完整
         */
        private String status;

        /**
         * 实际接种时间
         */
        private String actualVacTime;

        /**
         * id identifies the record and vacId the vaccine, so code looking up a record needs id,
         * not vacId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVacId() {
            return vacId;
        }

        public void setVacId(String vacId) {
            this.vacId = vacId;
        }

        public String getVacName() {
            return vacName;
        }

        public void setVacName(String vacName) {
            this.vacName = vacName;
        }

        public String getDoseNum() {
            return doseNum;
        }

        public void setDoseNum(String doseNum) {
            this.doseNum = doseNum;
        }

        /**
         * Unlike the outer int status, this status is a string, so the "2" rule needs equals("2").
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Kept as raw text; no date parsing happens here.
         */
        public String getActualVacTime() {
            return actualVacTime;
        }

        public void setActualVacTime(String actualVacTime) {
            this.actualVacTime = actualVacTime;
        }
    }
}
