/*
 * Dagger factory for SubmitContract.Presenter. Each get() first takes a LoginUser from
 * userProvider, then hands it to InHospitalExpenseRepositoryModule.providePresenter, which builds
 * a new SubmitPresenter. Nothing is cached between calls, and a null presenter is rejected with a
 * NullPointerException.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.detail.SubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InHospitalExpenseRepositoryFactory implements Factory<SubmitContract.Presenter> {
  private static final boolean assertionsOff;
  private final InHospitalExpenseRepositoryModule module;
  private final Provider<LoginUser> userProvider;

  static {
    assertionsOff = true;
  }

  public InHospitalExpenseRepositoryFactory(InHospitalExpenseRepositoryModule module, Provider<LoginUser> userProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    // This check is always skipped as well; a null userProvider surfaces as a NullPointerException
    // inside get().
    if (!assertionsOff && userProvider == null) {
      throw new AssertionError();
    }
    this.userProvider = userProvider;
  }

  @Override
  public SubmitContract.Presenter get() {
    // The user lookup runs first on every call, so each presenter is built with whatever user the
    // provider returns at that moment.
    return Preconditions.checkNotNull(
        module.providePresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitContract.Presenter> create(
      InHospitalExpenseRepositoryModule module, Provider<LoginUser> userProvider) {
    return new InHospitalExpenseRepositoryFactory(module, userProvider);
  }

}
