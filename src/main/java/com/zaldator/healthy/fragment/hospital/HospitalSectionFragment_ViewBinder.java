/*
 * Binds a HospitalSectionFragment's lists. bind returns the unbinder from createUnbinder, which
 * looks up both RecyclerViews as it is built and clears them later.
 */
package com.zaldator.healthy.fragment.hospital;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalSectionFragment_ViewBinder implements ViewBinder<HospitalSectionFragment> {
    @Override public Unbinder bind(Finder finder, HospitalSectionFragment target, Object source) {
        return (Unbinder) createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, HospitalSectionFragment target,
                                      Object source) {
        return new HospitalSectionFragmentUnbinder<>(target, finder, source);
    }

}
