/*
 * Fills the injected members of a MyBookRegActivity from two providers. The presenter provider
 * goes to BaseActivityMembersInjector, and the adapter field gets one get() from its own provider.
 * The constructor and create() only keep the providers, and injectMembers does the work for each
 * instance.
 */
package com.zaldator.healthy.me;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.me.model.RegistrationAdapter;
import com.zaldator.healthy.me.presenter.RegistrationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookRegActivity_MembersInjector
    implements MembersInjector<MyBookRegActivity> {
  private final Provider<RegistrationListPresenter> presenterProvider;

  private final Provider<RegistrationAdapter> adapterProvider;

  public MyBookRegActivity_MembersInjector(
      Provider<RegistrationListPresenter> presenterProvider,
      Provider<RegistrationAdapter> adapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is and shows up only when injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyBookRegActivity> create(
      Provider<RegistrationListPresenter> presenterProvider,
      Provider<RegistrationAdapter> adapterProvider) {
    return new MyBookRegActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyBookRegActivity instance) {
    // A null target is rejected before any provider is touched, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs before the adapter is set, and every injectMembers call asks the
    // adapter provider again rather than reusing an earlier result.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
