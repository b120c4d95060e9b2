/*
 * Wraps one value of type T with a view type for the recycler library's MultiItemEntity.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.dl7.recycler.entity.MultiItemEntity;

public class MultipleItem<T> extends MultiItemEntity {

    /**
     * 条目携带的数据
     */
    private T mItem;

    /**
     * Leaves the wrapped value null, so getItem returns null until setItem is called.
     */
    public MultipleItem(int itemType) {
        super(itemType);
    }

    public MultipleItem(int viewType, T item) {
        super(viewType);
        this.mItem = item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItem(T item) {
        this.mItem = item;
    }

    public T getItem() {
        return mItem;
    }
}
