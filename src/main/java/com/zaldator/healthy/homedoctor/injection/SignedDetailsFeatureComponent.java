/*
 * Supplies a SignedDetailsFeatureActivity with a SignDetailContract presenter. A provider reads
 * the logged-in user from the app component on each get, and the module's presenter factory
 * consumes it. DoubleCheck memoizes the presenter, and the activity's members injector receives
 * that provider. Callers obtain an instance only through the builder, which requires a module and
 * an app component.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.SignDetailContract;
import com.zaldator.healthy.homedoctor.di.ProvideSignedDetailsFeaturePresenterFactory;
import com.zaldator.healthy.homedoctor.di.SignedDetailsFeatureModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedDetailsFeatureComponent implements SignedDetailsFeatureInjector {
  private Provider<LoginUser> loginUserProvider;

  private Provider<SignDetailContract.Presenter> presenterProvider;

  private MembersInjector<SignedDetailsFeatureActivity> signedDetailsFeatureInjector;

  /**
   * Private constructor reached only from build after both null checks; the assert runs only with
   * assertions enabled.
   */
  private SignedDetailsFeatureComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // appComponent is read from the builder once, at initialize; getLoginUser runs on each get,
    // and a null result throws NullPointerException.
    this.loginUserProvider = new Factory<LoginUser>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginUser get() {
        return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized, so repeated injections through one component instance share one presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideSignedDetailsFeaturePresenterFactory.create(builder.module, loginUserProvider));

    // Created last because create receives the presenter provider's current value.
    this.signedDetailsFeatureInjector =
        SignedDetailsFeatureActivityMembersInjector.create(presenterProvider);

  }

  @Override
  public void inject(SignedDetailsFeatureActivity activity) {
    signedDetailsFeatureInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignedDetailsFeatureModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module or app component type if either is unset; the
     * module is checked first.
     */
    public SignedDetailsFeatureInjector build() {
      if (module == null) {
        throw new IllegalStateException(SignedDetailsFeatureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SignedDetailsFeatureComponent(this);
    }

    public Builder setModule(SignedDetailsFeatureModule signedDetailsFeatureModule) {
      this.module = Preconditions.checkNotNull(signedDetailsFeatureModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
