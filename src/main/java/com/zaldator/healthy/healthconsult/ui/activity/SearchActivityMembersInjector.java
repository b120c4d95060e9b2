/*
 * Dagger members injector for SearchActivity, built like the consult list one but with a search
 * presenter. Each injectMembers call passes the presenter and the ConsultEntity adapter providers
 * to the base injectors. create() builds an instance from the two providers.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.ui.activity.BaseLoadMoreActivityMembersInjector;
import com.zaldator.healthy.healthconsult.b.SearchContract;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchContract.SearchPresenter> presenterProvider;

  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider;

  public SearchActivityMembersInjector(
      Provider<SearchContract.SearchPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider) {
    // Checked only when assertions are enabled. Without them a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchContract.SearchPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider) {
    return new SearchActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Injecting into a null activity fails immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, then the adapter, matching the base activity and then its
    // load-more subclass.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseLoadMoreActivityMembersInjector.injectAdapter(instance, adapterProvider);
  }
}
