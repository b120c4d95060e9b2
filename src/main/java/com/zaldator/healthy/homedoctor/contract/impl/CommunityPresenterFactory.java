/*
 * Dagger factory that builds a CommunityPresenter for the view taken from the injected provider.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.healthy.homedoctor.contract.CommunityContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityPresenterFactory implements Factory<CommunityPresenter> {
  /**
   * Set to true in the static block, so the null check in the constructor never throws.
   */
  private static final boolean assertionsOff;
  private final Provider<CommunityContract.ListView> viewProvider;

  static {
    assertionsOff = true;
  }

  public CommunityPresenterFactory(Provider<CommunityContract.ListView> viewProvider) {
    if (!assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  @Override
  public CommunityPresenter get() {
    // Builds a new presenter and asks the provider for a view on every call.
    return new CommunityPresenter(viewProvider.get());
  }

  public static Factory<CommunityPresenter> create(Provider<CommunityContract.ListView> viewProvider) {
    return new CommunityPresenterFactory(viewProvider);
  }
}
