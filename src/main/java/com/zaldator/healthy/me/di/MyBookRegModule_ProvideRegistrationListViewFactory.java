/*
 * Returns whatever MyBookRegModule.provideRegistrationListView gives, which is the module's
 * activity. Every get() therefore yields the same object rather than a new one.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.view.RegistrationListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookRegModule_ProvideRegistrationListViewFactory
    implements Factory<RegistrationListView> {
  private final MyBookRegModule module;

  public MyBookRegModule_ProvideRegistrationListViewFactory(MyBookRegModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistrationListView get() {
    // A null activity stored in the module ends up here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideRegistrationListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationListView> create(MyBookRegModule module) {
    return new MyBookRegModule_ProvideRegistrationListViewFactory(module);
  }
}
