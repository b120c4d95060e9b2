/*
 * Binds a HealthRecordTabFragment's RecyclerTabLayout (id recyclerview_tab) and ViewPager (id
 * view_pager) after the base unbinder's binding, and nulls both fields on unbind. Both lookups are
 * required, so the inflated layout must contain both ids with those view types.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.RecyclerTabLayout;

public class HealthRecordTabFragmentUnbinder<T extends HealthRecordTabFragment> extends BaseFragmentUnbinder<T> {

    public HealthRecordTabFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        view = finder.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerviewTab'", RecyclerTabLayout.class);
        target.recyclerviewTab = (RecyclerTabLayout) view;
        view = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.viewPager = (ViewPager) view;
    }

    @Override
    public void unbind() {
        // Read before super.unbind() and used afterwards to clear both view fields.
        T target = this.target;

        super.unbind();

        target.recyclerviewTab = null;
        target.viewPager = null;
    }
}
