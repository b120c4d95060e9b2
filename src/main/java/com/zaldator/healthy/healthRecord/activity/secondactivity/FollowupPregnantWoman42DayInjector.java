/*
 * Injects a presenter into one follow-up activity. The injector keeps a provider of
 * PostpartumWoman42DayContract presenters. injectMembers casts its argument to
 * FollowupPregnantWoman42DayActivity. injectActivity rejects null and otherwise passes activity
 * and provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumWoman42DayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPregnantWoman42DayInjector implements MembersInjector {
    /**
     * The same provider is handed to every injectActivity call for the injector's lifetime.
     */
    private final Provider<PostpartumWoman42DayContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Objects of any other type fail the cast with ClassCastException.
        injectActivity((FollowupPregnantWoman42DayActivity) instance);
    }

    public FollowupPregnantWoman42DayInjector(Provider<PostpartumWoman42DayContract.Presenter> presenterProvider) {
        // Runs only when Java assertions are enabled. Without them a null provider is accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupPregnantWoman42DayActivity> create(Provider<PostpartumWoman42DayContract.Presenter> presenterProvider) {
        return new FollowupPregnantWoman42DayInjector(presenterProvider);
    }

    /**
     * Throws NullPointerException on null input. Otherwise the assignment is left to
     * injectPresenter, which receives the provider rather than a presenter.
     */
    public void injectActivity(FollowupPregnantWoman42DayActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
