/*
 * Dagger members injector for BindingPhoneActivity. It holds one provider per dependency. On
 * injectMembers it sets the presenter through BaseActivityMembersInjector and writes loginUser and
 * eventBus straight into the activity's package-visible fields.
 */
package com.zaldator.healthy.activity.login;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindingPhoneActivity_MembersInjector implements MembersInjector<BindingPhoneActivity> {
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<LoginUser> loginUserProvider;
  private final Provider<RxBus> rxBusProvider;

  public BindingPhoneActivity_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {  
    // These asserts only take effect when assertions are enabled. Without them, a null provider
    // would throw later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<BindingPhoneActivity> create(Provider<LoginPresenter> presenterProvider, Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {  
      return new BindingPhoneActivity_MembersInjector(presenterProvider, loginUserProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called on every injection. Whether the same LoginUser comes back depends on how the
    // provider is scoped.
    instance.loginUser = loginUserProvider.get();
    instance.eventBus = rxBusProvider.get();
  }
}
