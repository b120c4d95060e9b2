/*
 * Finds a toolbar, a tab strip and a pager in the activity's view tree and stores them in the
 * activity's fields, then clears those fields on unbind.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupChildGrowthActivity_Binder<T extends FollowupChildGrowthActivity> extends BaseActivityUnbinder<T> {
    public FollowupChildGrowthActivity_Binder(T target, Finder finder, Object source) {
        // The base binder runs first. Each lookup then throws if its id is missing or the view has
        // another type, using the quoted field name in the message.
        super(target, finder, source);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), and the three fields are cleared
        // through that local.
        T target = this.target;

        super.unbind();
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
