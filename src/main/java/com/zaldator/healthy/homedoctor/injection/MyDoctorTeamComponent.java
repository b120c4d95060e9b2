/*
 * Builds MyDoctorTeamActivity's injector from a MyDoctorTeamModule and an AppComponent. The
 * LoginUser provider is used in two places. The presenter factory consumes it once, when the
 * cached presenter is first built. The members injector also receives it directly and uncached.
 * The presenter and MyDoctorTeamAdapter are cached per component.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivity;
import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.MyDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;
import com.zaldator.healthy.homedoctor.di.MyDoctorTeamAdapterFactory;
import com.zaldator.healthy.homedoctor.di.MyDoctorTeamModule;
import com.zaldator.healthy.homedoctor.di.MyDoctorTeamPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyDoctorTeamComponent implements MyDoctorTeamInjector {
  private static final boolean $assertionsDisabled = true;

  private Provider<LoginUser> loginUserProvider;

  private Provider<ServiceItemContract.Presenter> presenterProvider;

  private Provider<MyDoctorTeamAdapter> adapterProvider;

  private MembersInjector<MyDoctorTeamActivity> membersInjector;

  private MyDoctorTeamComponent(Builder builder) {
    if (!$assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Calls AppComponent.getLoginUser() on every get() with no caching; a null user throws
    // NullPointerException.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return provideLoginUser();
          }

          public LoginUser provideLoginUser() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on loginUserProvider, so it must be created after it; DoubleCheck keeps the first
    // presenter built.
    this.presenterProvider =
        DoubleCheck.provider(MyDoctorTeamPresenterFactory.create(builder.module, loginUserProvider));

    // The adapter needs only the module and is reused for every injection through this component.
    this.adapterProvider = DoubleCheck.provider(MyDoctorTeamAdapterFactory.create(builder.module));

    // loginUserProvider is passed without a DoubleCheck wrapper. Each injection therefore gets
    // whatever user AppComponent returns at that time, which can differ from the user the cached
    // presenter was built with.
    this.membersInjector =
        MyDoctorTeamActivityInjector.create(
            presenterProvider, adapterProvider, loginUserProvider);
  }

  @Override
  public void inject(MyDoctorTeamActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyDoctorTeamModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming MyDoctorTeamModule or AppComponent when either setter
     * was skipped.
     */
    public MyDoctorTeamInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            MyDoctorTeamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyDoctorTeamComponent(this);
    }

    public Builder module(MyDoctorTeamModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
