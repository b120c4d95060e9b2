/*
 * Wraps FollowupChildGrowthModule as a Factory for the presenter. Every get() or getPresenter()
 * call asks the module for a new FollowupChildGrowthPresenter and rejects a null result.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupChildGrowthModulePresenterFactory
        implements Factory<FollowupChildGrowthPresenter> {
    private final FollowupChildGrowthModule module;

    public FollowupChildGrowthModulePresenterFactory(FollowupChildGrowthModule module) {
        // The module must not be null. The assert is checked only when assertions are enabled, so
        // otherwise a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FollowupChildGrowthPresenter get() {
        return getPresenter();
    }

    public FollowupChildGrowthPresenter getPresenter() {
        // Throws NullPointerException with this message if providePresenter returns null.
        return Preconditions.checkNotNull(
                module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowupChildGrowthPresenter> create(
            FollowupChildGrowthModule module) {
        return new FollowupChildGrowthModulePresenterFactory(module);
    }
}
