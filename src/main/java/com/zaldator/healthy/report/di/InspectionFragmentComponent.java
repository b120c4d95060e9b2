/*
 * Wires the inspection list fragment. The Builder needs a fragment module and an app component,
 * build rejects a missing one with IllegalStateException, and initialize sets up the providers
 * that inject passes to the fragment. The login user and bus come from the app component through
 * two uncached factories, while the presenter, built from those two, and the adapter are cached
 * once per component.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.report.adapter.ReportItemAdapter;
import com.zaldator.healthy.report.di2.InspectioinFragmentModule;
import com.zaldator.healthy.report.di2.InspectioinFragmentModule_ProvideAdapterFactory;
import com.zaldator.healthy.report.di2.InspectioinFragmentModule_ProvidePresenterFactory;
import com.zaldator.healthy.report.fragment.InspectioinFragment;
import com.zaldator.healthy.report.fragment.InspectioinFragment_MembersInjector;
import com.zaldator.healthy.report.presenter.ReportListPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 健康查询报告检查列表生成组件
 */
public final class InspectionFragmentComponent implements InspectionFragmentInjector {
  private Provider<LoginUser> loginUserProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<ReportListPresenter> inspectionPresenter;

  private Provider<ReportItemAdapter> adapterProvider;

  private MembersInjector<InspectioinFragment> fragmentMembersInjector;

  private InspectionFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes loginUserProvider and rxBusProvider, so both are
   * assigned first. The members injector comes last because it takes the presenter and adapter
   * providers.
   */
  private void initialize(final Builder builder) {

    this.loginUserProvider =
        new Factory<LoginUser>() {
          // Read from the builder while initialize runs; build has already ruled out a null app
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            // Not cached: each get asks the app component again and throws NullPointerException
            // with this message if it returns null.
            return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            // Same uncached lookup as the login user, for the bus.
            return Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached by DoubleCheck, so every inject on this component shares one presenter.
    this.inspectionPresenter = dagger.internal.DoubleCheck.provider(InspectioinFragmentModule_ProvidePresenterFactory.create(builder.fragmentModule, loginUserProvider, rxBusProvider));

    // Cached the same way; the adapter factory takes only the module.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(InspectioinFragmentModule_ProvideAdapterFactory.create(builder.fragmentModule));

    this.fragmentMembersInjector = InspectioinFragment_MembersInjector.create(inspectionPresenter, adapterProvider);
  }

  @Override
  public void inject(InspectioinFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private InspectioinFragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InspectionFragmentInjector build() {
      // The module is checked first, so with both missing only it is named in the message.
      if (fragmentModule == null) {
        throw new IllegalStateException(InspectioinFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InspectionFragmentComponent(this);
    }

    public Builder fragmentModule(InspectioinFragmentModule fragmentModule) {
      // Null is rejected here with NullPointerException, before build is reached.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
