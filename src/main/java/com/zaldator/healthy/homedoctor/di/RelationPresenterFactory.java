/*
 * Supplies RelationContract.Presenter objects. On each get() it pulls a LoginUser from the
 * injected provider and passes it to RelationModule.provideUserPresenter, which builds a new
 * FamilyMemberEditPresenter from the module's view and that user. create() only forwards to the
 * constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.RelationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelationPresenterFactory implements Factory<RelationContract.Presenter> {
    /**
     * Fixed at true by the static block, so the nested null checks in the constructor never throw.
     */
    private static final boolean $assertionsOff;
    private final RelationModule module;
    private final Provider<LoginUser> loginUserProvider;

    static {
        $assertionsOff = true;
    }

    /**
     * The fields are assigned in parameter order because of the nesting. A null module or provider
     * is stored as given.
     */
    public RelationPresenterFactory(RelationModule module, Provider<LoginUser> loginUserProvider) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if(!$assertionsOff && loginUserProvider == null) {
                throw new AssertionError();
            } else {
                this.loginUserProvider = loginUserProvider;
            }
        }
    }

    /**
     * The provider is queried on every call, so each presenter is built with the LoginUser it
     * returns at that moment. A null presenter throws NullPointerException with the quoted
     * message.
     */
    @Override
    public RelationContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideUserPresenter(this.loginUserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RelationContract.Presenter> create(RelationModule module, Provider<LoginUser> loginUserProvider) {
        return new RelationPresenterFactory(module, loginUserProvider);
    }
}
