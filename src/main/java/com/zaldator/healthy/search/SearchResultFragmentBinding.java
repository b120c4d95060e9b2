/*
 * Binds SearchResultFragment's recyclerview and text fields to the views with those ids, and
 * clears them again on unbind. findRequiredViewAsType fails with an error naming the field when a
 * view is missing or has the wrong type.
 */
package com.zaldator.healthy.search;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class SearchResultFragmentBinding<T extends SearchResultFragment> extends BaseFragmentUnbinder<T> {

    public SearchResultFragmentBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind() runs.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.text = null;
    }
}
