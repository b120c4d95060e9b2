/*
 * Adapts PresenterModule.providePresenter to a Dagger factory. At each get it feeds the module the
 * LoginUser drawn from the given provider.
 */
package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;

public final class PresenterFactory implements
        dagger.internal.Factory<ServiceOrderContract.OrderPresenter> {

    private final PresenterModule module;

    private final javax.inject.Provider<LoginUser> userProvider;

    public PresenterFactory(PresenterModule module, javax.inject.Provider<LoginUser> userProvider) {

        assert module != null;
        this.module = module;

        assert userProvider != null;
        this.userProvider = userProvider;
    }

    /**
     * b returns whatever get returns.
     */
    public ServiceOrderContract.OrderPresenter b() {
        return get();
    }

    /**
     * Reads the user first and then calls the module, so every get may see a different user and
     * builds a new presenter. PaySignComponent's DoubleCheck limits this to one call. A null
     * presenter throws NullPointerException.
     */
    public ServiceOrderContract.OrderPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ServiceOrderContract.OrderPresenter> create(PresenterModule module, javax.inject.Provider<LoginUser> userProvider) {
        return new PresenterFactory(module, userProvider);
    }
}
