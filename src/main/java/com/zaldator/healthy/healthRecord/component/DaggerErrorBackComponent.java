/*
 * Injects ErrorBackActivity with a SubmitContract presenter built from an
 * InHospitalExpenseRepositoryModule plus the logged-in user obtained from the app-wide
 * AppComponent. The builder must receive both the module and the AppComponent before build.
 * initialize then creates three things in order: a user provider that asks AppComponent on every
 * get, a caching presenter provider that depends on it, and finally the members injector. The
 * presenter provider caches its result, while the user provider does not.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthRecord.activity.ErrorBackActivity;
import com.zaldator.healthy.healthRecord.activity.ErrorBackActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.SubmitContract;
import com.zaldator.healthy.healthRecord.module.InHospitalExpenseRepositoryFactory;
import com.zaldator.healthy.healthRecord.module.InHospitalExpenseRepositoryModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerErrorBackComponent implements ErrorBackActivityInjector {
  private Provider<LoginUser> userProvider;

  private Provider<SubmitContract.Presenter> presenterProvider;

  private MembersInjector<ErrorBackActivity> injector;

  private DaggerErrorBackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userProvider =
        new Factory<LoginUser>() {
          // Copies the AppComponent when initialize runs, so setting another component on the
          // builder afterwards has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            // A null user from AppComponent raises NullPointerException with this message instead
            // of being handed to the presenter factory.
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created after userProvider because the factory takes it as an argument; if created before
    // userProvider was assigned, it would receive null.
    this.presenterProvider =
        DoubleCheck.provider(InHospitalExpenseRepositoryFactory.create(builder.module, userProvider));

    this.injector = ErrorBackActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ErrorBackActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private InHospitalExpenseRepositoryModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ErrorBackActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            InHospitalExpenseRepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerErrorBackComponent(this);
    }

    public Builder setModule(InHospitalExpenseRepositoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
