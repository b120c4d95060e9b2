/*
 * Dagger factory that hands out a CityPickAdapter by calling provideAddressPicker() on the
 * AddressAddModule it holds, once for each get() call. create() and the constructor only store the
 * module, so the module alone decides whether an instance is new or shared.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppFactory implements Factory<CityPickAdapter> {
    private static final boolean $assertionsOff;
    private final AddressAddModule module;

    static {
        // The flag is fixed at true, so the constructor's null check never throws. A null module
        // only shows up as a NullPointerException on the first get().
        $assertionsOff = true;
    }

    public ProvideAppFactory(AddressAddModule addressAddModule) {
        if (!$assertionsOff && addressAddModule == null) {
            throw new AssertionError();
        }
        this.module = addressAddModule;
    }

    public static Factory<CityPickAdapter> create(AddressAddModule addressAddModule) {
        return new ProvideAppFactory(addressAddModule);
    }

    @Override
    public CityPickAdapter get() {
        // A null result from the module is turned into a NullPointerException carrying this
        // message instead of being passed on.
        return Preconditions.checkNotNull(this.module.provideAddressPicker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
