/*
 * Builds FamilyMemberDetailContract.Presenter on demand: get() pulls a LoginUser from userProvider
 * and hands it to FamilySignModule.provideFamilySignPresenter. That method combines it with the
 * stored view and family tag in a new FamilyMemberGridPresenter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilySignPresenterFactory implements Factory<FamilyMemberDetailContract.Presenter> {
    private static final boolean $assertionsOff;
    private final FamilySignModule module;
    /**
     * Read on every get(), so a presenter built later sees whatever LoginUser the provider returns
     * at that time.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public FamilySignPresenterFactory(FamilySignModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public FamilyMemberDetailContract.Presenter get() {
        // The provider is called before the module method; a null presenter is turned into a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(this.module.provideFamilySignPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamilyMemberDetailContract.Presenter> create(FamilySignModule module, Provider<LoginUser> userProvider) {
        return new FamilySignPresenterFactory(module, userProvider);
    }
}
