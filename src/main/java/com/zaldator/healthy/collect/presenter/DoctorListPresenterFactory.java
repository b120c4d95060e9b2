/*
 * Dagger factory that builds a DoctorListPresenter from a CollectDoctorView provider and a
 * LoginUser provider. Each get() asks both providers and constructs a new presenter, so nothing is
 * cached between calls.
 */
package com.zaldator.healthy.collect.presenter;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.collect.view.CollectDoctorView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DoctorListPresenterFactory implements Factory<DoctorListPresenter> {
    private static final boolean assertionsDisabled;
    private final Provider<LoginUser> userProvider;
    private final Provider<CollectDoctorView> viewProvider;

    static {
        // Fixed at true, so neither null check in the constructor ever throws; a null provider
        // fails only when get() calls it.
        assertionsDisabled = true;
    }

    public DoctorListPresenterFactory(Provider<CollectDoctorView> viewProvider, Provider<LoginUser> userProvider) {
        if (!assertionsDisabled) {
            if (viewProvider != null) {
            } else {
                throw new AssertionError();
            }
        }
        this.viewProvider = viewProvider;
        if (!assertionsDisabled) {
            if (userProvider != null) {
            } else {
                throw new AssertionError();
            }
        }
        this.userProvider = userProvider;
    }

    @Override
    public DoctorListPresenter get() {
        // View first and user second, matching the presenter constructor's parameter order.
        return new DoctorListPresenter(
                viewProvider.get(),
                userProvider.get()
        );
    }

    public static Factory<DoctorListPresenter> create(Provider<CollectDoctorView> viewProvider, Provider<LoginUser> userProvider) {
        return new DoctorListPresenterFactory(viewProvider, userProvider);
    }
}
