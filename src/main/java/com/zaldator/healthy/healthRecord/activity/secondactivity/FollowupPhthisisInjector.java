/*
 * Gives one follow-up activity its presenter through a stored provider. injectMembers casts its
 * argument and forwards it to injectActivity. That method throws on null and otherwise delegates
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhthisisInjector implements MembersInjector {
    private final Provider<PhthisisContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((FollowupPhthisisActivity) instance);
    }

    public FollowupPhthisisInjector(Provider<PhthisisContract.Presenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupPhthisisActivity> create(Provider<PhthisisContract.Presenter> presenterProvider) {
        return new FollowupPhthisisInjector(presenterProvider);
    }

    public void injectActivity(FollowupPhthisisActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself, not a presenter, is passed on, so injectPresenter decides when
            // a presenter is obtained and assigned.
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
