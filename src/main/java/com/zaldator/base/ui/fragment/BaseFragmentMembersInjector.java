/*
 * Fills the presenter field of a BaseFragment from a Provider, either through the MembersInjector
 * path, which casts and null-checks, or through the static helper.
 */
package com.zaldator.base.ui.fragment;

import com.zaldator.base.ui.BaseInterface;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentMembersInjector<T extends BaseInterface> implements MembersInjector {
  private Provider<T> presenterProvider;

  public BaseFragmentMembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a BaseFragment fails here with ClassCastException.
    injectFragment((BaseFragment<T>) instance);
  }

  public void injectFragment(BaseFragment<T> baseFragment) {
    if (baseFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseFragment.presenter = presenterProvider.get();

  }

  public static <T extends BaseInterface> void injectPresenter(BaseFragment<T> instance, Provider<T> presenterProvider) {
    // There is no null guard here as in injectFragment, so the fragment must be non-null.
    instance.presenter = presenterProvider.get();
  }
}
