/*
 * Adapts FirstFragmentModule.provideDialog to Dagger's Factory: each get calls the module again
 * and returns a new VacAppointmentAdapter. A null result throws NullPointerException with the
 * given message, and create only wraps the module.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VacAppointmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDialogFactory implements Factory<VacAppointmentAdapter> {
    private final FirstFragmentModule module;

    public ProvideDialogFactory(FirstFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VacAppointmentAdapter get() {
        return Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VacAppointmentAdapter> create(FirstFragmentModule module) {
        return new ProvideDialogFactory(module);
    }
}
