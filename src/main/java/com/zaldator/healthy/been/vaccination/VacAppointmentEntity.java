/*
 * Holds one vaccination appointment: time, place, phone and notes as strings, plus a list of
 * nested DetaisBean entries, each pairing a vaccine name with its status.
 */
package com.zaldator.healthy.been.vaccination;

import java.util.List;

/**
 * 疫苗预约详情
 */
public class VacAppointmentEntity {

    /**
     * 预约接种时间
     */
    private String vacTime;

    /**
     * 接种单位
     */
    private String vacOrg;

    /**
     * 联系电话
     */
    private String mobile;

    /**
     * 说明
     */
    private String description;

    /**
     * 预约的疫苗
     */
    private List<DetaisBean> detais;

    public String getVacTime() {
        return vacTime;
    }

    public void setVacTime(String vacTime) {
        this.vacTime = vacTime;
    }

    public String getVacOrg() {
        return vacOrg;
    }

    public void setVacOrg(String vacOrg) {
        this.vacOrg = vacOrg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes a caller makes change this entity; it is null
     * unless set.
     */
    public List<DetaisBean> getDetais() {
        return detais;
    }

    /**
     * Keeps the given list by reference; no copy is made.
     */
    public void setDetais(List<DetaisBean> detais) {
        this.detais = detais;
    }

    /**
     * 预约的疫苗
     */
    public static class DetaisBean {

        /**
         * 疫苗名称
         */
        private String vacName;

        /**
         * 状态：2 已接种
         */
        private String status;

        public String getVacName() {
            return vacName;
        }

        public void setVacName(String vacName) {
            this.vacName = vacName;
        }

        /**
         * status is a string, so the "2" rule needs equals("2"), not a numeric compare.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
