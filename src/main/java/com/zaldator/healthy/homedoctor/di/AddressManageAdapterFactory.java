/*
 * Supplies AddressManageAdapter objects. On each get() it pulls an RxBus from the injected
 * provider and passes it to AddressManageModule.provideManageModel, which builds a new adapter
 * from the module's activity and that bus. create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.homedoctor.adapter.AddressManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressManageAdapterFactory implements Factory<AddressManageAdapter> {
    /**
     * Always true after class initialisation, so neither null check in the constructor throws.
     */
    private static final boolean $assertionsOff;
    private final AddressManageModule module;
    private final Provider<RxBus> rxBusProvider;

    static {
        $assertionsOff = true;
    }

    /**
     * The RxBus check is nested inside the module check, so the module is assigned before the
     * provider. With the flag set, nulls are stored unchecked.
     */
    public AddressManageAdapterFactory(AddressManageModule module, Provider<RxBus> rxBusProvider) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if(!$assertionsOff && rxBusProvider == null) {
                throw new AssertionError();
            } else {
                this.rxBusProvider = rxBusProvider;
            }
        }
    }

    /**
     * The bus provider is asked on every call rather than once, so each adapter receives the bus
     * current at that time. A null result throws NullPointerException via checkNotNull.
     */
    @Override
    public AddressManageAdapter get() {
        return Preconditions.checkNotNull(this.module.provideManageModel(this.rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressManageAdapter> create(AddressManageModule module, Provider<RxBus> rxBusProvider) {
        return new AddressManageAdapterFactory(module, rxBusProvider);
    }
}
