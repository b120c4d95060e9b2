/*
 * Supplies an AddSignsHandFragment with its edit presenter. The builder collects an
 * AddSignsHandModule and an AppComponent, and build refuses to run until both are set. initialize
 * then links a LoginUser lookup to a memoizing presenter provider and hands that provider to the
 * fragment's members injector, which inject runs. Fragments injected through the same component
 * instance share one presenter.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.signs.contract.SignsEditContract;
import com.zaldator.healthy.signs.module.AddSignsHandModule;
import com.zaldator.healthy.signs.module.AddSignsHandModuleProvidePresenterFactory;
import com.zaldator.healthy.signs.ui.fragment.AddSignsHandFragment;
import com.zaldator.healthy.signs.ui.fragment.AddSignsHandFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerAddSignsHandFragmentComponent implements AddSignsHandFragmentComponent {
  /**
   * Has no cache: it asks the AppComponent for the user on every get and throws
   * NullPointerException if that call returns null.
   */
  private Provider<LoginUser> loginUserProvider;

  private Provider<SignsEditContract.Presenter> providePresenterProvider;

  private MembersInjector<AddSignsHandFragment> addSignsHandFragmentMembersInjector;

  private DaggerAddSignsHandFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be assigned before the presenter factory below, because create reads the field
    // once. If the order were swapped, the factory would hold null.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          // Copied when initialize runs, so changes made to the builder after build never reach
          // this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the presenter on the first get and returns that same instance
    // afterwards, so the user is read only once for it.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AddSignsHandModuleProvidePresenterFactory.create(
                builder.addSignsHandModule, loginUserProvider));

    this.addSignsHandFragmentMembersInjector =
        AddSignsHandFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(AddSignsHandFragment fragment) {
    addSignsHandFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AddSignsHandModule addSignsHandModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddSignsHandFragmentComponent build() {
      // Fails at build time rather than letting a later get call hit a null input.
      if (addSignsHandModule == null) {
        throw new IllegalStateException(AddSignsHandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSignsHandFragmentComponent(this);
    }

    public Builder setModule(AddSignsHandModule module) {
      // A null module is rejected here with NullPointerException, before build is ever reached.
      this.addSignsHandModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
