/*
 * Supplies a ServicePlanListActivity with its service presenter, routed through
 * BaseActivityMembersInjector, and a service-list adapter set straight on the field. The providers
 * are fixed at construction, and each injectMembers call asks each provider once.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.ServiceListAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServicePlanListActivityInjector
    implements MembersInjector<ServicePlanListActivity> {
  private final Provider<ServiceContract.Presenter> presenterProvider;

  private final Provider<ServiceListAdapter> adapterProvider;

  public ServicePlanListActivityInjector(
      Provider<ServiceContract.Presenter> presenterProvider,
      Provider<ServiceListAdapter> adapterProvider) {
    // These null checks hold only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ServicePlanListActivity> create(
      Provider<ServiceContract.Presenter> presenterProvider,
      Provider<ServiceListAdapter> adapterProvider) {
    return new ServicePlanListActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ServicePlanListActivity instance) {
    // A null activity throws before injection starts, so an activity is never left with a
    // presenter but no adapter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // get() may give a fresh or a shared adapter depending on how the provider is scoped.
    instance.adapter = adapterProvider.get();
  }
}
