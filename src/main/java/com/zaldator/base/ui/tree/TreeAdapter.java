package com.zaldator.base.ui.tree;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.zaldator.base.utils.DataNote;

import java.util.List;

/**
 * d_3 holds the tree flattened depth-first: each node, then its descendants, but only below
 * expanded nodes.
 */
public abstract class TreeAdapter extends b<DataNote> {
    public TreeAdapter(Context context) {
        super(context);
    }

    @Override
    public void a(List<DataNote> data) {
        m();
        addNodes(data);
    }

    private void addNodes(List<DataNote> nodes) {
        for (DataNote node : nodes) {
            addNode(node);
        }
    }

    /**
     * Only expanded nodes add their children, so collapsed subtrees never enter d_3.
     */
    private void addNode(DataNote node) {
        d_3.add(node);
        if (node.isExpand()) {
            addNodes(node.getChildNodes());
        }
    }

    private void insertNode(int position, DataNote node) {
        d_3.add(position, node);
        if (node.isExpand()) {
            insertNodes(position + 1, node.getChildNodes());
        }
    }

    /**
     * Returns the index just past the inserted block. Sibling positions line up only if
     * getVisibleSize equals the rows insertNode added for that node.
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
    public void a(DataNote item) {
        insertNode(0, item);
        a(0, item.getVisibleSize());
    }

    @Override
    public void b(DataNote item) {
        int position = d_3.size();
        addNode(item);
        a(position, item.getVisibleSize());
    }

    @Override
    public void b(List<DataNote> data) {
        addNodes(data);
        e();
    }

    @Override
    public void i(int position) {
        int count = removeAt(position);
        b(position, count);
    }

    private int removeAt(int position) {
        DataNote node = d_3.remove(position);
        if (node != null && node.isExpand()) {
            removeNodes(node.getChildNodes());
            return node.getVisibleSize();
        } else {
            return 0;
        }
    }

    private int removeNode(DataNote node) {
        int count = 0;
        if (node != null) {
            // Children are removed only when the node was in d_3 and expanded. The count is
            // returned either way.
            if (d_3.remove(node) && node.isExpand()) {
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
    public void c(DataNote item) {
        int indexOf = d_3.indexOf(item);
        b(indexOf, removeNode(item));
    }

    /**
     * 切换展开项
     * @param position 位置
     */
    public void toggleExpand(int position) {
        // The node's current state picks the direction. toggle runs after the rows change, so
        // isExpand still gives the old state during removal and insertion.
        DataNote node = h(position);
        if (node.isExpand()) {
            removeNodes(node.getChildNodes());
        } else {
            insertNodes(position + 1, node.getChildNodes());
        }
        e();
        node.toggle();
    }
}
