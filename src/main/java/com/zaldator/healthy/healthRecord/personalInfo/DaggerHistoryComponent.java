/*
 * Wires the history screen: the Builder takes a HistoryModule and the app component, and
 * initialize turns the module's activity and adapter into cached providers. It builds the
 * presenter from the activity and the login user, then hands presenter and adapter to the
 * activity's members injector. The activity and the adapter are each created once per component
 * through DoubleCheck, while the login user is looked up from AppComponent on every request.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;
import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  private Provider<HistoryActivity> historyActivityProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<HistoryPresenter> presenterProvider;

  private Provider<HistoryAdapter> adapterProvider;

  private MembersInjector<HistoryActivity> membersInjector;

  private DaggerHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached so every presenter built from this component receives the same activity.
    this.historyActivityProvider =
        dagger.internal.DoubleCheck.provider(HistoryActivityProvideFactory.create(builder.module));

    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter depends on the two providers assigned above, so they must be set before this
    // line.
    this.presenterProvider =
        HistoryPresenter_Factory.create(historyActivityProvider, loginUserProvider);

    // Caching matters because HistoryModule.provideAdapter builds a new HistoryAdapter on each
    // call; without DoubleCheck each request would get a different adapter.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(HistoryAdapterProvideFactory.create(builder.module));

    this.membersInjector =
        HistoryActivity_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HistoryModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the module or app component was not set.
     */
    public HistoryComponent build() {
      if (module == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder setModule(HistoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
