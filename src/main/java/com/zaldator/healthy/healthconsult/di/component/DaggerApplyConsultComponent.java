/*
 * Builds the object graph for the apply-consult screen and injects it into an
 * ApplyConsultActivity. A caller gets a builder, sets both the ApplyConsultModule and the
 * AppComponent, and calls build. The constructor then wires the providers once, and every inject
 * call reuses them. The login user and context are read from the AppComponent on each request, and
 * the presenter is created once per component instance. The adapter provider has no caching
 * wrapper in this component.
 */
package com.zaldator.healthy.healthconsult.di.component;

import android.content.Context;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthconsult.b.ApplyContract;
import com.zaldator.healthy.healthconsult.di.module.ApplyConsultModule;
import com.zaldator.healthy.healthconsult.di.module.ApplyConsultPresenterFactory;
import com.zaldator.healthy.healthconsult.ui.activity.ApplyConsultActivity;
import com.zaldator.healthy.healthconsult.ui.adapter.TeamDoctorAdapter;
import com.zaldator.healthy.healthconsult.ui.adapter.TeamDoctorAdapterFactory;
import com.zaldator.healthy.healthconsult.ui.activity.ApplyConsultActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyConsultComponent implements ApplyConsultInjector {
  private Provider<LoginUser> loginUserProvider;

  private Provider<ApplyContract.ApplyPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<TeamDoctorAdapter> adapterProvider;

  private MembersInjector<ApplyConsultActivity> applyConsultActivityMembersInjector;

  private DaggerApplyConsultComponent(ApplyConsultComponentBuilder builder) {
    // Java asserts run only when assertions are enabled; the builder's build method is the only
    // caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static ApplyConsultComponentBuilder builder() {
    return new ApplyConsultComponentBuilder();
  }

  /**
   * Assignment order matters: the presenter factory stores the user provider reference it
   * receives, so loginUserProvider must be set before presenterProvider and contextProvider before
   * adapterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplyConsultComponentBuilder builder) {
    this.loginUserProvider =
        new Factory<LoginUser>() {
          // The AppComponent is captured when the graph is wired, but getLoginUser is called on
          // every get(), so this provider caches nothing; a null user throws NullPointerException
          // with the message below.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // instance, so one component yields one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ApplyConsultPresenterFactory.create(builder.applyConsultModule, loginUserProvider));
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The adapter is not wrapped in DoubleCheck, so this component does not cache it; noOp means
    // no members are injected into the adapter after it is constructed.
    this.adapterProvider =
        TeamDoctorAdapterFactory.create(
            MembersInjectors.noOp(), contextProvider);
    this.applyConsultActivityMembersInjector =
        ApplyConsultActivityMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(ApplyConsultActivity activity) {
    // Because the providers are shared, two activities injected through the same component
    // instance receive the same presenter.
    applyConsultActivityMembersInjector.injectMembers(activity);
  }

  public static final class ApplyConsultComponentBuilder {
    private ApplyConsultModule applyConsultModule;

    private AppComponent appComponent;

    private ApplyConsultComponentBuilder() {}

    /**
     * Both parts are required; a missing one fails here with IllegalStateException naming its
     * class, with the module checked first, before any provider is wired.
     */
    public ApplyConsultInjector build() {
      if (applyConsultModule == null) {
        throw new IllegalStateException(
            ApplyConsultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyConsultComponent(this);
    }

    public ApplyConsultComponentBuilder setApplyConsultModule(
        ApplyConsultModule applyConsultModule) {
      // Null is rejected at set time with NullPointerException, so build's null checks only catch
      // a setter that was never called.
      this.applyConsultModule = Preconditions.checkNotNull(applyConsultModule);
      return this;
    }

    public ApplyConsultComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
