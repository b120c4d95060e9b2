/*
 * Supplies an AdultInfoFragment with its RelationContract presenter for Dagger. The Provider
 * passed at construction is kept, and each injectMembers call hands the fragment and that Provider
 * to BaseFragmentMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.homedoctor.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.homedoctor.contract.RelationContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdultInfoFragment_MembersInjector implements MembersInjector<AdultInfoFragment> {
    private final Provider<RelationContract.Presenter> presenterProvider;

  public AdultInfoFragment_MembersInjector(Provider<RelationContract.Presenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AdultInfoFragment> create(Provider<RelationContract.Presenter> presenterProvider){
    return new AdultInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdultInfoFragment instance) {
      // A null fragment is rejected before anything is handed on, so injectPresenter never sees a
      // null instance.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
