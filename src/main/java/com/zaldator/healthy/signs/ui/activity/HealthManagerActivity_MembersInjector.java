/*
 * Injects HealthManagerActivity for Dagger. The presenter goes through the shared base-activity
 * injector, and the adapter is taken from its provider and written to the package-visible field.
 * create() and the constructor take the same two providers.
 */
package com.zaldator.healthy.signs.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.signs.ui.adapter.SignsInfoAdapter;
import com.zaldator.healthy.signs.contract.SignsListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthManagerActivity_MembersInjector implements MembersInjector<HealthManagerActivity> {
  private final Provider<SignsListContract.Presenter> presenterProvider;
  private final Provider<SignsInfoAdapter> adapterProvider;

  public HealthManagerActivity_MembersInjector(Provider<SignsListContract.Presenter> presenterProvider, Provider<SignsInfoAdapter> adapterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HealthManagerActivity> create(Provider<SignsListContract.Presenter> presenterProvider, Provider<SignsInfoAdapter> adapterProvider) {
      return new HealthManagerActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HealthManagerActivity instance) {
    // A null target is rejected before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called on each injection; whether that gives a shared adapter depends on the
    // provider's scope.
    instance.adapter = adapterProvider.get();
  }
}
