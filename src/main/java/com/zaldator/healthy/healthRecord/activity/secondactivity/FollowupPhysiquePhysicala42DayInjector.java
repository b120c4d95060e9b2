/*
 * Supplies a presenter to one follow-up activity via dagger's MembersInjector contract. create
 * wraps a provider in a new injector. injectMembers casts to the activity type. injectActivity
 * rejects null and passes the activity and provider to
 * BaseActivityMembersInjector.injectPresenter, which performs the assignment.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.Physique42DayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhysiquePhysicala42DayInjector implements MembersInjector {
    private final Provider<Physique42DayContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // A mismatched instance throws ClassCastException here. A null reaches injectActivity and
        // is rejected there.
        injectActivity((FollowupPhysiquePhysicala42DayActivity) instance);
    }

    public FollowupPhysiquePhysicala42DayInjector(Provider<Physique42DayContract.Presenter> presenterProvider) {
        // An assert is skipped unless assertions are enabled, so this check may not run.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupPhysiquePhysicala42DayActivity> create(Provider<Physique42DayContract.Presenter> presenterProvider) {
        // Each call builds a new injector around the given provider.
        return new FollowupPhysiquePhysicala42DayInjector(presenterProvider);
    }

    public void injectActivity(FollowupPhysiquePhysicala42DayActivity activity) {
        // Throws NullPointerException rather than passing null on to injectPresenter.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
