/*
 * Gives one follow-up activity its presenter through a provider stored at construction.
 * injectMembers casts an untyped instance and forwards it to injectActivity. That method throws on
 * null and otherwise lets BaseActivityMembersInjector.injectPresenter assign the presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhysiqueVisitContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhysiquePhysicalaInjector implements MembersInjector {
    private final Provider<PhysiqueVisitContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast fails with ClassCastException for any other activity type.
        injectActivity((FollowupPhysiquePhysicalaActivity) instance);
    }

    public FollowupPhysiquePhysicalaInjector(Provider<PhysiqueVisitContract.Presenter> presenterProvider) {
        // Enforced only with assertions enabled. Otherwise null is stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupPhysiquePhysicalaActivity> create(Provider<PhysiqueVisitContract.Presenter> presenterProvider) {
        // The typed return hides that the class implements the raw MembersInjector.
        return new FollowupPhysiquePhysicalaInjector(presenterProvider);
    }

    public void injectActivity(FollowupPhysiquePhysicalaActivity activity) {
        // Null fails here with NullPointerException, so the delegate only ever sees an actual
        // activity.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
