/*
 * Supplies AddressSelectAdapter objects by calling provideSelectModel on the stored
 * AddressSelectModule on every get(). That method builds a new adapter around the module's
 * activity each time. create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.AddressSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressSelectAdapterFactory implements Factory<AddressSelectAdapter> {
    /**
     * True from the static block on, which disables the constructor's null check.
     */
    private static final boolean $assertionsOff;
    private final AddressSelectModule module;

    static {
        $assertionsOff = true;
    }

    public AddressSelectAdapterFactory(AddressSelectModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Each call produces a new AddressSelectAdapter. checkNotNull throws NullPointerException with
     * the quoted message if the module returns null.
     */
    @Override
    public AddressSelectAdapter get() {
        return Preconditions.checkNotNull(this.module.provideSelectModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressSelectAdapter> create(AddressSelectModule module) {
        return new AddressSelectAdapterFactory(module);
    }
}
