/*
 * Dagger members injector for LoginActivity. injectMembers rejects null, has
 * BaseActivityMembersInjector set up the presenter from the LoginView provider, and then assigns
 * eventBus from the RxBus provider. Each call pulls from the providers again.
 */
package com.zaldator.healthy.activity.login;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginView> loginViewProvider;

  private final Provider<RxBus> rxBusProvider;

  public LoginActivityMembersInjector(Provider<LoginView> loginViewProvider, Provider<RxBus> rxBusProvider) {  
    // These null checks are Java assertions, so they run only when assertions are enabled.
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;  
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;  
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginView> loginViewProvider, Provider<RxBus> rxBusProvider) {  
      return new LoginActivityMembersInjector(loginViewProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The presenter is injected through the base-class helper before the activity's own eventBus
    // field is set.
    BaseActivityMembersInjector.injectPresenter(instance, loginViewProvider);
    instance.eventBus = rxBusProvider.get();  
  }
}
