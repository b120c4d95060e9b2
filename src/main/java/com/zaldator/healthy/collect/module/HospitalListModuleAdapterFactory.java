/*
 * Dagger factory that wraps HospitalListModule.provideHospitalAdapter as a
 * Factory<HospitalAdapter> and refuses a null adapter.
 */
package com.zaldator.healthy.collect.module;

import com.zaldator.healthy.collect.adapter.HospitalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HospitalListModuleAdapterFactory implements Factory<HospitalAdapter> {
    private static final boolean assertionsDisabled;
    private final HospitalListModule module;

    static {
        assertionsDisabled = true;
    }

    public HospitalListModuleAdapterFactory(HospitalListModule module) {
        // With assertionsDisabled fixed at true, this condition is always false, so module is
        // assigned without any null check.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public HospitalAdapter get() {
        // Delegates on every call, so each get() gives a new adapter; a null return makes
        // checkNotNull throw NullPointerException with the message.
        return Preconditions.checkNotNull(
                module.provideHospitalAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HospitalAdapter> create(HospitalListModule module) {
        return new HospitalListModuleAdapterFactory(module);
    }
}
