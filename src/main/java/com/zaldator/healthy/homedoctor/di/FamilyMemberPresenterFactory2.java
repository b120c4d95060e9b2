/*
 * Builds FamilyMemberListContract.Presenter on demand: get() first resolves a LoginUser from
 * userProvider, then passes it to FamilyMemberModule.provideFamilyMemberPresenter, which pairs it
 * with the module's activity in a new FamilyMemberListPresenter2.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyMemberPresenterFactory2 implements Factory<FamilyMemberListContract.Presenter> {
    private static final boolean $assertionsOff;
    private final FamilyMemberModule module;
    /**
     * Queried again on every get(), so each presenter receives whatever LoginUser the provider
     * yields at that moment.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public FamilyMemberPresenterFactory2(FamilyMemberModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public FamilyMemberListContract.Presenter get() {
        // The user is resolved before the module runs; a null presenter becomes a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideFamilyMemberPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamilyMemberListContract.Presenter> create(FamilyMemberModule module, Provider<LoginUser> userProvider) {
        return new FamilyMemberPresenterFactory2(module, userProvider);
    }
}
