/*
 * Dagger factory that turns DoctorListModule.provideDoctorAdapter into a Factory<DoctorAdapter>
 * and rejects a null result.
 */
package com.zaldator.healthy.collect.module;

import com.zaldator.healthy.collect.adapter.DoctorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorListModuleAdapterFactory implements Factory<DoctorAdapter> {
    private static final boolean assertionsDisabled;
    private final DoctorListModule module;

    static {
        // Set to true, so the constructor's null check on module is skipped, and a null module
        // shows up only as a NullPointerException in get().
        assertionsDisabled = true;
    }

    public DoctorListModuleAdapterFactory(DoctorListModule module) {
        if (!assertionsDisabled) {
            if (module != null) {
            } else {
                throw new AssertionError();
            }
        }
        this.module = module;
    }

    @Override
    public DoctorAdapter get() {
        // Calls the module each time, so every get() yields a fresh adapter; a null return makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDoctorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DoctorAdapter> create(DoctorListModule module) {
        return new DoctorListModuleAdapterFactory(module);
    }
}
