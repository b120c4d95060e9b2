/*
 * Fills a NewsFragment's injected fields from three providers given at construction. The presenter
 * goes first, through the base helper, then newsAdapter, then loginUser. Each injectMembers call
 * asks every provider again, so whether instances are shared depends on the providers.
 */
package com.zaldator.healthy.signs.ui.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.HotConsultContract;
import com.zaldator.healthy.signs.ui.adapter.HotConsultAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector. The presenter goes through the base fragment injector; newsAdapter and
 * loginUser are set directly.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<HotConsultContract.Presenter> presenterProvider;
  private final Provider<HotConsultAdapter> newsAdapterProvider;
  private final Provider<LoginUser> loginUserProvider;

  public NewsFragment_MembersInjector(Provider<HotConsultContract.Presenter> presenterProvider,
      Provider<HotConsultAdapter> newsAdapterProvider, Provider<LoginUser> loginUserProvider) {
    // Java assertions are off unless enabled, so a null provider normally passes here and fails
    // only when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert newsAdapterProvider != null;
    this.newsAdapterProvider = newsAdapterProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<HotConsultContract.Presenter> presenterProvider,
      Provider<HotConsultAdapter> newsAdapterProvider, Provider<LoginUser> loginUserProvider) {
    return new NewsFragment_MembersInjector(presenterProvider, newsAdapterProvider, loginUserProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Rejects a null fragment up front with a clear message instead of failing inside the base
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection takes a value from the provider, so reinjecting replaces the adapter and
    // user.
    instance.newsAdapter = newsAdapterProvider.get();
    instance.loginUser = loginUserProvider.get();
  }
}
