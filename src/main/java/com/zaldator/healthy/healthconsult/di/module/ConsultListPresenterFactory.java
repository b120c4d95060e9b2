/*
 * Turns ConsultListModule's presenter method into a Factory. Each get() first reads the current
 * login user from userProvider and then asks the module for a new presenter. A null presenter
 * throws NullPointerException, and caching is left to the caller.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.b.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultListPresenterFactory implements Factory<ListContract.ListPresenter> {
  private final ConsultListModule module;

  private final Provider<LoginUser> userProvider;

  public ConsultListPresenterFactory(
      ConsultListModule module, Provider<LoginUser> userProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument fails later
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public ListContract.ListPresenter get() {
    // The user is fetched on each call here, so any freshness depends on how often the wrapping
    // provider calls get().
    return Preconditions.checkNotNull(
        module.provideConsultListPresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListContract.ListPresenter> create(
      ConsultListModule module, Provider<LoginUser> userProvider) {
    return new ConsultListPresenterFactory(module, userProvider);
  }
}
