/*
 * Supplies ProfileContract.Presenter objects by calling provideManagePresenter on the stored
 * AddressManageModule on every get(). That method builds a new AddressManagePresenter around the
 * module's activity each time. create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressManagePresenterFactory implements Factory<ProfileContract.Presenter> {
    /**
     * Set to true in the static block, so the constructor never rejects a null module.
     */
    private static final boolean $assertionsOff;
    private final AddressManageModule module;

    static {
        $assertionsOff = true;
    }

    public AddressManagePresenterFactory(AddressManageModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Returns a distinct presenter per call. A null module fails here, and a null result makes
     * checkNotNull throw with the quoted message.
     */
    @Override
    public ProfileContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideManagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileContract.Presenter> create(AddressManageModule module) {
        return new AddressManagePresenterFactory(module);
    }
}
