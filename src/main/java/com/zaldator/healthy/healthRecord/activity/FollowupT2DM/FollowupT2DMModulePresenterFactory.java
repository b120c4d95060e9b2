/*
 * Adapts FollowupT2DMModule.providePresenter to a provider. Each get asks the module for a new
 * presenter and rejects null, so a single presenter comes only from the DoubleCheck wrapper the
 * component puts around it.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupT2DMModulePresenterFactory
    implements Factory<FollowupT2DMDataContract.Presenter> {
  private final FollowupT2DMModule module;

  public FollowupT2DMModulePresenterFactory(FollowupT2DMModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowupT2DMDataContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowupT2DMDataContract.Presenter> create(FollowupT2DMModule module) {
    return new FollowupT2DMModulePresenterFactory(module);
  }
}
