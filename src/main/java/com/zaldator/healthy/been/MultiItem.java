/*
 * Passes the row type up to MultiItemEntity and keeps any row object beside it, letting one list
 * mix data classes.
 */
package com.zaldator.healthy.been;

import com.dl7.recycler.entity.MultiItemEntity;

/**
 * 多类型列表的一行：itemType 选择行布局，item 为该行的数据（使用时按类型强转）
 */
public class MultiItem extends MultiItemEntity {

    /**
     * 行数据
     */
    public Object item;

    public MultiItem(int itemType, Object item) {
        super(itemType);
        this.item = item;
    }
}
