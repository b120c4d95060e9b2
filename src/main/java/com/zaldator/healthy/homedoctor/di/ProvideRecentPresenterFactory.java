/*
 * Dagger factory for PagingContract.Presenter. Each get() pulls a LoginUser from the provider and
 * hands it to ServiceRecentModule.provideRecentPresenter(). That method pairs the user with the
 * module's activity in a new ServiceRecentPresenter. The module and the provider are stored at
 * construction and reused for every call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.PagingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecentPresenterFactory implements Factory<PagingContract.Presenter> {
    private static final boolean $assertionsOff;
    private final ServiceRecentModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // True, so neither the module nor the provider is checked for null here.
        $assertionsOff = true;
    }

    public ProvideRecentPresenterFactory(ServiceRecentModule serviceRecentModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && serviceRecentModule == null) {
            throw new AssertionError();
        }
        this.module = serviceRecentModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<PagingContract.Presenter> create(ServiceRecentModule serviceRecentModule, Provider<LoginUser> userProvider) {
        return new ProvideRecentPresenterFactory(serviceRecentModule, userProvider);
    }

    @Override
    public PagingContract.Presenter get() {
        // The user is resolved on each call. A null presenter ends in a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideRecentPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
