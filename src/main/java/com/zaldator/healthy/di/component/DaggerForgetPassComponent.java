/*
 * Implements ForgetPassComponent with a single binding: a ForgetPassPresenter built from
 * ForgetPassModule, cached with DoubleCheck and handed to ForgetPassActivity's injector. The
 * Builder requires both the module and an AppComponent before it builds.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.forget.ForgetPassActivity;
import com.zaldator.healthy.activity.forget.ForgetPassPresenter;
import com.zaldator.healthy.activity.forget.ForgetPass_MembersInjector;
import com.zaldator.healthy.di.module.ForgetPassModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerForgetPassComponent implements ForgetPassComponent {
  private MembersInjector<ForgetPassActivity> membersInjector;

  private Provider<ForgetPassPresenter> presenter;

  private DaggerForgetPassComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created on the first injection and reused afterwards, so activities injected by the same
    // component instance share one presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.ForgetPassPresenterFactory.create(builder.forgetPassModule));

    // Must follow the presenter assignment, since create receives the provider field's current
    // value.
    this.membersInjector =
        ForgetPass_MembersInjector.create(presenter);
  }

  @Override
  public void inject(ForgetPassActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPassModule forgetPassModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPassComponent build() {
      // The module is checked before the AppComponent, so the exception message names whichever
      // class is missing first.
      if (forgetPassModule == null) {
        throw new IllegalStateException(ForgetPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPassComponent(this);
    }

    public Builder setForgetPassModule(ForgetPassModule forgetPassModule) {
      // checkNotNull throws NullPointerException on null and otherwise returns the argument, which
      // lets the setters be chained.
      this.forgetPassModule = Preconditions.checkNotNull(forgetPassModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
