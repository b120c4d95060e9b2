/*
 * Fills FamilySignActivity's injected fields from a FamilySignModule and an AppComponent, both
 * required by the Builder. initialize() builds the providers in dependency order, creating the
 * login user provider first because the presenter factory consumes it. It then hands the
 * presenter, team adapter, RxBus and relation adapter providers to FamilySignActivityInjector. The
 * presenter and both adapters are cached per component, so repeated inject() calls reuse them.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.FamilySignActivity;
import com.zaldator.healthy.homedoctor.activity.FamilySignActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberRelationAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;
import com.zaldator.healthy.homedoctor.di.FamilyAdapterFactory;
import com.zaldator.healthy.homedoctor.di.FamilySignAdapterFactory;
import com.zaldator.healthy.homedoctor.di.FamilySignModule;
import com.zaldator.healthy.homedoctor.di.FamilySignPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FamilySignComponent implements FamilySignInjector {
  private static final boolean $assertionsDisabled = true;

  private Provider<LoginUser> loginUserProvider;

  private Provider<FamilyMemberDetailContract.Presenter> presenterProvider;

  private Provider<HomeDoctorTeamAdapter> teamAdapterProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<TeamMemberRelationAdapter> adapterProvider;

  private MembersInjector<FamilySignActivity> membersInjector;

  /**
   * Only build() calls this, after checking both inputs, and it passes itself, so builder is
   * non-null here.
   */
  private FamilySignComponent(Builder builder) {
    if (!$assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.loginUserProvider =
        new Factory<LoginUser>() {
          // Read once when the provider is created, so a later appComponent() call on the builder
          // does not change this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return provideLoginUser();
          }

          public LoginUser provideLoginUser() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter is built on the first get() with the user AppComponent returns at that moment.
    // It is reused afterwards even if AppComponent later returns a different user.
    this.presenterProvider =
        DoubleCheck.provider(FamilySignPresenterFactory.create(builder.module, loginUserProvider));

    this.teamAdapterProvider = DoubleCheck.provider(FamilySignAdapterFactory.create(builder.module));

    // Uncached like loginUserProvider. getRxBus() must not return null.
    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            return provideRxBus();
          }

          public RxBus provideRxBus() {
            return Preconditions.checkNotNull(
                appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached like teamAdapterProvider, so every injection into this component gets the same adapter.
    this.adapterProvider = DoubleCheck.provider(FamilyAdapterFactory.create(builder.module));

    // Every provider passed here must already be assigned, which is why this assignment comes
    // last; the argument order follows FamilySignActivityInjector.create.
    this.membersInjector =
        FamilySignActivityInjector.create(
            presenterProvider, teamAdapterProvider, rxBusProvider, adapterProvider);
  }

  /**
   * Each call injects the cached presenter and adapters, so two activities injected through one
   * component share them.
   */
  @Override
  public void inject(FamilySignActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FamilySignModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first. A missing module or AppComponent fails here with
     * IllegalStateException naming the missing class, not later during injection.
     */
    public FamilySignInjector build() {
      if (module == null) {
        throw new IllegalStateException(FamilySignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamilySignComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; calling this again replaces the earlier
     * module.
     */
    public Builder module(FamilySignModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
