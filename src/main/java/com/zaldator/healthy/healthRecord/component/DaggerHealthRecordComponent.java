/*
 * Injects HealthRecordFragment with a health record list presenter and a HealthRecordAdapter. It
 * needs two inputs, a HealthRecordModule and the app-wide AppComponent, and build rejects a
 * builder that lacks either. initialize then sets up four things in order. First comes an uncached
 * provider that fetches the logged-in user from AppComponent, then a cached presenter provider fed
 * by the module and that user provider. Next is a cached adapter provider fed by the module alone,
 * and last the fragment's members injector, built from the presenter and adapter providers.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthRecord.adapter.HealthRecordAdapter;
import com.zaldator.healthy.healthRecord.detail.HealthRecordListContract;
import com.zaldator.healthy.healthRecord.module.HealthRecordAdapterFactory;
import com.zaldator.healthy.healthRecord.module.HealthRecordModule;
import com.zaldator.healthy.healthRecord.module.HealthRecordPresenterFactory;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHealthRecordComponent implements HealthRecordFragmentInjector {
  private Provider<LoginUser> userProvider;

  private Provider<HealthRecordListContract.Presenter> presenterProvider;

  private Provider<HealthRecordAdapter> adapterProvider;

  private MembersInjector<HealthRecordFragment> injector;

  private DaggerHealthRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userProvider =
        new Factory<LoginUser>() {
          // Captured once when initialize runs; each get still calls getLoginUser again, because
          // this provider does no caching.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter, so later changes to the user in AppComponent never
    // produce a new presenter through this component.
    this.presenterProvider =
        DoubleCheck.provider(HealthRecordPresenterFactory.create(builder.module, userProvider));

    // The adapter needs only the module, not the logged-in user.
    this.adapterProvider = DoubleCheck.provider(HealthRecordAdapterFactory.create(builder.module));

    this.injector = HealthRecordFragment_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(HealthRecordFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private HealthRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    public HealthRecordFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(HealthRecordModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so a builder missing both reports the module first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthRecordComponent(this);
    }

    public Builder setModule(HealthRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
