/*
 * Dagger members injector that gives an InspectionDetailsActivity both an InspectionDetailContract
 * presenter and an InspectionDetailsAdapter. The presenter goes through the shared base-activity
 * helper. The adapter is written straight into the activity's adapter field from its own provider.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.InspectionDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDetailsActivityMembersInjector implements MembersInjector<InspectionDetailsActivity> {
  private final Provider<InspectionDetailContract.Presenter> presenterProvider;

  private final Provider<InspectionDetailsAdapter> adapterProvider;

  public InspectionDetailsActivityMembersInjector(
      Provider<InspectionDetailContract.Presenter> presenterProvider,
      Provider<InspectionDetailsAdapter> adapterProvider) {
    // Both providers are checked only when assertions are enabled; otherwise nulls are stored as
    // given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InspectionDetailsActivity> create(
      Provider<InspectionDetailContract.Presenter> presenterProvider,
      Provider<InspectionDetailsAdapter> adapterProvider) {
    return new InspectionDetailsActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InspectionDetailsActivity instance) {
    // A null activity is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first; if that helper call throws, the adapter field is left
    // unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called on each injectMembers call, so the activity receives whatever instance that
    // provider is scoped to return.
    instance.adapter = adapterProvider.get();
  }
}
