/*
 * Butter Knife view binder for FollowupSupplementaryExaminationWomanActivity. bind goes through
 * bindActivity, which returns a new FollowupSupplementaryExaminationWomanBinding as the Unbinder
 * that clears the activity's views.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder(butterknife module) for {@link FollowupSupplementaryExaminationWomanActivity}.
 */
public final class FollowupSupplementaryExaminationWomanActivity_ViewBinder implements ViewBinder<FollowupSupplementaryExaminationWomanActivity> {

    @Override
    public Unbinder bind(final Finder finder, final FollowupSupplementaryExaminationWomanActivity target, Object source) {
        // Forwards to bindActivity, so only one method builds the binding object.
        return bindActivity(finder, target, source);
    }

    public Unbinder bindActivity(final Finder finder, final FollowupSupplementaryExaminationWomanActivity target, Object source) {
        return new FollowupSupplementaryExaminationWomanBinding<>(target, finder, source);
    }

}
