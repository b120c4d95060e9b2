/*
 * Supplies CityFilterAdapter objects by calling provideHelper on the stored AddressEditModule on
 * every get(). That method builds a new adapter around the module's activity each time. create()
 * only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEditCityFilterAdapterFactory implements Factory<CityFilterAdapter> {
    /**
     * Fixed to true by the static block, so the constructor's null check never fires and a null
     * module goes undetected until get().
     */
    private static final boolean $assertionsOff;
    private final AddressEditModule module;

    static {
        $assertionsOff = true;
    }

    public AddressEditCityFilterAdapterFactory(AddressEditModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Each call yields a separate CityFilterAdapter. A null module fails here, and a null result
     * triggers checkNotNull's NullPointerException.
     */
    @Override
    public CityFilterAdapter get() {
        return Preconditions.checkNotNull(this.module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityFilterAdapter> create(AddressEditModule module) {
        return new AddressEditCityFilterAdapterFactory(module);
    }
}
