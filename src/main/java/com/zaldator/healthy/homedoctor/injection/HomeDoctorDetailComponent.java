/*
 * Assembles dependencies for three home-doctor screens, a sign detail, a team detail and a member
 * detail activity, from one TeamModule and one app component. initialize reads the logged-in user
 * and the Android Context lazily from the app component. It builds a DoubleCheck presenter from
 * the module and the user provider, builds an adapter provider from the Context, and gives each
 * activity type its own members injector. Since the presenter is memoized, all three activity
 * types injected through one component instance share one TeamPresenter; the adapter provider is
 * not memoized.
 */
package com.zaldator.healthy.homedoctor.injection;

import android.content.Context;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorMemberDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorMemberDetailActivityInjector;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorTeamDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorTeamDetailActivityInjector;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignHomeDoctorDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignHomeDoctorDetailActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapterFactory;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;
import com.zaldator.healthy.homedoctor.di.ProvideTeamPresenterFactory;
import com.zaldator.healthy.homedoctor.di.TeamModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDoctorDetailComponent implements HomeDoctorDetailInjector {
  private Provider<LoginUser> loginUserProvider;

  private Provider<TeamPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<TeamMemberAdapter> memberAdapterProvider;

  private MembersInjector<SignHomeDoctorDetailActivity> signDoctorInjector;

  private MembersInjector<HomeDoctorTeamDetailActivity> teamDetailInjector;

  private MembersInjector<HomeDoctorMemberDetailActivity> memberDetailInjector;

  private HomeDoctorDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * loginUserProvider must exist before the presenter factory call and contextProvider before the
   * adapter factory call, since both take those providers as arguments; all four providers must
   * precede the three injector create calls.
   */
  private void initialize(final Builder builder) {

    this.loginUserProvider = new Factory<LoginUser>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginUser get() {
        return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideTeamPresenterFactory.create(builder.module, loginUserProvider));

    // Like the user provider, this asks the app component for its Context on each get and throws
    // NullPointerException if it returns null.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The no-op members injector means the adapter receives only constructor dependencies, here
    // the Context, and no field injection.
    this.memberAdapterProvider =
        TeamMemberAdapterFactory.create(MembersInjectors.<TeamMemberAdapter>noOp(), contextProvider);

    this.signDoctorInjector =
        SignHomeDoctorDetailActivityInjector.create(presenterProvider, memberAdapterProvider);

    // The team detail screen receives only the presenter and no adapter.
    this.teamDetailInjector =
        HomeDoctorTeamDetailActivityInjector.create(presenterProvider);

    this.memberDetailInjector =
        HomeDoctorMemberDetailActivityInjector.create(presenterProvider, memberAdapterProvider);

  }



  /**
   * Overloads are chosen by the static argument type; each delegates to the matching injector.
   */
  @Override
  public void inject(SignHomeDoctorDetailActivity activity) {
    signDoctorInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeDoctorTeamDetailActivity activity) {
    teamDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeDoctorMemberDetailActivity activity) {
    memberDetailInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TeamModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects an unset TeamModule, then an unset app component, with IllegalStateException.
     */
    public HomeDoctorDetailInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeDoctorDetailComponent(this);
    }

    public Builder setModule(TeamModule homeDoctorDetailModule) {
      this.module = Preconditions.checkNotNull(homeDoctorDetailModule);
      return this;
    }

    /**
     * checkNotNull refuses null immediately.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
