/*
 * Fills a PayFragment's injected fields: the presenter through the base-fragment helper, and the
 * adapter from its provider.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.adapter.PayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<PayPresenter> presenterProvider;

  private final Provider<PayAdapter> adapterProvider;

  public PayFragment_MembersInjector(
      Provider<PayPresenter> presenterProvider, Provider<PayAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PayFragment> create(
      Provider<PayPresenter> presenterProvider, Provider<PayAdapter> adapterProvider) {
    return new PayFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base fragment class, so the base injector sets it.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // The component wraps this provider in DoubleCheck, so repeated injections through the same
    // component receive the same adapter.
    instance.adapter = adapterProvider.get();
  }
}
