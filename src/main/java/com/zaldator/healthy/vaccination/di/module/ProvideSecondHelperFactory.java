/*
 * Exposes SecondFragmentModule.provideSecondHelper as a Dagger Factory for VacPartAdapter: get
 * calls the module every time, so each call gives a new adapter, and a null result throws
 * NullPointerException.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecondHelperFactory implements Factory<VacPartAdapter> {
    private final SecondFragmentModule module;

    public ProvideSecondHelperFactory(SecondFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VacPartAdapter get() {
        return Preconditions.checkNotNull(module.provideSecondHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VacPartAdapter> create(SecondFragmentModule module) {
        return new ProvideSecondHelperFactory(module);
    }
}
