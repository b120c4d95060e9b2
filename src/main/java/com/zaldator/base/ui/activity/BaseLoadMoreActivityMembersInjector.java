/*
 * Injects both the presenter and the list adapter into a BaseLoadMoreActivity. The MembersInjector
 * path casts the instance, rejects null, then takes one value from each Provider; the static
 * helper sets only the adapter.
 */
package com.zaldator.base.ui.activity;

import com.zaldator.base.ui.ListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseLoadMoreActivityMembersInjector<T extends ListPresenter, M> implements MembersInjector {
  private Provider<T> presenterProvider;
  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter<M>> adapterProvider;

  public BaseLoadMoreActivityMembersInjector(Provider<T> presenterProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter<M>> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a BaseLoadMoreActivity fails here with ClassCastException.
    injectActivity((BaseLoadMoreActivity<T, M>) instance);
  }

  public void injectActivity(BaseLoadMoreActivity<T, M> baseLoadMoreActivity) {
    if (baseLoadMoreActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the adapter, and each field gets whatever its Provider
    // returns on this call.
    baseLoadMoreActivity.presenter = presenterProvider.get();
    baseLoadMoreActivity.adapter = adapterProvider.get();
  }

  public static <T extends ListPresenter, M> void injectAdapter(BaseLoadMoreActivity<T, M> instance, Provider<com.dl7.recycler.adapter.BaseQuickAdapter<M>> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
