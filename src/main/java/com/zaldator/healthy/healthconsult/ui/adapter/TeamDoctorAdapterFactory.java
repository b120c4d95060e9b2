package com.zaldator.healthy.healthconsult.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies TeamDoctorAdapter instances to Dagger. Each get() builds a new adapter from the Context
 * that contextProvider returns and then runs membersInjector on it before returning it.
 */
public final class TeamDoctorAdapterFactory implements Factory<TeamDoctorAdapter> {
  private final MembersInjector<TeamDoctorAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public TeamDoctorAdapterFactory(
      MembersInjector<TeamDoctorAdapter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamDoctorAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TeamDoctorAdapter(contextProvider.get()));
  }

  /**
   * A static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<TeamDoctorAdapter> create(
      MembersInjector<TeamDoctorAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TeamDoctorAdapterFactory(membersInjector, contextProvider);
  }
}
