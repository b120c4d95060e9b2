/*
 * Injects a presenter into one follow-up activity. The provider given to create or the constructor
 * is kept for the injector's lifetime. injectMembers narrows an untyped instance to the activity
 * type. injectActivity then checks for null and delegates the assignment to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisAdverseReactionsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhthisisAdverseReactionsComplicationsInjector implements MembersInjector {
    private final Provider<PhthisisAdverseReactionsContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any non-matching object before injection starts.
        injectActivity((FollowupPhthisisAdverseReactionsComplicationsActivity) instance);
    }

    public FollowupPhthisisAdverseReactionsComplicationsInjector(Provider<PhthisisAdverseReactionsContract.Presenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * A raw MembersInjector is returned under the typed interface, which compiles as an unchecked
     * conversion.
     */
    public static MembersInjector<FollowupPhthisisAdverseReactionsComplicationsActivity> create(Provider<PhthisisAdverseReactionsContract.Presenter> presenterProvider) {
        return new FollowupPhthisisAdverseReactionsComplicationsInjector(presenterProvider);
    }

    public void injectActivity(FollowupPhthisisAdverseReactionsComplicationsActivity activity) {
        // A null activity is reported with a NullPointerException here, so injectPresenter never
        // receives null.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
