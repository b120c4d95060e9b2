/*
 * Builds PatientEditPresenter instances from three injected providers, calling get on each
 * provider once for every instance. get and newInstance both return a new presenter on each call,
 * with nothing cached. The static create method simply wraps the constructor.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.view.PatientView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEditPresenterFactory implements Factory {
    /**
     * Set to true in the static block, so the constructor's null checks never throw. A null
     * provider is stored as given and fails only when newInstance calls get on it.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<PatientView> viewProvider;

    private final Provider<LoginUser> userProvider;

    private final Provider<RxBus> rxBusProvider;

    @java.lang.Override
    public java.lang.Object get() {
        return newInstance();
    }

    public PatientEditPresenterFactory(Provider<PatientView> viewProvider,
                                           Provider<LoginUser> userProvider,
                                           Provider<RxBus> rxBusProvider) {
        if ((!PatientEditPresenterFactory.assertionsOff) && (viewProvider == null)) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if ((!PatientEditPresenterFactory.assertionsOff) && (userProvider == null)) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
        if ((!PatientEditPresenterFactory.assertionsOff) && (rxBusProvider == null)) {
            throw new AssertionError();
        }
        this.rxBusProvider = rxBusProvider;
    }

    public PatientEditPresenter newInstance() {
        return new PatientEditPresenter(viewProvider.get(), userProvider.get(), rxBusProvider.get());
    }

    public static Factory<PatientEditPresenter> create(
            Provider<PatientView> viewProvider,
            Provider<LoginUser> userProvider,
            Provider<RxBus> rxBusProvider) {
        return new PatientEditPresenterFactory(viewProvider, userProvider, rxBusProvider);
    }
}
