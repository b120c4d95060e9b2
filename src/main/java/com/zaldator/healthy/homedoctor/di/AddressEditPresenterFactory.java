/*
 * Supplies ServiceOrderContract.Presenter objects for the address-edit screen. On each get() it
 * first pulls a LoginUser and then an RxBus from the injected providers, and passes both to
 * AddressEditModule.providePresenter, which builds a new AddressEditPresenter around the module's
 * activity. create() takes the same three arguments and only forwards them to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditPresenterFactory implements Factory<ServiceOrderContract.Presenter> {
    /**
     * The static block sets this to true, so none of the three nested null checks in the
     * constructor ever throws.
     */
    private static final boolean $assertionsOff;
    private final AddressEditModule module;
    private final Provider<LoginUser> loginUserProvider;
    private final Provider<RxBus> rxBusProvider;

    static {
        $assertionsOff = true;
    }

    /**
     * The checks are nested so the fields are assigned in parameter order. With the flag true,
     * each branch goes straight to assignment, so null arguments are stored and only fail in
     * get().
     */
    public AddressEditPresenterFactory(AddressEditModule module, Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if(!$assertionsOff && loginUserProvider == null) {
                throw new AssertionError();
            } else {
                this.loginUserProvider = loginUserProvider;
                if(!$assertionsOff && rxBusProvider == null) {
                    throw new AssertionError();
                } else {
                    this.rxBusProvider = rxBusProvider;
                }
            }
        }
    }

    /**
     * Both providers are queried anew on every call, so each presenter gets whatever LoginUser and
     * RxBus they hand out at that moment. A null presenter makes checkNotNull throw
     * NullPointerException with the quoted message.
     */
    @Override
    public ServiceOrderContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.loginUserProvider.get(), this.rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceOrderContract.Presenter> create(AddressEditModule module, Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {
        return new AddressEditPresenterFactory(module, loginUserProvider, rxBusProvider);
    }
}
