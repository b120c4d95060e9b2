/*
 * Collects hospital, department and date filters through setters before the request is built;
 * nothing is validated here.
 */
package com.zaldator.healthy.been.doctor;

/**
 * 医生列表的查询条件（以 JSON 提交）
 */
public class RequestDocListVo {

    /**
     * 医院 id
     */
    private String hospId;

    /**
     * 科室 id
     */
    private String deptId;

    /**
     * 排班日期 yyyy-MM-dd，空为不限
     */
    private String schDate;

    /**
     * All three filters start null, so a caller sets only the ones it needs.
     */
    public RequestDocListVo() {
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }
}
