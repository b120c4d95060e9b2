/*
 * Injects a TeamMembersActivity from two Dagger providers. The presenter slot is filled with a
 * PasswordResetContract presenter through BaseActivityMembersInjector.injectPresenter, and the
 * activity's adapter field gets a TeamMembersAdapter. Build it with create, then call
 * injectMembers for each activity instance.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMembersAdapter;
import com.zaldator.healthy.homedoctor.contract.PasswordResetContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamMembersActivityMembersInjector
    implements MembersInjector<TeamMembersActivity> {
  private final Provider<PasswordResetContract.Presenter> contractPresenterProvider;

  private final Provider<TeamMembersAdapter> adapterProvider;

  /**
   * The asserts check for null providers only when assertions are enabled. Otherwise a null
   * provider fails at its first get().
   */
  public TeamMembersActivityMembersInjector(
      Provider<PasswordResetContract.Presenter> contractPresenterProvider,
      Provider<TeamMembersAdapter> adapterProvider) {
    assert contractPresenterProvider != null;
    this.contractPresenterProvider = contractPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TeamMembersActivity> create(
      Provider<PasswordResetContract.Presenter> contractPresenterProvider,
      Provider<TeamMembersAdapter> adapterProvider) {
    return new TeamMembersActivityMembersInjector(contractPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TeamMembersActivity instance) {
    // A null activity throws a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, contractPresenterProvider);
    // get() runs on each injection. Whether two activities share one adapter depends on the
    // provider's scope.
    instance.adapter = adapterProvider.get();
  }
}
