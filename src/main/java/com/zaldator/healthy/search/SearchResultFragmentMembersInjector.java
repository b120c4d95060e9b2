/*
 * Fills a SearchResultFragment's injected members from two providers. The presenter goes through
 * BaseFragmentMembersInjector.injectPresenter, and the adapter is assigned straight to the
 * fragment's adapter field. injectMembers and injectFields do the same work, and each call asks
 * both providers again.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
  private static final boolean assertionsOff;
  private final Provider<SearchResultPresenter> presenterProvider;
  private final Provider<SearchResultAdapter2> adapterProvider;

  static {
    // Always true, so the constructor accepts null providers without error.
    assertionsOff = true;
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectFields(instance);
  }

  public SearchResultFragmentMembersInjector(
      Provider<SearchResultPresenter> presenterProvider, Provider<SearchResultAdapter2> adapterProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && adapterProvider == null) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> presenterProvider, Provider<SearchResultAdapter2> adapterProvider) {
    return new SearchResultFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  public void injectFields(SearchResultFragment instance) {
    // A null fragment is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // A null from adapterProvider is stored as is; no check is made here.
    instance.adapter = adapterProvider.get();
  }
}
