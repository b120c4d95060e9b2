/*
 * Dagger members injector for ApplyAfterSaleActivity. Each injection sets the presenter from an
 * AppointmentContract presenter provider through BaseActivityMembersInjector, then fills
 * imageGridAdapter from its provider. create returns it as a typed MembersInjector, and
 * injectMembers casts its untyped argument before forwarding to injectActivity.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.AppointmentContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyAfterSaleActivityInjector implements MembersInjector {
  private final Provider<AppointmentContract.Presenter> presenterProvider;

  private final Provider<ImageGridAdapter> imageGridAdapterProvider;

  public ApplyAfterSaleActivityInjector(
      Provider<AppointmentContract.Presenter> presenterProvider,
      Provider<ImageGridAdapter> imageGridAdapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageGridAdapterProvider != null;
    this.imageGridAdapterProvider = imageGridAdapterProvider;
  }

  public static MembersInjector<ApplyAfterSaleActivity> create(
      Provider<AppointmentContract.Presenter> presenterProvider,
      Provider<ImageGridAdapter> imageGridAdapterProvider) {
    return new ApplyAfterSaleActivityInjector(presenterProvider, imageGridAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing an object of another type throws ClassCastException here, while passing null reaches
    // the explicit null check.
    injectActivity((ApplyAfterSaleActivity) instance);
  }

  public void injectActivity(ApplyAfterSaleActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity,
        presenterProvider);
    // There is one get() per injection, so each injected activity asks the provider anew.
    activity.imageGridAdapter = imageGridAdapterProvider.get();
  }
}
