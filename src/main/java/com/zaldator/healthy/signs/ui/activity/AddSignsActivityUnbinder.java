/*
 * Binds the toolbar, tab layout and pager of AddSignsActivity by id when constructed, after the
 * base class binds its own views, and sets these fields to null on unbind after the base unbinds.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AddSignsActivityUnbinder<T extends AddSignsActivity> extends BaseActivityUnbinder<T> {

    public AddSignsActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        // Each lookup is required, so a layout that lacks one of these ids or holds a different
        // view type fails here.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the fields can still be cleared whatever the
        // base does with this.target.
        T target = this.target;
        super.unbind();
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
