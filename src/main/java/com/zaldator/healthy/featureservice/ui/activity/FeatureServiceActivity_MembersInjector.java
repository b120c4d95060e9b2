/*
 * Fills a FeatureServiceActivity's presenter, grid adapter and list adapter from three providers.
 * An instance comes from create or the constructor, and each injectMembers call fills the
 * activity's fields again.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.featureservice.contract.FeatureListContract;
import com.zaldator.healthy.featureservice.ui.adapter.GridServiceAdapter;
import com.zaldator.healthy.featureservice.ui.adapter.ListServiceAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeatureServiceActivity_MembersInjector implements MembersInjector<FeatureServiceActivity> {
  /**
   * Source of the presenter; it is passed to the shared base injector rather than read here.
   */
  private final Provider<FeatureListContract.FeatureListPresenter> presenterProvider;

  private final Provider<GridServiceAdapter> gridAdapterProvider;

  private final Provider<ListServiceAdapter> listAdapterProvider;

  public FeatureServiceActivity_MembersInjector(Provider<FeatureListContract.FeatureListPresenter> presenterProvider, Provider<GridServiceAdapter> gridAdapterProvider, Provider<ListServiceAdapter> listAdapterProvider) {  
      // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
      // stored as is and fails at its first get().
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      assert gridAdapterProvider != null;
    this.gridAdapterProvider = gridAdapterProvider;
      assert listAdapterProvider != null;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<FeatureServiceActivity> create(Provider<FeatureListContract.FeatureListPresenter> presenterProvider, Provider<GridServiceAdapter> gridAdapterProvider, Provider<ListServiceAdapter> listAdapterProvider) {  
      return new FeatureServiceActivity_MembersInjector(presenterProvider, gridAdapterProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(FeatureServiceActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the shared base injector first. The adapters then come from their
    // own providers.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get() again, so whether two activities share an adapter depends on how
    // that provider is scoped.
    instance.gridAdapter = gridAdapterProvider.get();
    instance.listAdapter = listAdapterProvider.get();
  }
}
