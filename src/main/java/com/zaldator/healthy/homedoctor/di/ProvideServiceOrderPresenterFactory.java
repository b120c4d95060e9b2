/*
 * Dagger factory that yields the concrete ServiceOrderPresenter type rather than a contract
 * interface. On every get() it fetches a LoginUser from the provider and passes it to
 * ServiceOrderModule.provideServiceOrderPresenter(). That method combines the user with the
 * module's view. The factory holds only the module and the provider.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideServiceOrderPresenterFactory implements Factory<ServiceOrderPresenter> {
    private static final boolean $assertionsOff;
    private final ServiceOrderModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // The flag is true, so nulls given to the constructor are stored without an error.
        $assertionsOff = true;
    }

    public ProvideServiceOrderPresenterFactory(ServiceOrderModule serviceOrderModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && serviceOrderModule == null) {
            throw new AssertionError();
        }
        this.module = serviceOrderModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<ServiceOrderPresenter> create(ServiceOrderModule serviceOrderModule, Provider<LoginUser> userProvider) {
        return new ProvideServiceOrderPresenterFactory(serviceOrderModule, userProvider);
    }

    @Override
    public ServiceOrderPresenter get() {
        // A fresh user lookup happens on each call. A null result from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideServiceOrderPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
