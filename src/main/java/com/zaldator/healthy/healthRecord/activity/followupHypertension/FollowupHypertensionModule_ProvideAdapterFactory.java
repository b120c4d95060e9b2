/*
 * Wraps a FollowupHypertensionModule as a Factory for the adapter. Each get() calls
 * provideAdapter() again, so every call yields a new adapter, and a null result fails the
 * precondition check with a NullPointerException carrying the given message.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 *  Adapter注入
 */
public final class FollowupHypertensionModule_ProvideAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter> {
    private final FollowupHypertensionModule module;

    public FollowupHypertensionModule_ProvideAdapterFactory(FollowupHypertensionModule module) { 
        // Checked only when assertions are enabled; otherwise a null module fails later, at the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public com.dl7.recycler.adapter.BaseQuickAdapter get() {  
        return Preconditions.checkNotNull(
            module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter> create(FollowupHypertensionModule module) {  
        return new FollowupHypertensionModule_ProvideAdapterFactory(module);
    }
}
