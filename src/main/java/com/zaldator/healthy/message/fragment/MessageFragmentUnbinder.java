/*
 * Butter Knife unbinder for MessageFragment: the constructor looks up the RecyclerView and the
 * Toolbar in the source and assigns them, and unbind clears them after the base class unbinds.
 */
package com.zaldator.healthy.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

/**
 * Message Fragment UnBinder
 */
public class MessageFragmentUnbinder<T extends MessageFragment> extends BaseFragmentUnbinder<T> {

    public MessageFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind, so the local reference stays usable for clearing the
        // fields whatever the base class does to this.target.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.toobar = null;
    }
}
