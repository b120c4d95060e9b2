/*
 * Turns SecondFragmentModule.provideSecondListAdapter into a Dagger Factory for
 * VaccinationCardTextAdapter: every get asks the module for a new adapter and throws
 * NullPointerException with the given message if it gets null.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardTextAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecondListAdapterFactory implements Factory<VaccinationCardTextAdapter> {
    private final SecondFragmentModule module;

    public ProvideSecondListAdapterFactory(SecondFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VaccinationCardTextAdapter get() {
        return Preconditions.checkNotNull(module.provideSecondListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VaccinationCardTextAdapter> create(SecondFragmentModule module) {
        return new ProvideSecondListAdapterFactory(module);
    }
}
