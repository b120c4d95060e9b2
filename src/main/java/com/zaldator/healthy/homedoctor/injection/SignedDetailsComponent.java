/*
 * Supplies a SignedDetailsActivity with its presenter. initialize wraps the app component's
 * logged-in user in a provider that asks on every get and passes it, with the module, to the
 * presenter factory. It memoizes the result with DoubleCheck and hands that single provider to the
 * activity's members injector. The builder must receive both a module and an app component before
 * build will construct the component.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.SignAgreementContract;
import com.zaldator.healthy.homedoctor.di.ProvideSignedDetailsPresenterFactory;
import com.zaldator.healthy.homedoctor.di.SignedDetailsModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedDetailsComponent implements SignedDetailsInjector {
  private Provider<LoginUser> loginUserProvider;

  private Provider<SignAgreementContract.Presenter> presenterProvider;

  private MembersInjector<SignedDetailsActivity> signedDetailsInjector;

  private SignedDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes loginUserProvider as an argument and the injector
   * takes presenterProvider, so each must be assigned before its consumer.
   */
  private void initialize(final Builder builder) {

    this.loginUserProvider = new Factory<LoginUser>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginUser get() {
        return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck makes every activity injected through this component instance receive the same
    // presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideSignedDetailsPresenterFactory.create(builder.module, loginUserProvider));

    this.signedDetailsInjector =
        SignedDetailsActivityMembersInjector.create(presenterProvider);

  }

  @Override
  public void inject(SignedDetailsActivity activity) {
    signedDetailsInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignedDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the app component and throws IllegalStateException with the missing
     * type's name.
     */
    public SignedDetailsInjector build() {
      if (module == null) {
        throw new IllegalStateException(SignedDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SignedDetailsComponent(this);
    }

    /**
     * A null module fails here with NullPointerException.
     */
    public Builder setModule(SignedDetailsModule signedDetailsModule) {
      this.module = Preconditions.checkNotNull(signedDetailsModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
