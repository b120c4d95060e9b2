/*
 * Fills a SearchActivity's injected members from three providers: the presenter goes through the
 * base activity's injector, and the two adapters are assigned to the package-private fields
 * directly. Each call asks the providers again, so whether objects are shared depends on how those
 * providers cache.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<SearchHistoryAdapter> historyAdapterProvider;

  private final Provider<SearchResultAdapter> resultAdapterProvider;

  public SearchActivityMembersInjector(

  Provider<SearchPresenter> presenterProvider,
  Provider<SearchHistoryAdapter> historyAdapterProvider,
  Provider<SearchResultAdapter> resultAdapterProvider)

  {
    // These asserts check anything only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert historyAdapterProvider != null;
    this.historyAdapterProvider = historyAdapterProvider;

    assert resultAdapterProvider != null;
    this.resultAdapterProvider = resultAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(

    Provider<SearchPresenter> presenterProvider,
      Provider<SearchHistoryAdapter> historyAdapterProvider,
     Provider<SearchResultAdapter> resultAdapterProvider)

  {
    return new SearchActivityMembersInjector(presenterProvider,historyAdapterProvider,resultAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.historyAdapter = historyAdapterProvider.get();

    instance.resultAdapter = resultAdapterProvider.get();
  }

}
