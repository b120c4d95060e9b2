/*
 * Turns SearchModule's presenter method into a Factory. Each get() reads the login user from
 * userProvider and passes it to the module, which builds a new presenter. A null result throws
 * NullPointerException, and caching is left to the wrapper the component applies.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.b.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchContract.SearchPresenter> {
  private final SearchModule module;

  private final Provider<LoginUser> userProvider;

  public SearchPresenterFactory(
      SearchModule module, Provider<LoginUser> userProvider) {
    // Java asserts here run only when enabled; without them a null argument surfaces as an
    // exception inside get().
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public SearchContract.SearchPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.SearchPresenter> create(
      SearchModule module, Provider<LoginUser> userProvider) {
    return new SearchPresenterFactory(module, userProvider);
  }
}
