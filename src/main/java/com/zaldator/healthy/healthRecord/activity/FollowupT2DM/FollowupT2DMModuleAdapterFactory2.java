/*
 * Wraps FollowupT2DMModule2.provideAdapter as a Dagger factory. Each get() calls the module again,
 * so every call yields a new adapter, and a null result fails in Preconditions.checkNotNull with
 * the given message.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.healthy.healthRecord.activity.followupHypertension.MedicationSituationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupT2DMModuleAdapterFactory2 implements Factory<MedicationSituationAdapter> {
    private final FollowupT2DMModule2 module;

    public FollowupT2DMModuleAdapterFactory2(FollowupT2DMModule2 module) {
        // This check runs only when Java assertions are enabled; otherwise a null module surfaces
        // on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MedicationSituationAdapter get() {
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MedicationSituationAdapter> create(FollowupT2DMModule2 module) {
        return new FollowupT2DMModuleAdapterFactory2(module);
    }
}
