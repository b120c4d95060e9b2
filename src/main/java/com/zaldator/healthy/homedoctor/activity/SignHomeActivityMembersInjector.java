/*
 * Supplies a SignHomeActivity with its presenter and its family member adapter, taken from two
 * injected providers. create builds the injector, and injectMembers or injectFields fills a given
 * activity. The presenter goes through a shared base helper, and the adapter field is set
 * directly.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter2;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignHomeActivityMembersInjector implements MembersInjector {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * providers are stored as given.
     */
    private static final boolean assertionsOff;
    private final Provider<FamilyMemberContract.Presenter> presenterProvider;
    private final Provider<FamilyMemberAdapter2> familyAdapterProvider;

    static {
        assertionsOff = true;
    }

    /**
     * Casts the raw instance, so any object other than a SignHomeActivity fails with
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        this.injectFields((SignHomeActivity)instance);
    }

    public SignHomeActivityMembersInjector(Provider<FamilyMemberContract.Presenter> presenterProvider, Provider<FamilyMemberAdapter2> familyAdapterProvider) {
        if(!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if(!assertionsOff && familyAdapterProvider == null) {
                throw new AssertionError();
            } else {
                this.familyAdapterProvider = familyAdapterProvider;
            }
        }
    }

    public static MembersInjector<SignHomeActivity> create(Provider<FamilyMemberContract.Presenter> presenterProvider, Provider<FamilyMemberAdapter2> familyAdapterProvider) {
        return new SignHomeActivityMembersInjector(presenterProvider, familyAdapterProvider);
    }

    public void injectFields(SignHomeActivity activity) {
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
            // get is called on every injection, so whether the activity receives a fresh or a
            // shared adapter depends on the provider. A null provider throws NullPointerException
            // here.
            activity.familyAdapter = this.familyAdapterProvider.get();
        }
    }
}
