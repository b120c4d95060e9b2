/*
 * Dagger members injector for AfterSaleActivity. On each injection it sets the presenter through
 * BaseActivityMembersInjector from a ConsultationContract presenter provider, then stores an
 * ImageGridAdapter from the second provider in the activity's progressAdapter field. create builds
 * it, and injectMembers casts an untyped object and forwards it to injectActivity.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.ConsultationContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AfterSaleActivityInjector implements MembersInjector {
  private final Provider<ConsultationContract.Presenter> presenterProvider;

  private final Provider<ImageGridAdapter> progressAdapterProvider;

  public AfterSaleActivityInjector(
      Provider<ConsultationContract.Presenter> presenterProvider,
      Provider<ImageGridAdapter> progressAdapterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert progressAdapterProvider != null;
    this.progressAdapterProvider = progressAdapterProvider;
  }

  public static MembersInjector<AfterSaleActivity> create(
      Provider<ConsultationContract.Presenter> presenterProvider,
      Provider<ImageGridAdapter> progressAdapterProvider) {
    return new AfterSaleActivityInjector(presenterProvider, progressAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((AfterSaleActivity) instance);
  }

  public void injectActivity(AfterSaleActivity activity) {
    // A null activity is rejected up front, before any provider is asked for an instance.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity,
        presenterProvider);
    activity.progressAdapter = progressAdapterProvider.get();
  }
}
