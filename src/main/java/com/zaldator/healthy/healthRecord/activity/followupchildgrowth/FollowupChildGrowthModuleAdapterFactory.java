/*
 * Wraps FollowupChildGrowthModule as a Factory for the list adapter. Every get() or getAdapter()
 * call asks the module for a new GrowthDetailAdapter and rejects a null result.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupChildGrowthModuleAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter> {
    private final FollowupChildGrowthModule module;

    public FollowupChildGrowthModuleAdapterFactory(FollowupChildGrowthModule module) {
        // The module must not be null. This assert runs only when assertions are enabled, so
        // otherwise a null module surfaces at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public com.dl7.recycler.adapter.BaseQuickAdapter get() {
        return getAdapter();
    }

    public com.dl7.recycler.adapter.BaseQuickAdapter getAdapter() {
        // checkNotNull throws NullPointerException with this message if provideAdapter returns
        // null.
        return Preconditions.checkNotNull(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter> create(
            FollowupChildGrowthModule module) {
        return new FollowupChildGrowthModuleAdapterFactory(module);
    }
}
