/*
 * Fills an InspectioinFragment's injected members from two providers. The presenter is handed to
 * BaseFragmentMembersInjector.injectPresenter, and the adapter is taken from its provider and
 * assigned to reportAdapter. Each injectMembers call asks each provider once, so whether instances
 * are shared depends on how the providers are scoped.
 */
package com.zaldator.healthy.report.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.report.adapter.ReportItemAdapter;
import com.zaldator.healthy.report.presenter.ReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectioinFragment_MembersInjector implements MembersInjector<InspectioinFragment> {
  private final Provider<ReportListPresenter> presenterProvider;

  private final Provider<ReportItemAdapter> adapterProvider;

  public InspectioinFragment_MembersInjector(Provider<ReportListPresenter> presenterProvider,
      Provider<ReportItemAdapter> adapterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider would show up
    // later, when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InspectioinFragment> create(
      Provider<ReportListPresenter> presenterProvider,
      Provider<ReportItemAdapter> adapterProvider) {
    return new InspectioinFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InspectioinFragment instance) {
    // A null target is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.reportAdapter = adapterProvider.get();
  }

}
