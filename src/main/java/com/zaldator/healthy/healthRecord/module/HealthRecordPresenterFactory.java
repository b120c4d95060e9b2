/*
 * Dagger factory that builds a HealthRecordListContract.Presenter by first asking userProvider for
 * a LoginUser and then passing that user to HealthRecordModule.providePresenter. The module and
 * the provider are fixed at construction. get() repeats the user lookup and the presenter creation
 * on every call and rejects a null presenter with a NullPointerException.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.detail.HealthRecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthRecordPresenterFactory implements Factory<HealthRecordListContract.Presenter> {
  private static final boolean assertionsOff;
  private final HealthRecordModule module;
  private final Provider<LoginUser> userProvider;

  static {
    assertionsOff = true;
  }

  public HealthRecordPresenterFactory(HealthRecordModule module, Provider<LoginUser> userProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    // This is the same always-false check; a null userProvider only fails with a
    // NullPointerException inside the first get().
    if (!assertionsOff && userProvider == null) {
      throw new AssertionError();
    }
    this.userProvider = userProvider;
  }

  @Override
  public HealthRecordListContract.Presenter get() {
    // userProvider.get() is evaluated before providePresenter runs, so any failure fetching the
    // user stops the call before a presenter is created.
    return Preconditions.checkNotNull(
        module.providePresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthRecordListContract.Presenter> create(
      HealthRecordModule module, Provider<LoginUser> userProvider) {
    return new HealthRecordPresenterFactory(module, userProvider);
  }

}
