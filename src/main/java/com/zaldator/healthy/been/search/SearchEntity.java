/*
 * The fields are public and also have getters and setters, so both kinds of access touch the same
 * values.
 */
package com.zaldator.healthy.been.search;

/**
 * 搜索历史，由 greenDAO 保存在表 SEARCH_ENTITY（见 {@link SearchEntityDao}）
 * typeId 为搜索类型，-1 表示“暂无搜索记录”的占位行
 */
public class SearchEntity {

    /**
     * A boxed Long, so the id can stay null, as the two-argument constructor leaves it.
     */
    public Long id;

    /**
     * 搜索关键词
     */
    public String name;

    /**
     * 搜索类型
     */
    public int typeId;

    public SearchEntity() {
    }

    /**
     * Takes (typeId, name), the reverse of the three-argument form's (id, name, typeId). An int
     * and a String differ, so mixing up the orders fails to compile.
     */
    public SearchEntity(int typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }

    public SearchEntity(Long id, String name, int typeId) {
        this.id = id;
        this.name = name;
        this.typeId = typeId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
