/*
 * Assembles the dependencies of a SignActivity. builder() takes a SignModule and an AppComponent,
 * and build() requires both. initialize creates a memoized SignContract.Presenter provider from
 * the module and hands it to SignActivityInjector, to which inject delegates.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivityInjector;
import com.zaldator.healthy.homedoctor.contract.SignContract;
import com.zaldator.healthy.homedoctor.di.ProvideSignPresenterFactory;
import com.zaldator.healthy.homedoctor.di.SignModule;

public final class DaggerSignActivityComponent implements SignInjector {
  private javax.inject.Provider<SignContract.Presenter> presenterProvider;

  private dagger.MembersInjector<SignActivity> signActivityMembersInjector;

  private DaggerSignActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs ProvideSignPresenterFactory on the first get() only and returns that
    // presenter afterwards.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvideSignPresenterFactory.create(builder.signModule));

    // Must follow the presenter provider, which it captures.
    this.signActivityMembersInjector = SignActivityInjector.create(this.presenterProvider);
  }

  @Override
  public void inject(SignActivity activity) {
    // Every call uses the same injector, so injected activities share the memoized presenter.
    signActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignModule signModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters throw on null, so these checks catch only a setter never called; the module is
     * tested first.
     */
    public SignInjector build() {
      if (signModule == null) {
        throw new IllegalStateException(SignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignActivityComponent(this);
    }

    public Builder signModule(SignModule signModule) {
      // checkNotNull throws NullPointerException for a null module here rather than at build().
      this.signModule = dagger.internal.Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
