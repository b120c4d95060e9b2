/*
 * Binds a HospitalInfoFragment's views. bind delegates to createUnbinder, whose unbinder looks the
 * views up as it is built, so one object both performs the binding and later clears it.
 */
package com.zaldator.healthy.fragment.hospital;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalInfoFragment_ViewBinder implements ViewBinder<HospitalInfoFragment> {
    @Override public Unbinder bind(Finder finder, HospitalInfoFragment target, Object source) {
        return (Unbinder) createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, HospitalInfoFragment target,
                                      Object source) {
        return new HospitalInfoFragmentUnbinder<>(target, finder, source);
    }

}
