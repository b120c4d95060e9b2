package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;

public final class PresenterFactory implements
        dagger.internal.b<ServiceOrderContract.OrderPresenter> {

    private final PresenterModule module;

    private final javax.a.a<LoginUser> userProvider;

    /**
     * Both arguments are asserted non-null only when assertions are enabled.
     */
    public PresenterFactory(PresenterModule module, javax.a.a<LoginUser> userProvider) {

        assert module != null;
        this.module = module;

        assert userProvider != null;
        this.userProvider = userProvider;
    }

    @Override
    public ServiceOrderContract.OrderPresenter b() {
        return get();
    }

    /**
     * Fetches a user from userProvider on every call, then asks the module for a new presenter. No
     * user or presenter is kept here.
     */
    public ServiceOrderContract.OrderPresenter get() {
        return dagger.internal.c.a(module.providePresenter(userProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.b<ServiceOrderContract.OrderPresenter> create(PresenterModule module, javax.a.a<LoginUser> userProvider) {
        return new PresenterFactory(module, userProvider);
    }
}
