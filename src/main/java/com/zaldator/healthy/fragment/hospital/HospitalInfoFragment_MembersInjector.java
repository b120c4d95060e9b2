/*
 * Sets a HospitalInfoFragment's presenter from a provider. create and the constructor only store
 * the provider. Each injectMembers call hands the fragment and that provider to the base
 * fragment's shared helper, which performs the assignment.
 */
package com.zaldator.healthy.fragment.hospital;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HospitalInfoFragment_MembersInjector
    implements MembersInjector<HospitalInfoFragment> {
  private final Provider<HospitalPresenter> presenterProvider;

  public HospitalInfoFragment_MembersInjector(
      Provider<HospitalPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HospitalInfoFragment> create(
      Provider<HospitalPresenter> presenterProvider) {
    return new HospitalInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HospitalInfoFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(HospitalInfoFragment instance) {
    // A null fragment is rejected before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
