/*
 * Supplies a presenter to one follow-up activity through dagger's MembersInjector interface.
 * create or the constructor stores a presenter provider. injectMembers casts its argument and
 * passes it to injectActivity, which rejects null and leaves the actual assignment to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MedicationPlanContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupMedicationPlanInjector implements MembersInjector {
    private final Provider<MedicationPlanContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // An object of another type fails here with a ClassCastException. A null passes the cast
        // and is rejected in injectActivity.
        injectActivity((FollowupMedicationPlanActivity) instance);
    }

    public FollowupMedicationPlanInjector(Provider<MedicationPlanContract.Presenter> presenterProvider) {
        // Java assertions run only when enabled, so without them a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupMedicationPlanActivity> create(Provider<MedicationPlanContract.Presenter> presenterProvider) {
        return new FollowupMedicationPlanInjector(presenterProvider);
    }

    public void injectActivity(FollowupMedicationPlanActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
        }
    }
}
