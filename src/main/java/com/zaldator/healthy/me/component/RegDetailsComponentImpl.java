/*
 * Builds the providers for RegDetailsActivity from a single RegDetailsModule; no AppComponent is
 * involved, so nothing here reads the login user or the bus. The module's RegistrationView and
 * RegistrationVo are both kept by DoubleCheck. Every presenter produced through this component
 * therefore sees the same view and the same registration value. The presenter provider itself is
 * uncached. The members injector receives only that presenter provider.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.RegDetailsActivity;
import com.zaldator.healthy.me.RegDetailsActivityMembersInjector;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.me.di.RegDetailsModule;
import com.zaldator.healthy.me.di.RegDetailsModule_ProvideRegistrationFactory;
import com.zaldator.healthy.me.di.RegDetailsModule_ProvideRegistrationViewFactory;
import com.zaldator.healthy.me.presenter.RegistrationPresenter;
import com.zaldator.healthy.me.presenter.RegistrationPresenterFactory;
import com.zaldator.healthy.me.view.RegistrationView;

public final class RegDetailsComponentImpl implements RegDetailsComponent {
  private javax.inject.Provider<RegistrationView> provideRegistrationViewProvider;

  private javax.inject.Provider<RegistrationVo> provideRegistrationProvider;

  private javax.inject.Provider<RegistrationPresenter> registrationPresenterProvider;

  private dagger.MembersInjector<RegDetailsActivity> regDetailsActivityMembersInjector;

  private RegDetailsComponentImpl(Builder builder) {
    // Only runs with assertions enabled; build() has already rejected a missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both module-backed providers must exist before registrationPresenterProvider, which takes
    // them as arguments.
    this.provideRegistrationViewProvider =
        dagger.internal.DoubleCheck.provider(
            RegDetailsModule_ProvideRegistrationViewFactory.create(builder.regDetailsModule));

    // Cached per component, so the RegistrationVo is produced by the module once and then shared
    // by every presenter this component creates.
    this.provideRegistrationProvider =
        dagger.internal.DoubleCheck.provider(
            RegDetailsModule_ProvideRegistrationFactory.create(builder.regDetailsModule));

    // The argument order must match RegistrationPresenterFactory.create(): view first, then the
    // registration value.
    this.registrationPresenterProvider =
        RegistrationPresenterFactory.create(
            provideRegistrationViewProvider, provideRegistrationProvider);

    this.regDetailsActivityMembersInjector =
        RegDetailsActivityMembersInjector.create(registrationPresenterProvider);
  }

  @Override
  public void inject(RegDetailsActivity activity) {
    regDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegDetailsModule regDetailsModule;

    private Builder() {}

    public RegDetailsComponent build() {
      // This is the only required input; a builder without it fails here with
      // IllegalStateException naming RegDetailsModule.
      if (regDetailsModule == null) {
        throw new IllegalStateException(
            RegDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new RegDetailsComponentImpl(this);
    }

    public Builder regDetailsModule(RegDetailsModule regDetailsModule) {
      // A null module is rejected immediately with NullPointerException, so build() only has to
      // catch a setter that was never called.
      this.regDetailsModule = dagger.internal.Preconditions.checkNotNull(regDetailsModule);
      return this;
    }
  }
}
