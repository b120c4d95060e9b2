/*
 * Wraps SecondFragmentModule.providePicker as a Dagger Factory for VacMonthAdapter: every get
 * calls the module and returns its new adapter, or throws NullPointerException if the module
 * returns null.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VacMonthAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePickerFactory implements Factory<VacMonthAdapter> {
    private final SecondFragmentModule module;

    public ProvidePickerFactory(SecondFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VacMonthAdapter get() {
        return Preconditions.checkNotNull(module.providePicker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VacMonthAdapter> create(SecondFragmentModule module) {
        return new ProvidePickerFactory(module);
    }
}
