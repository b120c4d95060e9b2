/*
 * Supplies a HealthManagerActivity with a list presenter and a SignsInfoAdapter, both made from
 * one HealthManagerModule. The builder needs that module and an AppComponent before build.
 * initialize links a LoginUser lookup to the presenter factory, wraps the presenter and adapter
 * factories in memoizing providers, and passes both to the activity's members injector, which
 * inject runs. Repeated inject calls on one component instance reuse the same presenter and
 * adapter.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.signs.contract.SignsListContract;
import com.zaldator.healthy.signs.module.HealthManagerModule;
import com.zaldator.healthy.signs.module.HealthManagerModuleProvideAdapterFactory;
import com.zaldator.healthy.signs.module.HealthManagerModuleProvidePresenterFactory;
import com.zaldator.healthy.signs.ui.activity.HealthManagerActivity;
import com.zaldator.healthy.signs.ui.activity.HealthManagerActivity_MembersInjector;
import com.zaldator.healthy.signs.ui.adapter.SignsInfoAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerHealthManagerActivityComponent implements HealthManagerActivityComponent {
  private Provider<LoginUser> loginUserProvider;

  private Provider<SignsListContract.Presenter> providePresenterProvider;

  private Provider<SignsInfoAdapter> provideAdapterProvider;

  private MembersInjector<HealthManagerActivity> healthManagerActivityMembersInjector;

  private DaggerHealthManagerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Queries the AppComponent again on every get and throws NullPointerException if the user is
    // null.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Relies on loginUserProvider already being set, since create captures the field's current
    // value. The first get fixes both the presenter and the user it was built with.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HealthManagerModuleProvidePresenterFactory.create(
                builder.healthManagerModule, loginUserProvider));

    // Needs no user. Like the presenter, it is built once and then reused. Building it calls
    // getActivity2 on the module's view, so that view must be non-null by the first get.
    this.provideAdapterProvider =
        DoubleCheck.provider(HealthManagerModuleProvideAdapterFactory.create(builder.healthManagerModule));

    this.healthManagerActivityMembersInjector =
        HealthManagerActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(HealthManagerActivity activity) {
    healthManagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HealthManagerModule healthManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public HealthManagerActivityComponent build() {
      // Both checks run before construction, so initialize never sees a missing module or
      // AppComponent.
      if (healthManagerModule == null) {
        throw new IllegalStateException(HealthManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthManagerActivityComponent(this);
    }

    public Builder setModule(HealthManagerModule module) {
      // A null module throws NullPointerException immediately, not at build.
      this.healthManagerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
