/*
 * Binds four required views of a CollectActivity into its fields when it is constructed, and
 * clears them again on unbind. CollectActivity_ViewBinder creates it, and the base constructor
 * runs first with the same target, finder and source.
 */
package com.zaldator.healthy.collect.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class CollectActivityUnbinder<T extends CollectActivity>
        extends BaseActivityUnbinder<T> {

    public CollectActivityUnbinder(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup is required: Butter Knife throws if the id is not found in the source or the
        // view is not of the given class, and the quoted string names the field in that error.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout,
                "field 'tabLayout'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager,
                "field 'viewPager'", ViewPager.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle,
                "field 'tvTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind, so the four fields can still be
        // cleared whatever the base class does with this.target; nulling them drops the activity's
        // references to its views.
        T target = this.target;
        super.unbind();

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvTitle = null;
    }
}
