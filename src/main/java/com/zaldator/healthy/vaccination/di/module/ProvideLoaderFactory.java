/*
 * Wraps SecondFragmentModule.provideLoader as a Dagger Factory for VacDoseNumAdapter: each get
 * calls the module once and returns a new adapter, or throws NullPointerException if the module
 * returns null.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VacDoseNumAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoaderFactory implements Factory<VacDoseNumAdapter> {
    private final SecondFragmentModule module;

    public ProvideLoaderFactory(SecondFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VacDoseNumAdapter get() {
        return Preconditions.checkNotNull(module.provideLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VacDoseNumAdapter> create(SecondFragmentModule module) {
        return new ProvideLoaderFactory(module);
    }
}
