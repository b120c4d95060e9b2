/*
 * Fills an OrganFunctionActivity's presenter from one provider. create() wraps the provider,
 * injectMembers casts its argument, and injectActivity passes the provider to the base-activity
 * helper. The presenter is the only thing it sets.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.OrganFunctionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganFunctionActivity_MembersInjector
        implements MembersInjector {

    private final Provider<OrganFunctionContract.Presenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing any other type fails here with ClassCastException.
        injectActivity((OrganFunctionActivity) instance);
    }

    public OrganFunctionActivity_MembersInjector(Provider<OrganFunctionContract.Presenter> presenterProvider) {
        // assertionsDisabled is always true, so this null check never throws.
        if (!assertionsDisabled && presenterProvider == null) throw new AssertionError();
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrganFunctionActivity> create(Provider<OrganFunctionContract.Presenter> presenterProvider) {
        return new OrganFunctionActivity_MembersInjector(presenterProvider);
    }

    public void injectActivity(OrganFunctionActivity instance) {
        // A null activity fails early with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

    private static final boolean assertionsDisabled = true;
}
