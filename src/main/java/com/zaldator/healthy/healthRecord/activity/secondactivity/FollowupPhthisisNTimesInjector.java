/*
 * Injects a presenter into one follow-up activity. The presenter provider is fixed at
 * construction. injectMembers casts the incoming object to the activity type. injectActivity
 * rejects null and otherwise hands the activity and provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisNTimesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhthisisNTimesInjector implements MembersInjector {
    private final Provider<PhthisisNTimesContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not this activity type fails the cast with ClassCastException.
        injectActivity((FollowupPhthisisNTimesActivity) instance);
    }

    public FollowupPhthisisNTimesInjector(Provider<PhthisisNTimesContract.Presenter> presenterProvider) {
        // Checked only when Java assertions are enabled. Otherwise a null provider is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupPhthisisNTimesActivity> create(Provider<PhthisisNTimesContract.Presenter> presenterProvider) {
        return new FollowupPhthisisNTimesInjector(presenterProvider);
    }

    public void injectActivity(FollowupPhthisisNTimesActivity activity) {
        // Null is rejected here with a NullPointerException before delegation.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
