/*
 * A Dagger members injector for AddSignsHandFragment. It holds a presenter provider, and
 * injectMembers passes that provider with the fragment to
 * BaseFragmentMembersInjector.injectPresenter. create is a static factory around the constructor.
 */
package com.zaldator.healthy.signs.ui.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.signs.contract.SignsEditContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddSignsHandFragment_MembersInjector implements MembersInjector<AddSignsHandFragment> {
  private final Provider<SignsEditContract.Presenter> presenterProvider;

  public AddSignsHandFragment_MembersInjector(Provider<SignsEditContract.Presenter> presenterProvider) {
    // The null check uses assert, which only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSignsHandFragment> create(
      Provider<SignsEditContract.Presenter> presenterProvider) {
    return new AddSignsHandFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddSignsHandFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
