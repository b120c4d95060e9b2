/*
 * Builds a new ChangePersonAdapter on every get(), taking the context from the supplied provider
 * at that moment. It then runs the members injector over the instance before returning it.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 切换家人
 */

public final class ChangePersonAdapterFactory implements Factory<ChangePersonAdapter> {
  private final MembersInjector<ChangePersonAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public ChangePersonAdapterFactory(
          MembersInjector<ChangePersonAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePersonAdapter get() {
    // No caching: each call constructs a fresh adapter, and DaggerChangePersonInfoComponent uses
    // this factory without a DoubleCheck wrapper.
    return MembersInjectors.injectMembers(
        membersInjector, new ChangePersonAdapter(contextProvider.get()));
  }

  /**
   * Static entry point used by the component; the constructor's asserts reject null arguments only
   * when JVM assertions are enabled.
   */
  public static Factory<ChangePersonAdapter> create(
          MembersInjector<ChangePersonAdapter> membersInjector, Provider<Context> contextProvider) {
    return new ChangePersonAdapterFactory(membersInjector, contextProvider);
  }
}
