/*
 * Supplies CityFilterAdapter objects by calling provideAddressRepository on the AddressAddModule
 * stored at construction, once per get() call. create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAddCityFilterAdapterFactory implements Factory<CityFilterAdapter> {
    /**
     * The static block sets this to true, so the constructor's null check never runs and a null
     * module is stored as given.
     */
    private static final boolean $assertionsOff;
    private final AddressAddModule module;

    static {
        $assertionsOff = true;
    }

    public AddressAddCityFilterAdapterFactory(AddressAddModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A null module fails here with NullPointerException. A null result makes checkNotNull throw
     * with the quoted message.
     */
    @Override
    public CityFilterAdapter get() {
        return Preconditions.checkNotNull(this.module.provideAddressRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityFilterAdapter> create(AddressAddModule module) {
        return new AddressAddCityFilterAdapterFactory(module);
    }
}
