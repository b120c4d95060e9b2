/*
 * Supplies BindCardContract.Presenter objects by calling provideSelectPresenter on the stored
 * AddressSelectModule on every get(). That method builds a new AddressSelectPresenter around the
 * module's activity each time. create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.BindCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressSelectPresenterFactory implements Factory<BindCardContract.Presenter> {
    /**
     * The static block fixes this at true, so the null check in the constructor is never evaluated
     * past the flag.
     */
    private static final boolean $assertionsOff;
    private final AddressSelectModule module;

    static {
        $assertionsOff = true;
    }

    public AddressSelectPresenterFactory(AddressSelectModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Each call builds a separate presenter. A null module fails here, and a null result makes
     * checkNotNull throw NullPointerException.
     */
    @Override
    public BindCardContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideSelectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindCardContract.Presenter> create(AddressSelectModule module) {
        return new AddressSelectPresenterFactory(module);
    }
}
