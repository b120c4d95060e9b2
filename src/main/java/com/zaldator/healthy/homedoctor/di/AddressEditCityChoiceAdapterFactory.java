/*
 * Supplies CityChoiceAdapter objects by calling provideFormatter on the stored AddressEditModule
 * on every get(). That method builds a new adapter around the module's activity each time.
 * create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEditCityChoiceAdapterFactory implements Factory<CityChoiceAdapter> {
    /**
     * Set to true in the static block, so the null check below is skipped and the module is
     * assigned unchecked.
     */
    private static final boolean $assertionsOff;
    private final AddressEditModule module;

    static {
        $assertionsOff = true;
    }

    public AddressEditCityChoiceAdapterFactory(AddressEditModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Each call returns a new adapter. checkNotNull throws NullPointerException with the quoted
     * message if the module ever returns null.
     */
    @Override
    public CityChoiceAdapter get() {
        return Preconditions.checkNotNull(this.module.provideFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityChoiceAdapter> create(AddressEditModule module) {
        return new AddressEditCityChoiceAdapterFactory(module);
    }
}
