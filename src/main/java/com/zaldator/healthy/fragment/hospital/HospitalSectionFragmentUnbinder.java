/*
 * Finds the section and disease RecyclerViews by id as it is constructed and assigns them to the
 * fragment. On unbind, it sets both fields to null after the base unbinder's own cleanup.
 */
package com.zaldator.healthy.fragment.hospital;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class HospitalSectionFragmentUnbinder<T extends HospitalSectionFragment> extends BaseFragmentUnbinder<T> {

    public HospitalSectionFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        // Binding fails if either id is missing from the layout or its view is not a RecyclerView.
        target.sectionList = finder.findRequiredViewAsType(source,
                R.id.section_list, "field 'sectionList'", RecyclerView.class);
        target.diseaseList = finder.findRequiredViewAsType(source,
                R.id.disease_list, "field 'diseaseList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind, so the list fields can still be
        // cleared afterwards.
        T target = this.target;

        super.unbind();

        target.sectionList = null;
        target.diseaseList = null;
    }
}
