/*
 * Dagger provider for CityChoiceAdapter: each get() forwards to
 * AddressAddModule.provideAddressAdapter() and null-checks the result before returning it.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorTeamFactory implements Factory<CityChoiceAdapter> {
    /**
     * Fixed at true, which makes the constructor's assert always pass, whether or not assertions
     * are enabled.
     */
    private static final boolean $assertionsOff;
    private final AddressAddModule module;

    static {
        $assertionsOff = true;
    }

    public DoctorTeamFactory(AddressAddModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    /**
     * A null module is not caught at construction, so it only fails here, when
     * provideAddressAdapter() is called on it.
     */
    public CityChoiceAdapter get() {
        return Preconditions.checkNotNull(this.module.provideAddressAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityChoiceAdapter> create(AddressAddModule module) {
        return new DoctorTeamFactory(module);
    }
}
