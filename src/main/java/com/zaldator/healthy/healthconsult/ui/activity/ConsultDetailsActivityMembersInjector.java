/*
 * Dagger member injector for ConsultDetailsActivity. It sets only the presenter, through the base
 * activity's injector, taking one instance from the provider on each injection. A null activity is
 * rejected before the provider is used, and the constructor's assert checks the provider only when
 * assertions are enabled.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthconsult.b.DetailContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsultDetailsActivityMembersInjector implements MembersInjector<ConsultDetailsActivity> {
  private final Provider<DetailContract.DetailPresenter> presenterProvider;

  public ConsultDetailsActivityMembersInjector(Provider<DetailContract.DetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsultDetailsActivity> create(
      Provider<DetailContract.DetailPresenter> presenterProvider) {
    return new ConsultDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsultDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
