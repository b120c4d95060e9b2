/*
 * Butter Knife view binder for FollowupSignStatusActivity. bind goes through bindActivity, which
 * returns a new FollowupSignStatusBinding as the Unbinder for the activity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder(butterknife module) for {@link FollowupSignStatusActivity}.
 */
public final class FollowupSignStatusActivity_ViewBinder implements ViewBinder<FollowupSignStatusActivity> {

    @Override
    public Unbinder bind(final Finder finder, final FollowupSignStatusActivity target, Object source) {
        // Forwards to bindActivity, so binding has a single place that builds the binding object.
        return bindActivity(finder, target, source);
    }

    public Unbinder bindActivity(final Finder finder, final FollowupSignStatusActivity target, Object source) {
        return new FollowupSignStatusBinding<>(target, finder, source);
    }

}
