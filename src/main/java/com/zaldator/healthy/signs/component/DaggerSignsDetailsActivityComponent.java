/*
 * Supplies a SignsDetailsActivity with a statistics presenter. The builder collects a
 * SignsDetailsModule, which carries a view and a type string, and an AppComponent; build refuses
 * to run until both are set. initialize links a LoginUser lookup to a memoizing presenter
 * provider, and inject passes the activity to the members injector that uses it. Activities
 * injected through the same component instance share one presenter.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.signs.contract.StatisticsContract;
import com.zaldator.healthy.signs.module.SignsDetailsModule;
import com.zaldator.healthy.signs.module.SignsDetailsModuleProvidePresenterFactory;
import com.zaldator.healthy.signs.ui.activity.SignsDetailsActivity;
import com.zaldator.healthy.signs.ui.activity.SignsDetailsActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSignsDetailsActivityComponent implements SignsDetailsActivityComponent {
  private Provider<LoginUser> loginUserProvider;

  private Provider<StatisticsContract.Presenter> providePresenterProvider;

  private MembersInjector<SignsDetailsActivity> signsDetailsActivityMembersInjector;

  private DaggerSignsDetailsActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No caching here: every get queries the AppComponent and throws NullPointerException on a
    // null user.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: create reads loginUserProvider once, so this step must follow the assignment
    // above. The first get fixes the presenter and the user it holds.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SignsDetailsModuleProvidePresenterFactory.create(
                builder.signsDetailsModule, loginUserProvider));

    this.signsDetailsActivityMembersInjector =
        SignsDetailsActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SignsDetailsActivity activity) {
    signsDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignsDetailsModule signsDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public SignsDetailsActivityComponent build() {
      // Both inputs are checked up front, so a missing one fails here and not later inside a get.
      if (signsDetailsModule == null) {
        throw new IllegalStateException(SignsDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignsDetailsActivityComponent(this);
    }

    public Builder setModule(SignsDetailsModule module) {
      // Null is rejected at once with NullPointerException.
      this.signsDetailsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
