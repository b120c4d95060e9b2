/*
 * Declares the single entry point that injects a MyBookRegActivity's dependencies.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.me.MyBookRegActivity;
import com.zaldator.healthy.me.MyBookRegActivity_MembersInjector;
import com.zaldator.healthy.me.di.MyBookRegModule;
import com.zaldator.healthy.me.di.MyBookRegModule_ProvideRegistrationAdapterFactory;
import com.zaldator.healthy.me.di.MyBookRegModule_ProvideRegistrationListViewFactory;
import com.zaldator.healthy.me.model.RegistrationAdapter;
import com.zaldator.healthy.me.presenter.RegistrationListPresenter;
import com.zaldator.healthy.me.presenter.RegistrationListPresenterFactory;
import com.zaldator.healthy.me.view.RegistrationListView;

/**
 * Wires MyBookRegActivity from a MyBookRegModule and an AppComponent, both collected by the
 * Builder. initialize() turns them into providers and feeds two of those providers to a members
 * injector. The list view and the registration adapter come from the module, and DoubleCheck keeps
 * one of each per component. LoginUser is read from AppComponent on every get(). The presenter
 * provider is not wrapped in DoubleCheck, so nothing here keeps a presenter between requests.
 * Every presenter it builds still receives the same cached view.
 */
public final class MyBookRegComponentImpl implements MyBookRegComponent {
  private javax.inject.Provider<RegistrationListView> providerRegistrationListViewProvider;

  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<RegistrationListPresenter> registrationListPresenterProvider;

  private javax.inject.Provider<RegistrationAdapter> providerRegistrationAdapterProvider;

  private dagger.MembersInjector<MyBookRegActivity> myBookRegActivityMembersInjector;

  private MyBookRegComponentImpl(Builder builder) {
    // Only runs with assertions enabled; build() has already guaranteed that both builder fields
    // are non-null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter provider, which receives this provider as an argument.
    this.providerRegistrationListViewProvider =
        dagger.internal.DoubleCheck.provider(MyBookRegModule_ProvideRegistrationListViewFactory.create(builder.module));

    // The anonymous factory captures the AppComponent once and calls getLoginUser() on each get().
    // A null result raises NullPointerException with the message below.
    this.loginUserProvider =
        new dagger.internal.Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left uncached: the presenter factory decides what each get() returns, and this component
    // holds no presenter instance of its own.
    this.registrationListPresenterProvider =
        RegistrationListPresenterFactory.create(
            providerRegistrationListViewProvider, loginUserProvider);

    this.providerRegistrationAdapterProvider =
        dagger.internal.DoubleCheck.provider(MyBookRegModule_ProvideRegistrationAdapterFactory.create(builder.module));

    // The argument order must match the injector's create() signature: presenter provider first,
    // then adapter provider.
    this.myBookRegActivityMembersInjector =
        MyBookRegActivity_MembersInjector.create(
            registrationListPresenterProvider, providerRegistrationAdapterProvider);
  }

  @Override
  public void inject(MyBookRegActivity activity) {
    myBookRegActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyBookRegModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module first, then appComponent. The message names the missing type, e.g.
     * "com.zaldator.healthy.me.di.MyBookRegModule must be set".
     */
    public MyBookRegComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyBookRegModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyBookRegComponentImpl(this);
    }

    public Builder myBookRegModule(MyBookRegModule module) {
      // Rejects null right away, so build() only has to detect a setter that was never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
