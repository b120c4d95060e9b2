/*
 * Builds PatientSelectPresenterImpl instances for Dagger's Factory interface. Each instance gets a
 * view and a logged-in user drawn from two injected providers.
 */
package com.zaldator.healthy.report.presenter;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.report.view.PatientHospitalView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatientSelectPresenterFactory implements Factory<PatientSelectPresenterImpl> {
    private final Provider<PatientHospitalView> viewProvider;
    private final Provider<LoginUser> userProvider;

    /**
     * The static block fixes this to true, so both null checks in the constructor are skipped and
     * the providers are stored as given.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    public PatientSelectPresenterFactory(Provider<PatientHospitalView> viewProvider, Provider<LoginUser> userProvider) {
        if (!assertionsOff && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    /**
     * Each call builds a new presenter and asks both providers again, so this factory never reuses
     * an instance.
     */
    @Override
    public PatientSelectPresenterImpl get() {
        return createPresenter();
    }

    public PatientSelectPresenterImpl createPresenter() {
        return new PatientSelectPresenterImpl(viewProvider.get(), userProvider.get());
    }

    /**
     * Static entry point that returns a factory just like the constructor does.
     */
    public static Factory<PatientSelectPresenterImpl> create(Provider<PatientHospitalView> viewProvider, Provider<LoginUser> userProvider) {
        return new PatientSelectPresenterFactory(viewProvider, userProvider);
    }
}
