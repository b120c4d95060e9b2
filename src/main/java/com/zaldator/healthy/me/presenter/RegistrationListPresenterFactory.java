/*
 * Builds RegistrationListPresenter instances from a view provider and a user provider, calling get
 * on each one once for every instance. get and newInstance both return a new presenter on each
 * call, with nothing cached.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationListPresenterFactory implements Factory {
    /**
     * Set to true in the static block, so the constructor's null checks never throw, and a null
     * provider fails only when newInstance calls get on it.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<com.zaldator.healthy.me.view.RegistrationListView> viewProvider;
    private final Provider<LoginUser> userProvider;

    @java.lang.Override
    public java.lang.Object get() {
        return newInstance();
    }

    public RegistrationListPresenterFactory(Provider<com.zaldator.healthy.me.view.RegistrationListView> viewProvider, Provider<LoginUser> userProvider) {
        if ((!com.zaldator.healthy.me.presenter.RegistrationListPresenterFactory.assertionsOff) && (viewProvider == null))
            throw new AssertionError();
        this.viewProvider = viewProvider;
        if ((!com.zaldator.healthy.me.presenter.RegistrationListPresenterFactory.assertionsOff) && (userProvider == null))
            throw new AssertionError();
        this.userProvider = userProvider;
    }

    public RegistrationListPresenter newInstance() {
        return new RegistrationListPresenter(viewProvider.get(), userProvider.get());
    }

    public static Factory<RegistrationListPresenter> create(Provider<com.zaldator.healthy.me.view.RegistrationListView> viewProvider, Provider<LoginUser> userProvider) {
        return new RegistrationListPresenterFactory(viewProvider, userProvider);
    }
}
