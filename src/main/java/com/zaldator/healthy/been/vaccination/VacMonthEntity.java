/*
 * Holds one vaccination month option as a single name string, null until set.
 */
package com.zaldator.healthy.been.vaccination;

/**
 * 接种月龄选项
 */
public class VacMonthEntity {

    /**
     * 名称
     */
    private String name;

    public VacMonthEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
