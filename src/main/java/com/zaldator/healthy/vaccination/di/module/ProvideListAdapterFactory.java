/*
 * Exposes FirstFragmentModule.provideListAdapter as a Dagger Factory: each get asks the module for
 * a new VaccinationCardAdapter and throws NullPointerException with the given message if it gets
 * null. create just constructs this factory.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideListAdapterFactory implements Factory<VaccinationCardAdapter> {
    private final FirstFragmentModule module;

    public ProvideListAdapterFactory(FirstFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VaccinationCardAdapter get() {
        return Preconditions.checkNotNull(module.provideListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VaccinationCardAdapter> create(FirstFragmentModule module) {
        return new ProvideListAdapterFactory(module);
    }
}
