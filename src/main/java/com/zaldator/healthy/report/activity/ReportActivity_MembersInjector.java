/*
 * Dagger members injector for ReportActivity with three providers: presenter, ReprotAdapter and
 * RxBus. injectMembers rejects a null activity, sets the presenter through the shared
 * BaseActivityMembersInjector helper, then assigns reprotAdapter and actionBus directly.
 */
package com.zaldator.healthy.report.activity;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.report.adapter.ReprotAdapter;
import com.zaldator.healthy.report.presenter.PatientSelectPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<PatientSelectPresenterImpl> presenterProvider;
  private final Provider<ReprotAdapter> adapterProvider;
  private final Provider<RxBus> rxBusProvider;

  public ReportActivity_MembersInjector(
      Provider<PatientSelectPresenterImpl> presenterProvider,
      Provider<ReprotAdapter> adapterProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // accepted and fails at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<PatientSelectPresenterImpl> presenterProvider,
      Provider<ReprotAdapter> adapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new ReportActivity_MembersInjector(presenterProvider, adapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Rejects a null activity with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.reprotAdapter = adapterProvider.get();
    // The activity posts its filter events on whichever RxBus this provider returns, so who
    // receives them depends on the provider's scope.
    instance.actionBus = rxBusProvider.get();
  }
}
