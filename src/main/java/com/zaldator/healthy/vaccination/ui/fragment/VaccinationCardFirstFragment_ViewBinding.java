/*
 * Attaches a VaccinationCardFirstFragment's RecyclerView field to its layout when built, and
 * clears that field again after the base unbinder has run.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class VaccinationCardFirstFragment_ViewBinding<T extends VaccinationCardFirstFragment> extends BaseFragmentUnbinder<T> {

    public VaccinationCardFirstFragment_ViewBinding(T target, Finder finder, Object object) {
        super(target, finder, object);
        target.recyclerview = finder.findRequiredViewAsType(object, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the field below is cleared on this same fragment whatever
        // the base class does with its reference.
        T target = this.target;
        super.unbind();

        target.recyclerview = null;
    }
}
