/*
 * Implements HospitalComponent, which can inject two fragments: HospitalSectionFragment gets a
 * presenter and two department adapters, while HospitalInfoFragment gets only the presenter. The
 * presenter is built from HospitalModule and the logged-in user, and the two adapters from the
 * module and the Context; the user and Context are fetched from an AppComponent. All three are
 * cached with DoubleCheck, so within one component instance both fragments receive the same
 * presenter.
 */
package com.zaldator.healthy.di.component;

import android.content.Context;

import com.zaldator.healthy.adapter.department.DepartmentAdapter;
import com.zaldator.healthy.adapter.department.SelectableDepartmentAdapter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.HospitalModule;
import com.zaldator.healthy.fragment.hospital.HospitalInfoFragment;
import com.zaldator.healthy.fragment.hospital.HospitalInfoFragment_MembersInjector;
import com.zaldator.healthy.fragment.hospital.HospitalPresenter;
import com.zaldator.healthy.fragment.hospital.HospitalSectionFragment;
import com.zaldator.healthy.fragment.hospital.HospitalSectionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHospitalComponent implements HospitalComponent {
  private MembersInjector<HospitalSectionFragment> sectionInjector;

  private Provider<Context> contextProvider;

  private Provider<SelectableDepartmentAdapter> adapter;

  private Provider<DepartmentAdapter> diseaseAdapter;

  private Provider<LoginUser> loginUserProvider;

  private Provider<HospitalPresenter> presenter;

  private MembersInjector<HospitalInfoFragment> infoInjector;

  private DaggerHospitalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the user comes before the presenter and the Context before both adapters,
    // because each factory receives the provider fields' values at create time.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HospitalSectionPresenterFactory.create(
                builder.hospitalModule, loginUserProvider));

    // Shared by both adapter factories and not cached itself, so each request goes to the
    // AppComponent.
    this.contextProvider = new ContextProvider(builder.appComponent);

    // The section fragment's SelectableDepartmentAdapter, built once per component instance on
    // first request.
    this.adapter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HospitalAdapterFactory.create(
                builder.hospitalModule, contextProvider));

    // The second adapter for the section fragment, typed DepartmentAdapter and cached like the
    // first.
    this.diseaseAdapter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HospitalProviderFactory.create(
                builder.hospitalModule, contextProvider));

    this.sectionInjector =
        HospitalSectionFragment_MembersInjector.create(
            presenter, adapter, diseaseAdapter);

    this.infoInjector =
        HospitalInfoFragment_MembersInjector.create(presenter);
  }

  @Override
  public void inject(HospitalSectionFragment hospitalSectionFragment) {
    // Fills the section fragment's presenter and both adapters from the cached providers.
    sectionInjector.injectMembers(hospitalSectionFragment);
  }

  /**
   * The overload is picked by the argument's static type, so a fragment must be passed as its own
   * class, not as a common supertype.
   */
  @Override
  public void inject(HospitalInfoFragment hospitalInfoFragment) {
    infoInjector.injectMembers(hospitalInfoFragment);
  }

  public static final class Builder {
    private HospitalModule hospitalModule;

    private AppComponent appComponent;

    private Builder() {}

    public HospitalComponent build() {
      // HospitalModule is checked before AppComponent, so the message names the module when both
      // are missing.
      if (hospitalModule == null) {
        throw new IllegalStateException(HospitalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHospitalComponent(this);
    }

    public Builder setHospitalModule(HospitalModule hospitalModule) {
      this.hospitalModule = Preconditions.checkNotNull(hospitalModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the user from the AppComponent on every get and throws NullPointerException on a null
   * result.
   */
  private static class LoginUserProvider implements Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      return Preconditions.checkNotNull(
          appComponent.getLoginUser(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for the Context, via getContext.
   */
  private static class ContextProvider implements Factory<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
