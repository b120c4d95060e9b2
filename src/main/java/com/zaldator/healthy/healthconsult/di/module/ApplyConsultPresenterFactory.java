package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.b.ApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The user is pulled from userProvider on each get(), so a failing user lookup surfaces here.
 */
public final class ApplyConsultPresenterFactory implements Factory<ApplyContract.ApplyPresenter> {
  private final ApplyConsultModule module;

  private final Provider<LoginUser> userProvider;

  public ApplyConsultPresenterFactory(
      ApplyConsultModule module, Provider<LoginUser> userProvider) {
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public ApplyContract.ApplyPresenter get() {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApplyConsultPresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyContract.ApplyPresenter> create(
      ApplyConsultModule module, Provider<LoginUser> userProvider) {
    return new ApplyConsultPresenterFactory(module, userProvider);
  }
}
