/*
 * Injects a ServiceRecentActivity with a paging presenter, passed through
 * BaseActivityMembersInjector, and a recent-service adapter assigned directly. create and the
 * constructor are equivalent; injectMembers needs a non-null activity and reads each provider once
 * per call.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.ServiceRecentAdapter;
import com.zaldator.healthy.homedoctor.contract.PagingContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceRecentActivityInjector implements MembersInjector<ServiceRecentActivity> {
  private final Provider<PagingContract.Presenter> presenterProvider;

  private final Provider<ServiceRecentAdapter> adapterProvider;

  public ServiceRecentActivityInjector(
      Provider<PagingContract.Presenter> presenterProvider,
      Provider<ServiceRecentAdapter> adapterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider fails later, when it is
    // used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ServiceRecentActivity> create(
      Provider<PagingContract.Presenter> presenterProvider,
      Provider<ServiceRecentAdapter> adapterProvider) {
    return new ServiceRecentActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ServiceRecentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // Assigned after the presenter, matching the order used by the other injectors in this
    // package.
    instance.adapter = adapterProvider.get();
  }
}
