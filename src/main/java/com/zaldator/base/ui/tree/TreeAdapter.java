/*
 * Adapter for a collapsible tree shown as flat rows. Adding, inserting and removing each walk a
 * node and, for expanded nodes, their children recursively, then notify the RecyclerView with a
 * row range sized by DataNote.getVisibleSize. toggleExpand inserts or removes a node's child rows
 * below it and then flips its flag.
 */
package com.zaldator.base.ui.tree;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.base.utils.DataNote;

import java.util.List;

/**
 * mData holds the tree flattened depth-first: each node, then its descendants, but only below
 * expanded nodes.
 */
public abstract class TreeAdapter extends BaseQuickAdapter<DataNote> {
    public TreeAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateItems(List<DataNote> data) {
        cleanItems();
        addNodes(data);
    }

    private void addNodes(List<DataNote> nodes) {
        for (DataNote node : nodes) {
            addNode(node);
        }
    }

    /**
     * Only expanded nodes add their children, so collapsed subtrees never enter mData.
     */
    private void addNode(DataNote node) {
        mData.add(node);
        if (node.isExpand()) {
            addNodes(node.getChildNodes());
        }
    }

    private void insertNode(int position, DataNote node) {
        mData.add(position, node);
        if (node.isExpand()) {
            insertNodes(position + 1, node.getChildNodes());
        }
    }

    /**
     * Returns the position after the last inserted row. Each node advances the cursor by its
     * visible size, so inserting at 3 a child whose visible size is 2 puts the next sibling at 5.
     */
    private int insertNodes(int position, List<DataNote> nodes) {
        int count = position;
        for (DataNote node : nodes) {
            insertNode(count, node);
            count += node.getVisibleSize();
        }
        return count;
    }

    @Override
    public void addItem(DataNote item) {
        insertNode(0, item);
        notifyItemRangeInserted(0, item.getVisibleSize());
    }

    @Override
    public void addLastItem(DataNote item) {
        int position = mData.size();
        addNode(item);
        notifyItemRangeInserted(position, item.getVisibleSize());
    }

    @Override
    public void addItems(List<DataNote> data) {
        addNodes(data);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        int count = removeAt(position);
        notifyItemRangeRemoved(position, count);
    }

    /**
     * Removing by position drops the row and, for an expanded node, its descendants; a collapsed
     * node counts as one row.
     */
    private int removeAt(int position) {
        DataNote node = mData.remove(position);
        if (node != null && node.isExpand()) {
            removeNodes(node.getChildNodes());
            return node.getVisibleSize();
        } else {
            return 1;
        }
    }

    private int removeNode(DataNote node) {
        int count = 0;
        if (node != null) {
            // Children are removed only when the node was in mData and expanded. The count is
            // returned either way.
            if (mData.remove(node) && node.isExpand()) {
                removeNodes(node.getChildNodes());
            }
            count = node.getVisibleSize();
        }
        return count;
    }

    private int removeNodes(List<DataNote> nodes) {
        int count = 0;
        for (DataNote node : nodes) {
            removeNode(node);
            count += node.getVisibleSize();
        }
        return count;
    }

    @Override
    public void removeItem(DataNote item) {
        // The index is taken before removal because removeNode changes mData; an item not in the
        // list gives -1.
        int indexOf = mData.indexOf(item);
        notifyItemRangeRemoved(indexOf, removeNode(item));
    }

    /**
     * 切换展开项
     * @param position 位置
     */
    public void toggleExpand(int position) {
        DataNote node = getItem(position);
        // The flag is flipped only after the rows change, so isExpand still shows the old state
        // here. An expanded node loses its children's rows, and a collapsed one gets them inserted
        // right after position.
        if (node.isExpand()) {
            removeNodes(node.getChildNodes());
        } else {
            insertNodes(position + 1, node.getChildNodes());
        }
        notifyDataSetChanged();
        node.toggle();
    }
}
