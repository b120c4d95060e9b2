/*
 * Dagger members injector for ConsultListActivity. It holds providers for the list presenter and
 * the consult-entity adapter. On each injectMembers call it hands both providers to the base-class
 * injectors, presenter first. create() is the static entry point that builds one from the two
 * providers.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.ui.activity.BaseLoadMoreActivityMembersInjector;
import com.zaldator.healthy.healthconsult.b.ListContract;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsultListActivityMembersInjector implements MembersInjector<ConsultListActivity> {
  private final Provider<ListContract.ListPresenter> presenterProvider;

  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider;

  public ConsultListActivityMembersInjector(
      Provider<ListContract.ListPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ConsultListActivity> create(
      Provider<ListContract.ListPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider) {
    return new ConsultListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ConsultListActivity instance) {
    // A null activity is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's presenter is injected before the load-more adapter, so the members are
    // filled in superclass order.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseLoadMoreActivityMembersInjector.injectAdapter(instance, adapterProvider);
  }
}
