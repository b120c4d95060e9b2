/*
 * Adds the search field to the load-more base binding. The constructor binds the required search
 * view into the activity, and unbind() runs the base unbind before clearing that field.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

public class SearchActivityBinding<T extends SearchActivity>
        extends com.zaldator.base.ui.activity.BaseLoadMoreActivityUnbinder<T>{
    public SearchActivityBinding(T activity, Finder finder, Object source) {
        super(activity, finder, source);
        activity.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextWithClearBtn.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so the field can still be cleared after super.unbind().
        T target = this.target;
        super.unbind();
        target.search = null;
    }
}
