/*
 * Implements AppComponent by building, from one AppModule, a provider for each app-wide object and
 * wrapping it in DoubleCheck. Each object is therefore created on its first request, and the same
 * instance is returned afterwards for the life of this component. Callers obtain the component
 * through builder(), setAppModule and build. The getters forward to the cached providers, and they
 * are what the feature components call through their AppComponent dependency.
 */
package com.zaldator.healthy.di.component;

import android.content.Context;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.AppModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> context;

  private Provider<RxBus> rxBus;

  private Provider<DaoSession> daoSession;

  private Provider<LoginUser> loginUser;

  private Provider<BaiduLocationService> baiduService;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each of the five providers takes only builder.appModule, so
   * their order here carries no constraint.
   */
  private void initialize(final Builder builder) {

    this.context = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.AppContextFactory.create(builder.appModule));

    this.rxBus = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.BaseServiceFactory.create(builder.appModule));

    this.daoSession = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.DaoSessionFactory.create(builder.appModule));

    this.loginUser = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.LoginUserFactory.create(builder.appModule));

    this.baiduService = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.BaiduClientFactory.create(builder.appModule));
  }

  @Override
  public Context getContext() {
    return context.get();
  }

  @Override
  public RxBus getRxBus() {
    return rxBus.get();
  }

  @Override
  public DaoSession getDaoSession() {
    return daoSession.get();
  }

  @Override
  public LoginUser getLoginUser() {
    return loginUser.get();
  }

  @Override
  public BaiduLocationService getBaiduService() {
    return baiduService.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // build refuses to run without a module, because every factory in initialize reads
      // builder.appModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // A null module is already rejected here, with a NullPointerException from checkNotNull.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
