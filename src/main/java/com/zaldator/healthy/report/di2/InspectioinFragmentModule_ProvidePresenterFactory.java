/*
 * Dagger factory for ReportListPresenter that pairs the module with providers for the logged-in
 * user and the RxBus. Each get first pulls a LoginUser and then an RxBus from their providers, and
 * it passes both to providePresenter, which builds a new presenter every time. A null result fails
 * checkNotNull.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.report.presenter.ReportListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InspectioinFragmentModule_ProvidePresenterFactory
    implements Factory<ReportListPresenter> {
  private final InspectioinFragmentModule module;
  private final Provider<LoginUser> userProvider;
  private final Provider<RxBus> rxBusProvider;

  public InspectioinFragmentModule_ProvidePresenterFactory(InspectioinFragmentModule module, Provider<LoginUser> userProvider, Provider<RxBus> rxBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument shows
    // up later, in get.
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ReportListPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(userProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportListPresenter> create(InspectioinFragmentModule module, Provider<LoginUser> userProvider, Provider<RxBus> rxBusProvider) {
    return new InspectioinFragmentModule_ProvidePresenterFactory(module, userProvider, rxBusProvider);
  }
}
