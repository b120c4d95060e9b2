package com.zaldator.healthy.me.presenter;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.view.PatientView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PatientEditPresenter on every get(). The patient must still be set with setPatient
 * before update or delete.
 */
public final class PatientEditPresenterFactory implements Factory {
    private static final boolean assertionsOff;

    static {
        // Always true, so the null checks below never throw and providers are stored as given.
        assertionsOff = true;
    }

    private final Provider<PatientView> viewProvider;

    private final Provider<LoginUser> userProvider;

    private final Provider<RxBus> busProvider;

    @java.lang.Override
    public java.lang.Object get() {
        return newInstance();
    }

    public PatientEditPresenterFactory(Provider<PatientView> viewProvider,
                                           Provider<LoginUser> userProvider,
                                           Provider<RxBus> busProvider) {
        if ((!PatientEditPresenterFactory.assertionsOff) && (viewProvider == null)) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if ((!PatientEditPresenterFactory.assertionsOff) && (userProvider == null)) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
        if ((!PatientEditPresenterFactory.assertionsOff) && (busProvider == null)) {
            throw new AssertionError();
        }
        this.busProvider = busProvider;
    }

    public PatientEditPresenter newInstance() {
        return new PatientEditPresenter(viewProvider.get(), userProvider.get(), busProvider.get());
    }

    public static Factory<PatientEditPresenter> create(
            Provider<PatientView> viewProvider,
            Provider<LoginUser> userProvider,
            Provider<RxBus> busProvider) {
        return new PatientEditPresenterFactory(viewProvider, userProvider, busProvider);
    }
}
