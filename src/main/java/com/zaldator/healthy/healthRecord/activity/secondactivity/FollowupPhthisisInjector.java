package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhthisisInjector implements MembersInjector {
    private final Provider<PhthisisContract.Presenter> builderProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((FollowupPhthisisActivity) instance);
    }

    public FollowupPhthisisInjector(Provider<PhthisisContract.Presenter> builderProvider) {
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    public static MembersInjector<FollowupPhthisisActivity> create(Provider<PhthisisContract.Presenter> builderProvider) {
        return new FollowupPhthisisInjector(builderProvider);
    }

    public void injectActivity(FollowupPhthisisActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, builderProvider);
        }
    }
}
