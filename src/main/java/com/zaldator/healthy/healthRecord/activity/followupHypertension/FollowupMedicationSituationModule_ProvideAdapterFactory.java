/*
 * Wraps a FollowupMedicationSituationModule as a Factory for the adapter. Each get() calls
 * provideAdapter() again, so every call yields a new MedicationSituationAdapter, and a null result
 * fails the precondition check with the given message.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupMedicationSituationModule_ProvideAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter> {
    private final FollowupMedicationSituationModule module;

    public FollowupMedicationSituationModule_ProvideAdapterFactory(FollowupMedicationSituationModule module) { 
        // Checked only when assertions are enabled; without them a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public com.dl7.recycler.adapter.BaseQuickAdapter get() {  
        return Preconditions.checkNotNull(
            module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter> create(FollowupMedicationSituationModule module) {  
        return new FollowupMedicationSituationModule_ProvideAdapterFactory(module);
    }
}
