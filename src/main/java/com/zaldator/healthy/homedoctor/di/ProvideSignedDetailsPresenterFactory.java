/*
 * Dagger factory that supplies SignAgreementContract.Presenter. On every get() it takes a
 * LoginUser from the provider and hands it to SignedDetailsModule.provideSignedDetailsPresenter().
 * That method builds a SignedContractPresenter from the user, the module's SignedDetailsActivity
 * and its doctorId. The factory itself stores nothing but the module and the provider.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.SignAgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSignedDetailsPresenterFactory implements Factory<SignAgreementContract.Presenter> {
    private static final boolean $assertionsOff;
    private final SignedDetailsModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // Fixed at true, so both null checks in the constructor are skipped.
        $assertionsOff = true;
    }

    public ProvideSignedDetailsPresenterFactory(SignedDetailsModule signedDetailsModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && signedDetailsModule == null) {
            throw new AssertionError();
        }
        this.module = signedDetailsModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<SignAgreementContract.Presenter> create(SignedDetailsModule signedDetailsModule, Provider<LoginUser> userProvider) {
        return new ProvideSignedDetailsPresenterFactory(signedDetailsModule, userProvider);
    }

    @Override
    public SignAgreementContract.Presenter get() {
        // A null presenter from the module leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSignedDetailsPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
