/*
 * Fills the injected members of a FollowupT2DMedicationSituationActivity from two providers. The
 * presenter goes through BaseActivityMembersInjector.injectPresenter, and then the adapter field
 * is assigned from its provider. The providers are held for the injector's lifetime, so each
 * injectMembers call asks them again, and create is a static shortcut to the constructor.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.MedicationSituationAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupT2DMedicationSituationActivityMembersInjector
        implements MembersInjector<FollowupT2DMedicationSituationActivity> {
    private final Provider<FollowupT2DMContract.Presenter> presenterProvider;
    private final Provider<MedicationSituationAdapter> adapterProvider;

    public FollowupT2DMedicationSituationActivityMembersInjector(
            Provider<FollowupT2DMContract.Presenter> presenterProvider,
            Provider<MedicationSituationAdapter> adapterProvider) {
        // Null providers are caught here only with assertions enabled; otherwise they fail at
        // injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<FollowupT2DMedicationSituationActivity> create(
            Provider<FollowupT2DMContract.Presenter> presenterProvider,
            Provider<MedicationSituationAdapter> adapterProvider) {
        return new FollowupT2DMedicationSituationActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(FollowupT2DMedicationSituationActivity instance) {
        // A null activity fails fast with a NullPointerException before either provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        // Each injection calls get() anew. With a provider such as
        // FollowupT2DMModuleAdapterFactory2, that gives each activity its own adapter.
        instance.adapter = adapterProvider.get();
    }
}
