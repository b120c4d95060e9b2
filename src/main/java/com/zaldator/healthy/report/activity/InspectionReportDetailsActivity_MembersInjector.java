/*
 * Dagger members injector for InspectionReportDetailsActivity. It holds providers for the
 * presenter and the ImageSelectorAdapter. injectMembers sets the presenter through
 * BaseActivityMembersInjector and assigns the adapter to reportAdapter.
 */
package com.zaldator.healthy.report.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.report.adapter.ImageSelectorAdapter;
import com.zaldator.healthy.report.presenter.InspectionReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportDetailsActivity_MembersInjector implements MembersInjector<InspectionReportDetailsActivity> {
  private final Provider<InspectionReportPresenter> presenterProvider;
  private final Provider<ImageSelectorAdapter> adapterProvider;

  public InspectionReportDetailsActivity_MembersInjector(
      Provider<InspectionReportPresenter> presenterProvider,
      Provider<ImageSelectorAdapter> adapterProvider) {
    // These checks run only when assertions are enabled, so without them a null provider surfaces
    // only at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InspectionReportDetailsActivity> create(
      Provider<InspectionReportPresenter> presenterProvider,
      Provider<ImageSelectorAdapter> adapterProvider) {
    return new InspectionReportDetailsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InspectionReportDetailsActivity instance) {
    // Rejects a null activity up front, with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The field is written directly, so reportAdapter must stay non-private and in this package.
    instance.reportAdapter = adapterProvider.get();
  }
}
