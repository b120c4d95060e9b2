/*
 * Dagger members injector for LoginExceptionActivity. After a null check, injectMembers sets the
 * presenter through BaseActivityMembersInjector using the LoginView provider. It then assigns
 * loginUser and eventBus from their providers, in that order. Each call reads the providers again.
 * Whether the instances are shared depends on how those providers are scoped.
 */
package com.zaldator.healthy.activity.login;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginExceptionActivityMembersInjector implements MembersInjector<LoginExceptionActivity> {
  private final Provider<LoginView> loginViewProvider;

  private final Provider<LoginUser> loginUserProvider;

  private final Provider<RxBus> rxBusProvider;

  public LoginExceptionActivityMembersInjector(Provider<LoginView> loginViewProvider, Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {  
    // These are Java assertions, which check for null providers only when assertions are enabled.
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;  
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;  
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;  
  }

  public static MembersInjector<LoginExceptionActivity> create(Provider<LoginView> loginViewProvider, Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {  
      return new LoginExceptionActivityMembersInjector(loginViewProvider, loginUserProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(LoginExceptionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseActivityMembersInjector.injectPresenter(instance, loginViewProvider);
    // loginUser comes from the injected provider, so the activity works on whatever LoginUser that
    // binding supplies.
    instance.loginUser = loginUserProvider.get();
    instance.eventBus = rxBusProvider.get();  
  }
}
