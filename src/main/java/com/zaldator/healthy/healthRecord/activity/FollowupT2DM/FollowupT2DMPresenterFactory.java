/*
 * Adapts FollowupT2DMLifeGuidanceModule.providePresenter to a Dagger factory for the life-guidance
 * presenter contract. get() delegates to the module on every call and rejects a null return
 * through Preconditions.checkNotNull. The static create method wraps a module in a new factory.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupT2DMPresenterFactory implements Factory<FollowupT2DMLifeGuidanceContract.Presenter> {
    private final FollowupT2DMLifeGuidanceModule module;

    public FollowupT2DMPresenterFactory(FollowupT2DMLifeGuidanceModule module) {
        // The null check runs only with Java assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public FollowupT2DMLifeGuidanceContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowupT2DMLifeGuidanceContract.Presenter> create(FollowupT2DMLifeGuidanceModule module) {
        return new FollowupT2DMPresenterFactory(module);
    }
}
