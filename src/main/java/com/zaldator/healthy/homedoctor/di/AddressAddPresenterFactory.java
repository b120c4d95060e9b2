/*
 * Supplies CityPickContract.Presenter objects by calling provideAddressView on the
 * AddressAddModule stored at construction, once per get() call. create() only forwards to the
 * constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.CityPickContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAddPresenterFactory implements Factory<CityPickContract.Presenter> {

    /**
     * Always true after the static block, so the constructor skips its null check and keeps
     * whatever module it receives.
     */
    private static final boolean $assertionsOff;
    private final AddressAddModule module;

    static {
        $assertionsOff = true;
    }

    public AddressAddPresenterFactory(AddressAddModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A null module fails here with NullPointerException. A null result from the module makes
     * checkNotNull throw with the quoted message.
     */
    @Override
    public CityPickContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityPickContract.Presenter> create(AddressAddModule module) {
        return new AddressAddPresenterFactory(module);
    }
}
