/*
 * Supplies CityPickAdapter objects by calling provideValidator on the stored AddressEditModule on
 * every get(). That method builds a new adapter around the module's activity each time. create()
 * only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEditCityPickAdapterFactory implements Factory<CityPickAdapter> {
    /**
     * True from class load onward, so the null check in the constructor is always bypassed.
     */
    private static final boolean $assertionsOff;
    private final AddressEditModule module;

    static {
        $assertionsOff = true;
    }

    public AddressEditCityPickAdapterFactory(AddressEditModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Returns a fresh CityPickAdapter per call. checkNotNull throws NullPointerException with the
     * quoted message on a null result.
     */
    @Override
    public CityPickAdapter get() {
        return Preconditions.checkNotNull(this.module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityPickAdapter> create(AddressEditModule module) {
        return new AddressEditCityPickAdapterFactory(module);
    }
}
