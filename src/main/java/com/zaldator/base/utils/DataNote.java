/*
 * A serializable tree node for expandable lists. Each node keeps its children, a parent link,
 * expand and visible flags, and two cached counts: mSize for all descendants and mVisibleSize for
 * the descendants shown while it is expanded. Adding, removing or toggling updates these counts in
 * place and pushes the change up the parent chain, so getSize and getVisibleSize answer without
 * walking the tree. The counts stay right only if the tree changes through these methods; editing
 * the list returned by getChildNodes bypasses them.
 */
package com.zaldator.base.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据树节点
 * t 节点元数据
 */
public class DataNote<T> implements Serializable {
    private List<DataNote> mChildNodes;//! 子节点集合
    private DataNote mParent;//! 父节点
    private boolean isExpand;//! 当前节点是否打开
    private boolean isVisible;//! 当前节点是否显示
    /**
     * Excludes this node itself; getSize adds 1 for it.
     */
    private int mSize;//! 子孙集合总数
    /**
     * Counted only while this node is expanded: collapsing subtracts each child's visible size and
     * expanding adds it back.
     */
    private int mVisibleSize;//! 可视子孙集合总数
    private T mDataSource;//! 当前节点元数据

    public DataNote() {
        mChildNodes = new ArrayList<DataNote>();
        isExpand = false;
        isVisible = true;
    }

    /**
     * 是否打开子孙节点
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 切换打开/折叠
     */
    public void toggle() {
        setExpand(!isExpand);
    }

    /**
     * 打开子孙节点
     */
    public void setExpand(boolean isExpand) {
        // The early return stops a repeated call from adding or subtracting the children twice.
        if (this.isExpand == isExpand) {
            return;
        }
        this.isExpand = isExpand;
        // For example, expanding a node whose two collapsed children each report 1 raises
        // mVisibleSize by 2, and every expanded ancestor above it also gains 2.
        for (DataNote node : mChildNodes) {
            changVisibleSize(isExpand, node.getVisibleSize());
        }
    }

    /**
     * 修改可视子孙节点总数
     */
    private void changVisibleSize(boolean isAdd, int size) {
        if (isAdd) {
            mVisibleSize += size;
        } else {
            mVisibleSize -= size;
        }
        // Propagation stops at a collapsed ancestor, because that ancestor reports a visible size
        // of 1 whatever lies below it.
        if (null != mParent && mParent.isExpand) {
            mParent.changVisibleSize(isAdd, size);
        }
    }

    /**
     * 是否显示
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * 获取节点总数
     */
    public int getSize() {
        return mSize + 1;
    }

    /**
     * 获取可视节点总数
     * 当前节点隐藏则返回0
     * 当前节点折叠则返回1（表当前节点）
     */
    public int getVisibleSize() {
        if (!isVisible) {
            return 0;
        }
        if (!isExpand) {
            return 1;
        }
        return mVisibleSize + 1;
    }

    /**
     * 设置元数据
     */
    public void setDataSource(T dataSource) {
        mDataSource = dataSource;
    }

    /**
     * 获取元数据
     */
    public T getDataSource() {
        return mDataSource;
    }

    /**
     * 添加子节点
     */
    public void addChildNode(DataNote node) {
        // The parent must be set before addChilded runs, because changVisibleSize climbs through
        // mParent.
        node.setParent(this);
        mChildNodes.add(node);
        addChilded(node);
    }

    /**
     * 批量添加子节点
     */
    public void addNodes(List<DataNote> nodes) {
    	for (DataNote dataNote : nodes) {
    		addChildNode(dataNote);
		}
    }
    
    /**
     * 添加子节点
     */
    public void addChildNode(int location, DataNote node) {
        node.setParent(this);
        mChildNodes.add(location, node);
        addChilded(node);
    }

    /**
     * 设置父节点
     */
    private void setParent(DataNote node) {
        mParent = node;
    }

    private void addChilded(DataNote node) {
        if (isExpand) {
            changVisibleSize(true, node.getVisibleSize());
        }

        // Unlike the visible count, the total size climbs every ancestor unconditionally. Adding a
        // leaf (getSize 1) under a child of the root raises the mSize of both by 1.
        for (DataNote p = this; null != p; p = p.mParent) {
            p.mSize += node.getSize();
        }
    }

    /**
     * 删除子节点
     */
    public void removeChildNode(DataNote node) {
        // The counts change only if the node was actually in this list.
        if (mChildNodes.remove(node)) {
            removeChildNoded(node);
        }
    }

    /**
     * 移除节点后向上递归修改数目
     */
    public void removeChildNoded(DataNote node) {
        // Each ancestor level subtracts the node's total size, but its visible size only where
        // that level is expanded.
        mSize -= node.getSize();
        if (isExpand) {
            mVisibleSize -= node.getVisibleSize();
        }
        if (null != mParent) {
            mParent.removeChildNoded(node);
        }
        node.mParent = null;
    }

    /**
     * 获取子节点集合
     */
    public List<DataNote> getChildNodes() {
        return mChildNodes;
    }

}
