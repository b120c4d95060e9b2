/*
 * Assembles the dependencies of a SignHomeActivity. builder() takes a SignHomeModule and an
 * AppComponent, and build() checks both before initialize runs. A login-user provider reads the
 * AppComponent and feeds ProvideFamilyMemberPresenterFactory. The FamilyMemberContract.Presenter
 * is memoized by DoubleCheck, as is the FamilyMemberAdapter2 built from the module alone. Those
 * two providers go to SignHomeActivityMembersInjector, and inject forwards each activity to it.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.SignHomeActivity;
import com.zaldator.healthy.homedoctor.activity.SignHomeActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter2;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberContract;
import com.zaldator.healthy.homedoctor.di.ProvideFamilyMemberAdapterFactory;
import com.zaldator.healthy.homedoctor.di.ProvideFamilyMemberPresenterFactory;
import com.zaldator.healthy.homedoctor.di.module.SignHomeModule;

public final class DaggerSignHomeActivityComponent implements SignHomeInjector {
  /**
   * Each field is written once in initialize and only read afterwards.
   */
  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<FamilyMemberContract.Presenter> presenterProvider;

  private javax.inject.Provider<FamilyMemberAdapter2> adapterProvider;

  private dagger.MembersInjector<SignHomeActivity> signHomeActivityMembersInjector;

  private DaggerSignHomeActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned ahead of the presenter provider, which takes it; reversed, the factory would
    // receive null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // DoubleCheck invokes the factory on the first get() and returns that same presenter on later
    // calls, one per component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideFamilyMemberPresenterFactory.create(
                builder.signHomeModule, this.loginUserProvider));

    // Depends only on the module; DoubleCheck keeps one FamilyMemberAdapter2 per component.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(ProvideFamilyMemberAdapterFactory.create(builder.signHomeModule));

    // Built after both providers it captures; the login user provider is not passed here, only to
    // the presenter factory.
    this.signHomeActivityMembersInjector =
        SignHomeActivityMembersInjector.create(
            this.presenterProvider,
            this.adapterProvider);
  }

  @Override
  public void inject(SignHomeActivity activity) {
    // Uses the single injector from initialize, so repeated injections share the memoized
    // presenter and adapter.
    signHomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignHomeModule signHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters refuse null, so these checks catch only an omitted setter call; with both
     * missing, SignHomeModule is named.
     */
    public SignHomeInjector build() {
      if (signHomeModule == null) {
        throw new IllegalStateException(SignHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignHomeActivityComponent(this);
    }

    public Builder signHomeModule(SignHomeModule signHomeModule) {
      // checkNotNull throws NullPointerException on a null module at this call.
      this.signHomeModule = dagger.internal.Preconditions.checkNotNull(signHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * getLoginUser() is called on the app component each time get() runs, not just once.
   */
  private static class LoginUserProvider implements dagger.internal.Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      // A null login user from the app component raises NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
