/*
 * Exposes ManageActivityModule.provideManageAdapter as a Dagger Factory: each get returns a new
 * AppointmentVaccineAdapter from the module. A null result throws NullPointerException with the
 * given message, and create only wraps the module.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.AppointmentVaccineAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideManageAdapterFactory implements Factory<AppointmentVaccineAdapter> {
    private final ManageActivityModule module;

    public ProvideManageAdapterFactory(ManageActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppointmentVaccineAdapter get() {
        return Preconditions.checkNotNull(module.provideManageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentVaccineAdapter> create(ManageActivityModule module) {
        return new ProvideManageAdapterFactory(module);
    }
}
