/*
 * Injects PanoramaActivity with a presenter and an adapter. The presenter is asked for through the
 * PanoramaContract.Presenter interface, so its concrete class is whatever the Dagger graph binds
 * to that interface; it goes through the shared base-activity helper. The PanoramaAdapter is
 * assigned directly to the activity's adapter field.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.PanoramaAdapter;
import com.zaldator.healthy.homedoctor.contract.PanoramaContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramaActivityInjector implements MembersInjector<PanoramaActivity> {
  private final Provider<PanoramaContract.Presenter> presenterProvider;

  private final Provider<PanoramaAdapter> adapterProvider;

  public PanoramaActivityInjector(Provider<PanoramaContract.Presenter> presenterProvider, Provider<PanoramaAdapter> adapterProvider) {
    // The asserts take effect only when Java assertions are enabled; otherwise null providers are
    // accepted here and fail later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PanoramaActivity> create(Provider<PanoramaContract.Presenter> presenterProvider, Provider<PanoramaAdapter> adapterProvider) {
    return new PanoramaActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PanoramaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the adapter, and each injectMembers call requests new
    // values from both providers.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
