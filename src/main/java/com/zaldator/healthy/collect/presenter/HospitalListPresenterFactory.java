/*
 * Dagger factory that creates a HospitalListPresenter from a CollectHospitalView provider and a
 * LoginUser provider. Every get() pulls from both providers and returns a new presenter, with
 * nothing cached.
 */
package com.zaldator.healthy.collect.presenter;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.collect.view.CollectHospitalView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HospitalListPresenterFactory implements Factory<HospitalListPresenter> {
    private static final boolean assertionsDisabled;
    private final Provider<LoginUser> userProvider;
    private final Provider<CollectHospitalView> viewProvider;

    static {
        // Always true, so both constructor checks are skipped and null providers are stored; they
        // fail only when get() uses them.
        assertionsDisabled = true;
    }

    public HospitalListPresenterFactory(Provider<CollectHospitalView> viewProvider, Provider<LoginUser> userProvider) {
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        } else {
            this.viewProvider = viewProvider;
            if (!assertionsDisabled && userProvider == null) {
                throw new AssertionError();
            } else {
                this.userProvider = userProvider;
            }
        }
    }

    @Override
    public HospitalListPresenter get() {
        // Arguments go view first and user second, the order the presenter constructor declares.
        return new HospitalListPresenter(this.viewProvider.get(), this.userProvider.get());
    }

    public static Factory<HospitalListPresenter> create(Provider<CollectHospitalView> viewProvider, Provider<LoginUser> userProvider) {
        return new HospitalListPresenterFactory(viewProvider, userProvider);
    }
}
