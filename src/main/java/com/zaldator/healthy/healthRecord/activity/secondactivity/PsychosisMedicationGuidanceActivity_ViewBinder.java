/*
 * Butter Knife view binder for PsychosisMedicationGuidanceActivity. bind goes through
 * bindActivity, which builds a PsychosisMedicationGuidanceActivityBinder as the Unbinder for the
 * activity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder(butterknife module) for {@link PsychosisMedicationGuidanceActivity}.
 */
public final class PsychosisMedicationGuidanceActivity_ViewBinder implements ViewBinder<PsychosisMedicationGuidanceActivity> {

    @Override
    public Unbinder bind(final Finder finder, final PsychosisMedicationGuidanceActivity target, Object source) {
        // Forwards to bindActivity, which is also public, so callers can reach the same binding
        // either way.
        return bindActivity(finder, target, source);
    }

    public Unbinder bindActivity(final Finder finder, final PsychosisMedicationGuidanceActivity target, Object source) {
        return new PsychosisMedicationGuidanceActivityBinder<>(target, finder, source);
    }

}
