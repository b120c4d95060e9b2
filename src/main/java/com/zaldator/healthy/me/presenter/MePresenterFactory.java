/*
 * Dagger factory for CityPickerPresenter that holds three providers (view, login user, event bus).
 * Each get call pulls one value from each provider in that order and builds a new presenter, and
 * the static create wraps the providers in a factory for a component.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.view.CityView;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MePresenterFactory
        implements dagger.internal.Factory<CityPickerPresenter> {
    /**
     * Fixed to true in the static block, so the null guards in the constructor never throw and the
     * providers are stored as given.
     */
    private static final boolean assertionsDisabled;

    private final Provider<CityView> viewProvider;

    private final Provider<LoginUser> loginUserProvider;

    private final Provider<RxBus> rxBusProvider;

    static {
        assertionsDisabled = true;
    }

    public MePresenterFactory(Provider<CityView> viewProvider,
                              Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;

        if (!assertionsDisabled && loginUserProvider == null) {
            throw new AssertionError();
        }
        this.loginUserProvider = loginUserProvider;

        if (!assertionsDisabled && rxBusProvider == null) {
            throw new AssertionError();
        }
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * No caching is done here: every call builds a new presenter and asks every provider again.
     */
    public CityPickerPresenter create() {
        return new CityPickerPresenter(
                this.viewProvider.get(),
                this.loginUserProvider.get(),
                this.rxBusProvider.get());
    }

    public static dagger.internal.Factory<CityPickerPresenter> create(Provider<CityView> viewProvider,
                                                                Provider<LoginUser> loginUserProvider, Provider<RxBus> rxBusProvider) {
        return new MePresenterFactory(viewProvider, loginUserProvider, rxBusProvider);
    }

    /**
     * Dagger calls get, which simply delegates to create.
     */
    @Override
    public CityPickerPresenter get() {
        return create();
    }
}
