/*
 * Dagger members injector for InspectionDetailsActivity. It keeps one provider for the presenter
 * and one for the adapter. injectMembers fills the activity from them: the presenter goes through
 * the shared BaseActivityMembersInjector helper, and the adapter is assigned straight to the
 * field.
 */
package com.zaldator.healthy.report.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.report.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.report.presenter.InspectionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDetailsActivity_MembersInjector implements MembersInjector<InspectionDetailsActivity> {
  private final Provider<InspectionDetailPresenter> presenterProvider;
  private final Provider<InspectionDetailsAdapter> adapterProvider;

  public InspectionDetailsActivity_MembersInjector(
      Provider<InspectionDetailPresenter> presenterProvider,
      Provider<InspectionDetailsAdapter> adapterProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InspectionDetailsActivity> create(
      Provider<InspectionDetailPresenter> presenterProvider,
      Provider<InspectionDetailsAdapter> adapterProvider) {
    return new InspectionDetailsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InspectionDetailsActivity instance) {
    // The explicit check makes a null activity fail here with a clear message, before the
    // presenter helper touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The provider is asked again on every injection, so each activity gets whatever instance the
    // provider's scope hands out.
    instance.adapter = adapterProvider.get();
  }
}
