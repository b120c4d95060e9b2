/*
 * Turns FirstFragmentModule.provideHelper into a Dagger Factory for VacPartAdapter: get calls the
 * module every time, and a null result throws NullPointerException. create is a plain wrapper
 * around the constructor.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHelperFactory implements Factory<VacPartAdapter> {
    private final FirstFragmentModule module;

    public ProvideHelperFactory(FirstFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VacPartAdapter get() {
        return Preconditions.checkNotNull(module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VacPartAdapter> create(FirstFragmentModule module) {
        return new ProvideHelperFactory(module);
    }
}
