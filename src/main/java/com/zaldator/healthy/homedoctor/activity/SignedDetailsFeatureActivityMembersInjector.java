/*
 * Supplies a SignedDetailsFeatureActivity with a SignDetailContract presenter. create builds the
 * injector from one provider, and injectMembers or injectFields hands that provider to the shared
 * base helper for a given activity.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.SignDetailContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignedDetailsFeatureActivityMembersInjector implements MembersInjector {
    /**
     * Set to true in the static block, so the constructor's null check is skipped and a null
     * provider is stored as given.
     */
    private static final boolean assertionsOff;
    private final Provider<SignDetailContract.Presenter> presenterProvider;

    static {
        assertionsOff = true;
    }

    /**
     * Casts the raw argument, so an object that is not a SignedDetailsFeatureActivity fails with
     * ClassCastException before injection starts.
     */
    @Override
    public void injectMembers(Object instance) {
        this.injectFields((SignedDetailsFeatureActivity)instance);
    }

    public SignedDetailsFeatureActivityMembersInjector(Provider<SignDetailContract.Presenter> presenterProvider) {
        if(!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<SignedDetailsFeatureActivity> create(Provider<SignDetailContract.Presenter> presenterProvider) {
        return new SignedDetailsFeatureActivityMembersInjector(presenterProvider);
    }

    public void injectFields(SignedDetailsFeatureActivity activity) {
        // A null activity is rejected with NullPointerException before the base helper or the
        // provider is reached.
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
        }
    }
}
