/*
 * Holds one hot department's id and display name with plain getters and setters and no checks;
 * both fields start null.
 */
package com.zaldator.healthy.been.hospital;

/**
 * 热门科室
 */
public class HotDept {

    /**
     * 科室 id
     */
    private String id;

    /**
     * 科室名
     */
    private String deptName;

    public HotDept() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
