/*
 * Supplies a PsychosisMedicationGuidanceActivity with its presenter and guidance adapter under
 * Dagger's members-injection contract. The two providers are stored when the injector is made,
 * directly or via create. injectMembers forwards each activity to injectActivity, which rejects
 * null, has the shared base injector set the presenter, then writes adapterProvider.get() into
 * guidanceAdapter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PsychosisMedicationGuidanceContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationGuidanceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsychosisMedicationGuidanceInjector implements MembersInjector<PsychosisMedicationGuidanceActivity> {
  private final Provider<PsychosisMedicationGuidanceContract.Presenter> presenterProvider;

  private final Provider<PsychosisMedicationGuidanceAdapter> adapterProvider;

  public PsychosisMedicationGuidanceInjector(
      Provider<PsychosisMedicationGuidanceContract.Presenter> presenterProvider, Provider<PsychosisMedicationGuidanceAdapter> adapterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null adapter provider throws
    // a NullPointerException at get() inside injectActivity.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PsychosisMedicationGuidanceActivity> create(Provider<PsychosisMedicationGuidanceContract.Presenter> presenterProvider, Provider<PsychosisMedicationGuidanceAdapter> adapterProvider) {
      return new PsychosisMedicationGuidanceInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PsychosisMedicationGuidanceActivity instance) {
      injectActivity(instance);
  }

  public void injectActivity(PsychosisMedicationGuidanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // This runs on every injection, so injecting the same activity again replaces its adapter with
    // whatever the provider returns next.
    instance.guidanceAdapter = adapterProvider.get();
  }
}
