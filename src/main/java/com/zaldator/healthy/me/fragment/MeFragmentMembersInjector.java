/*
 * Fills MeFragment's presenter field for Dagger: a component supplies a presenter provider through
 * create, and injectMembers passes the fragment and that provider to the base fragment injector.
 */
package com.zaldator.healthy.me.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.me.presenter.UserInfoSyncPresenter;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MeFragmentMembersInjector
    implements dagger.MembersInjector<MeFragment> {
  /**
   * The static block fixes this flag to true, so the null guard in the constructor never fires and
   * whatever provider is passed is stored.
   */
  private static final boolean assertionsDisabled;

  private final Provider<UserInfoSyncPresenter> presenterProvider;

  static {
    assertionsDisabled = true;
  }

  public MeFragmentMembersInjector(Provider<UserInfoSyncPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MeFragment> create(
      Provider<UserInfoSyncPresenter> presenterProvider) {
    return new MeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {

    // A null fragment is rejected with a NullPointerException before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is set; this fragment has no injected members of its own.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
