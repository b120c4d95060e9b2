/*
 * Supplies a SignedDetailsActivity with its presenter, drawn from a SignAgreementContract
 * presenter provider. create builds the injector, and injectMembers or injectFields applies it to
 * an activity through the shared base helper.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.SignAgreementContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignedDetailsActivityMembersInjector implements MembersInjector {
    /**
     * Set to true in the static block, so the constructor's null check never throws and a null
     * provider is kept as passed.
     */
    private static final boolean assertionsOff;
    private final Provider<SignAgreementContract.Presenter> presenterProvider;

    static {
        assertionsOff = true;
    }

    /**
     * Casts the raw argument, so an object that is not a SignedDetailsActivity fails with
     * ClassCastException before any injection.
     */
    @Override
    public void injectMembers(Object instance) {
        this.injectFields((SignedDetailsActivity)instance);
    }

    public SignedDetailsActivityMembersInjector(Provider<SignAgreementContract.Presenter> presenterProvider) {
        if(!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<SignedDetailsActivity> create(Provider<SignAgreementContract.Presenter> presenterProvider) {
        return new SignedDetailsActivityMembersInjector(presenterProvider);
    }

    public void injectFields(SignedDetailsActivity activity) {
        // A null activity is rejected here, before the provider is touched.
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
        }
    }
}
