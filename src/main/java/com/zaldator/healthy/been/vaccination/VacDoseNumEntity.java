/*
 * Holds one dose number option as a single name string, null until set.
 */
package com.zaldator.healthy.been.vaccination;

/**
 * 疫苗剂次选项
 */
public class VacDoseNumEntity {

    /**
     * 名称
     */
    private String name;

    public VacDoseNumEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
