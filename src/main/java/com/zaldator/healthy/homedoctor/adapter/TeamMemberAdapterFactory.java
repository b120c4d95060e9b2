/*
 * Dagger factory for TeamMemberAdapter. Each get() builds a new adapter from the provided Context
 * and runs the members injector on it before returning it. create() builds the factory from those
 * two dependencies.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TeamMemberAdapterFactory implements Factory<TeamMemberAdapter> {
  private final MembersInjector<TeamMemberAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public TeamMemberAdapterFactory(
      MembersInjector<TeamMemberAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts are checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamMemberAdapter get() {
    // Every call returns a fresh adapter; this factory caches nothing.
    return MembersInjectors.injectMembers(
        membersInjector, new TeamMemberAdapter(contextProvider.get()));
  }

  public static Factory<TeamMemberAdapter> create(
      MembersInjector<TeamMemberAdapter> membersInjector, Provider<Context> contextProvider) {
    return new TeamMemberAdapterFactory(membersInjector, contextProvider);
  }
}
