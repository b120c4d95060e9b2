/*
 * Adapts ManageActivityModule.provideManageHelper to a Dagger Factory for NextVaccinationAdapter:
 * get calls the module on every call, and a null result throws NullPointerException with the given
 * message.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.NextVaccinationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideManageHelperFactory implements Factory<NextVaccinationAdapter> {
    private final ManageActivityModule module;

    public ProvideManageHelperFactory(ManageActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NextVaccinationAdapter get() {
        return Preconditions.checkNotNull(module.provideManageHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NextVaccinationAdapter> create(ManageActivityModule module) {
        return new ProvideManageHelperFactory(module);
    }
}
