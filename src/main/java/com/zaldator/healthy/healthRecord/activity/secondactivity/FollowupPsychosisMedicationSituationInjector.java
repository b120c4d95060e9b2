/*
 * Fills a FollowupPsychosisMedicationSituationActivity with its presenter and list adapter under
 * Dagger's members-injection contract. Both providers are stored at construction, and
 * injectMembers forwards to injectActivity. That method rejects null, lets the shared base
 * injector set the presenter, then assigns adapterProvider.get() to the activity's adapter field.
 * Each injection asks the providers again, so whether the adapter is new or shared depends on the
 * provider.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessMedicationContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPsychosisMedicationSituationInjector implements MembersInjector<FollowupPsychosisMedicationSituationActivity> {
  private final Provider<MentalIllnessMedicationContract.Presenter> presenterProvider;

  private final Provider<PsychosisMedicationAdapter> adapterProvider;

  public FollowupPsychosisMedicationSituationInjector(
      Provider<MentalIllnessMedicationContract.Presenter> presenterProvider, Provider<PsychosisMedicationAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Like the presenter check, this runs only when assertions are enabled. Otherwise a null
    // adapter provider throws a NullPointerException at get() during injection.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FollowupPsychosisMedicationSituationActivity> create(Provider<MentalIllnessMedicationContract.Presenter> presenterProvider, Provider<PsychosisMedicationAdapter> adapterProvider) {
      return new FollowupPsychosisMedicationSituationInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupPsychosisMedicationSituationActivity instance) {
      injectActivity(instance);
  }

  public void injectActivity(FollowupPsychosisMedicationSituationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
