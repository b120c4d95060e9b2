/*
 * Dagger members injector that gives a CommunityDetailActivity its presenter by passing the stored
 * provider to BaseActivityMembersInjector.injectPresenter. create is a static factory for the same
 * object. injectMembers throws a NullPointerException for a null activity before any provider is
 * used.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.impl.CommunityPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommunityDetailActivity_MembersInjector implements MembersInjector<CommunityDetailActivity> {

  private final Provider<CommunityPresenter> presenterProvider;

  public CommunityDetailActivity_MembersInjector(Provider<CommunityPresenter> presenterProvider) {
    // This assert only runs when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityDetailActivity> create(Provider<CommunityPresenter> presenterProvider) {
      return new CommunityDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
