/*
 * Holds one injection site option as a name and a value string, both null until their setters run.
 */
package com.zaldator.healthy.been.vaccination;

/**
 * 接种部位选项
 */
public class VacPartEntity {

    /**
     * 名称
     */
    private String name;

    /**
     * 值
     */
    private String value;

    public VacPartEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
