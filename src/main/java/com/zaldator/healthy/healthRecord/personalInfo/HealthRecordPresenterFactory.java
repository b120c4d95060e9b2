package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 切换家人
 */

public final class HealthRecordPresenterFactory implements Factory<HealthRecordPresenter> {
  private final Provider<ChangePersonInfoView> viewProvider;

  private final Provider<LoginUser> loginUserProvider;

  private final Provider<RxBus> repositoryProvider;

  public HealthRecordPresenterFactory(
      Provider<ChangePersonInfoView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<RxBus> repositoryProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HealthRecordPresenter get() {
    return new HealthRecordPresenter(
        viewProvider.get(), loginUserProvider.get(), repositoryProvider.get());
  }

  public static Factory<HealthRecordPresenter> create(
      Provider<ChangePersonInfoView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<RxBus> repositoryProvider) {
    return new HealthRecordPresenterFactory(viewProvider, loginUserProvider, repositoryProvider);
  }
}
