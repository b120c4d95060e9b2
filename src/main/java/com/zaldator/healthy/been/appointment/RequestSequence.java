/*
 * Holds the doctor, schedule and hospital ids plus a half-day period for a sequence-number query,
 * read and written only through plain getters and setters.
 */
package com.zaldator.healthy.been.appointment;

/**
 * 序号查询请求bean
 */

public class RequestSequence {
    /**
     * 医生ID
     */
    private String doctorId;
    /**
     * 排班ID
     */
    private String schId;
    /**
     * 医院ID
     */
    private String hospId;
    /**
     * 时段1上午2下午
     */
    private int timePeriod;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    /**
     * The field comment gives 1 as morning and 2 as afternoon, the codes Schedule and Sequence
     * turn into text. A field that is never set stays 0.
     */
    public int getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }
}
