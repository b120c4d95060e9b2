// Stand-in for the dl7 RecyclerViewHelper library (no registry serves it): only what this app calls.
package com.dl7.recycler.entity;

/**
 * An item of a {@link com.dl7.recycler.adapter.BaseMultiItemQuickAdapter}: its type picks the row
 * layout registered with addItemType.
 */
public class MultiItemEntity {

    protected int itemType;

    public MultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
