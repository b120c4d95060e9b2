/*
 * Hands out list adapters from the module. get delegates to provideAdapter, which calls the module
 * every time and rejects a null result with the shown message, so each get yields a new adapter.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuscultationModule_ProvideAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter> {
    private static final boolean assertionsOff;
    private final AuscultationModule module;

    static {
        // assertionsOff is fixed to true, so the constructor's null check on the module never
        // runs, and a null module only fails at the first get.
        assertionsOff = true;
    }

    public AuscultationModule_ProvideAdapterFactory(AuscultationModule module) {
        if (!assertionsOff && module == null)
            throw new AssertionError();
        this.module = module;
    }

    @Override
    public com.dl7.recycler.adapter.BaseQuickAdapter get() {
        return provideAdapter();
    }

    public com.dl7.recycler.adapter.BaseQuickAdapter provideAdapter() {
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter> create(AuscultationModule module) {
        return new AuscultationModule_ProvideAdapterFactory(module);
    }

}
