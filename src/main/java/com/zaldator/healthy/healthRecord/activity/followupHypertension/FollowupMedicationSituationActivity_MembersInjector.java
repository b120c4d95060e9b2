/*
 * Fills a FollowupMedicationSituationActivity from two providers: the presenter goes through
 * BaseActivityMembersInjector.injectPresenter, and the adapter field is assigned directly from
 * adapterProvider. Providers are stored at construction and queried only when injectMembers runs,
 * so each injection takes whatever the providers yield at that moment.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupMedicationSituationActivity_MembersInjector implements MembersInjector<FollowupMedicationSituationActivity> {
    private final Provider<MedicationSituationPresenterImpl> presenterProvider;
    private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

    public FollowupMedicationSituationActivity_MembersInjector(
        Provider<MedicationSituationPresenterImpl> presenterProvider,
        Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
      // These asserts only run with assertions enabled; otherwise a null provider surfaces at
      // injection time.
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert adapterProvider != null;
      this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(FollowupMedicationSituationActivity instance) {  
      // A null activity fails at once with an explicit message rather than inside the injection
      // helper.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      instance.adapter = adapterProvider.get();
    }

    public static MembersInjector<FollowupMedicationSituationActivity> create(
        Provider<MedicationSituationPresenterImpl> presenterProvider,
        Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {  
      return new FollowupMedicationSituationActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  }
