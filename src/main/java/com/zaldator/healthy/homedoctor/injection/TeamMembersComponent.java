/*
 * Supplies a TeamMembersActivity with a PasswordResetContract presenter and a TeamMembersAdapter.
 * Both are made by module factories and memoized with DoubleCheck, so one component instance hands
 * out one of each. initialize builds the two providers and then the members injector that consumes
 * them, and inject delegates to it. The builder requires both a module and an app component before
 * build succeeds.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.TeamMembersActivity;
import com.zaldator.healthy.homedoctor.activity.TeamMembersActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMembersAdapter;
import com.zaldator.healthy.homedoctor.contract.PasswordResetContract;
import com.zaldator.healthy.homedoctor.di.TeamMembersAdapterFactory;
import com.zaldator.healthy.homedoctor.di.TeamMembersPresenterFactory;
import com.zaldator.healthy.homedoctor.di.TeamMembersModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamMembersComponent implements TeamMembersInjector {
  private Provider<PasswordResetContract.Presenter> presenterProvider;

  private Provider<TeamMembersAdapter> adapterProvider;

  private MembersInjector<TeamMembersActivity> teamMembersInjector;

  private TeamMembersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers depend only on the module; they must be assigned before the injector create
   * call, which receives their current values.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(TeamMembersPresenterFactory.create(builder.module));

    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(TeamMembersAdapterFactory.create(builder.module));

    this.teamMembersInjector =
        TeamMembersActivityMembersInjector.create(presenterProvider, adapterProvider);

  }

  /**
   * Fills the activity's fields from the memoized providers.
   */
  @Override
  public void inject(TeamMembersActivity activity) {
    teamMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TeamMembersModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing module, then for a missing app component.
     */
    public TeamMembersInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeamMembersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TeamMembersComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; returns this so setters chain.
     */
    public Builder setModule(TeamMembersModule teamMembersModule) {
      this.module = Preconditions.checkNotNull(teamMembersModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
