/*
 * Binds the toolbar, tab view and RecyclerView of a FeatureServiceActivity from its layout, and
 * clears them again on unbind. The constructor runs the base binding first, then looks up each id;
 * a missing id or a wrong view type fails the lookup.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandTabView;

public class FeatureServiceActivityBinder<T extends FeatureServiceActivity> extends BaseActivityUnbinder<T>{

    public FeatureServiceActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.expandtab = finder.findRequiredViewAsType(source, R.id.expandtab, "field 'expandtab'", ExpandTabView.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields below are cleared through this reference, whatever the
        // base unbind does to this.target.
        T target = this.target;
        super.unbind();
        target.toobar = null;
        target.expandtab = null;
        target.recyclerview = null;
    }
}
