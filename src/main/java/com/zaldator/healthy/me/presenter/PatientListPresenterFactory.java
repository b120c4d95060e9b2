/*
 * Builds PatientListPresenter instances from three injected providers, calling get on each
 * provider once for every instance. get and newInstance both return a new presenter on each call.
 * Building a presenter also subscribes it to the event bus, so every instance made here listens
 * for ReservedModel events.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientListPresenterFactory implements Factory {
    /**
     * Set to true in the static block, so the constructor's null checks never throw. A null
     * provider is stored as given and fails only when newInstance calls get on it.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<com.zaldator.healthy.me.view.PatientListView> viewProvider;

    private final Provider<LoginUser> userProvider;

    private final Provider<RxBus> rxBusProvider;

    @java.lang.Override
    public java.lang.Object get() {
        return newInstance();
    }

    public PatientListPresenterFactory(Provider<com.zaldator.healthy.me.view.PatientListView> viewProvider,
                                               Provider<LoginUser> userProvider,
                                               Provider<RxBus> rxBusProvider) {
        if ((!com.zaldator.healthy.me.presenter.PatientListPresenterFactory.assertionsOff) && (viewProvider == null)) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if ((!com.zaldator.healthy.me.presenter.PatientListPresenterFactory.assertionsOff) && (userProvider == null)) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
        if ((!com.zaldator.healthy.me.presenter.PatientListPresenterFactory.assertionsOff) && (rxBusProvider == null)) {
            throw new AssertionError();
        }
        this.rxBusProvider = rxBusProvider;
    }

    public PatientListPresenter newInstance() {
        return new PatientListPresenter(viewProvider.get(), userProvider.get(), rxBusProvider.get());
    }

    public static Factory<PatientListPresenter> create(
            Provider<com.zaldator.healthy.me.view.PatientListView> viewProvider,
            Provider<LoginUser> userProvider,
            Provider<RxBus> rxBusProvider) {
        return new PatientListPresenterFactory(viewProvider, userProvider, rxBusProvider);
    }
}
