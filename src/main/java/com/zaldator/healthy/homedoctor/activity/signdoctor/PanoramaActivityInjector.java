package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.PanoramaAdapter;
import com.zaldator.healthy.homedoctor.contract.PanoramaContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the panorama activity with its presenter, typed by the contract interface, and its
 * adapter.
 */
public final class PanoramaActivityInjector implements MembersInjector<PanoramaActivity> {
  private final Provider<PanoramaContract.Presenter> presenterProvider;

  private final Provider<PanoramaAdapter> modelProvider;

  public PanoramaActivityInjector(Provider<PanoramaContract.Presenter> presenterProvider, Provider<PanoramaAdapter> modelProvider) {
    // Asserted only when assertions are enabled. A null provider otherwise fails later, inside
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PanoramaActivity> create(Provider<PanoramaContract.Presenter> presenterProvider, Provider<PanoramaAdapter> modelProvider) {
    return new PanoramaActivityInjector(presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(PanoramaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The adapter is set after the presenter. Its lifetime follows the provider's scope.
    instance.adapter = modelProvider.get();
  }
}
