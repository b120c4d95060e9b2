/*
 * Attaches the toolbar and list views to a MessageListActivity and detaches them on unbind; the
 * constructor looks up both required views through the Finder, and unbind sets both fields to
 * null.
 */
package com.zaldator.healthy.message.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MessageListActivityBinding<T extends MessageListActivity> extends BaseActivityUnbinder<T> {
    public MessageListActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after the base unbind runs.
        T target = this.target;
        super.unbind();
        target.toolbar = null;
        target.recyclerview = null;

    }
}
