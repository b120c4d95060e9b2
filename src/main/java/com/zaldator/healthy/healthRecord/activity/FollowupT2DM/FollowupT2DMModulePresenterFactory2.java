/*
 * Wraps FollowupT2DMModule2.providePresenter as a Dagger factory. Every get() asks the module
 * again and so builds a fresh FollowupT2DMPresenter, and Preconditions.checkNotNull rejects a null
 * return with the given message.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupT2DMModulePresenterFactory2 implements Factory<FollowupT2DMContract.Presenter> {
    private final FollowupT2DMModule2 module;

    public FollowupT2DMModulePresenterFactory2(FollowupT2DMModule2 module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FollowupT2DMContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowupT2DMContract.Presenter> create(FollowupT2DMModule2 module) {
        return new FollowupT2DMModulePresenterFactory2(module);
    }
}
