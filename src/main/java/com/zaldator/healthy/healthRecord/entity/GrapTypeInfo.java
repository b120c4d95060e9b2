package com.zaldator.healthy.healthRecord.entity;

/**
 * One chart type kept in the local table of GrapTypeInfoDao: generated row id, name and type id.
 */
public class GrapTypeInfo {

    private Long id;
    private String name;
    private String typeId;

    public GrapTypeInfo(Long id, String name, String typeId) {
        this.id = id;
        this.name = name;
        this.typeId = typeId;
    }

    public GrapTypeInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
