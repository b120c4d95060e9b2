/*
 * Implements ChangePasswordComponent by building a ChangePasswordPresenter from
 * ChangePasswordModule and the logged-in user fetched from an AppComponent. The presenter is
 * cached with DoubleCheck and is the only thing injected into ChangePasswordActivity. The Builder
 * must receive both the module and the AppComponent before build, and initialize runs once, from
 * the constructor.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordActivity;
import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordActivityMembersInjector;
import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordPresenter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.ChangePasswordModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private MembersInjector<ChangePasswordActivity> membersInjector;

  /**
   * Used only as the presenter factory's input; the activity's injector does not receive the user
   * directly.
   */
  private Provider<LoginUser> loginUserProvider;

  private Provider<ChangePasswordPresenter> presenter;

  private DaggerChangePasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter so the factory captures a non-null provider.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // One presenter per component instance: the first get creates it, and later calls from any
    // activity injected here reuse it.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.ChangePasswordPresenterFactory.create(
                builder.changePasswordModule, loginUserProvider));

    this.membersInjector =
        ChangePasswordActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangePasswordComponent build() {
      // Checks run module first, then AppComponent, and each names the missing class in its
      // IllegalStateException.
      if (changePasswordModule == null) {
        throw new IllegalStateException(
            ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder setChangePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the user from the AppComponent on each get without storing it, and throws
   * NullPointerException if the AppComponent returns null.
   */
  private static class LoginUserProvider implements Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      return Preconditions.checkNotNull(
          appComponent.getLoginUser(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
