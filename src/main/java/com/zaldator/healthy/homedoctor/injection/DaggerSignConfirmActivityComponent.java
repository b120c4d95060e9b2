/*
 * Assembles the dependencies of a SignConfirmActivity. builder() gathers a ServiceOrderModule
 * through signConfirmModule and an AppComponent, build() checks both, and initialize wires three
 * providers that read the AppComponent on demand: login user, Context and RxBus. The login user
 * feeds a DoubleCheck-memoized ServiceOrderPresenter from the module. The Context feeds
 * TeamMemberAdapterFactory2 without memoization. The presenter, adapter and RxBus providers go to
 * SignConfirmActivityInjector, and inject delegates to it.
 */
package com.zaldator.healthy.homedoctor.injection;

import android.content.Context;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignConfirmActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignConfirmActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter2;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapterFactory2;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceOrderPresenter;
import com.zaldator.healthy.homedoctor.di.ProvideServiceOrderPresenterFactory;
import com.zaldator.healthy.homedoctor.di.ServiceOrderModule;

import dagger.internal.MembersInjectors;

public final class DaggerSignConfirmActivityComponent implements SignConfirmInjector {
  /**
   * Assigned in initialize in dependency order; presenterProvider is typed to the concrete
   * ServiceOrderPresenter rather than a contract interface.
   */
  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<ServiceOrderPresenter> presenterProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<TeamMemberAdapter2> adapterProvider;

  private javax.inject.Provider<RxBus> rxBusProvider;

  private dagger.MembersInjector<SignConfirmActivity> signConfirmActivityMembersInjector;

  private DaggerSignConfirmActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Set before the presenter provider, its only consumer; in the reverse order the factory would
    // receive null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // DoubleCheck runs the module factory on the first get() and returns that
    // ServiceOrderPresenter on later calls.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideServiceOrderPresenterFactory.create(
                builder.signConfirmModule, this.loginUserProvider));

    // Must be assigned before the adapter provider below, which takes it together with
    // MembersInjectors.noOp(), a members injector that does nothing; the presenter does not use
    // this Context.
    this.contextProvider = new ContextProvider(builder.appComponent);

    // Unscoped: a new adapter is created on every request.
    this.adapterProvider =
        TeamMemberAdapterFactory2.create(MembersInjectors.noOp(), this.contextProvider);

    // Like the login user and Context providers, this one is not wrapped in DoubleCheck; it only
    // has to exist before the injector.
    this.rxBusProvider = new RxBusProvider(builder.appComponent);

    // Created last, after the three providers it captures; the login user and Context providers
    // are not passed here.
    this.signConfirmActivityMembersInjector =
        SignConfirmActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider,
            this.rxBusProvider);
  }

  @Override
  public void inject(SignConfirmActivity activity) {
    // Forwards each activity to the injector built in initialize; the presenter is shared across
    // calls.
    signConfirmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ServiceOrderModule signConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When both are missing, the IllegalStateException names ServiceOrderModule rather than
     * AppComponent.
     */
    public SignConfirmInjector build() {
      if (signConfirmModule == null) {
        throw new IllegalStateException(ServiceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignConfirmActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, so these checks in build() only catch a
     * setter that was never called.
     */
    public Builder signConfirmModule(ServiceOrderModule signConfirmModule) {
      this.signConfirmModule = dagger.internal.Preconditions.checkNotNull(signConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getContext() on the app component on each get() and stores no Context; a null result
   * raises NullPointerException with the message below.
   */
  private static class ContextProvider implements dagger.internal.Factory<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand pattern for the login user: getLoginUser() is called per get(), and a null
   * result becomes a NullPointerException.
   */
  private static class LoginUserProvider implements dagger.internal.Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The RxBus comes from appComponent.getRxBus(), fetched again on each get() call.
   */
  private static class RxBusProvider implements dagger.internal.Factory<RxBus> {
    private final AppComponent appComponent;

    RxBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
