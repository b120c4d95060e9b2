/*
 * Supplies ChildRelationContract.Presenter objects. On each get() it pulls a LoginUser from the
 * injected provider and passes it to ChildRelationModule.provideChildRelationPresenter, which
 * builds a new MemberEditPresenter from the module's view and that user. create() only forwards to
 * the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.ChildRelationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildRelationPresenterFactory implements Factory<ChildRelationContract.Presenter> {
    /**
     * Always true after the static block, so neither nested null check in the constructor throws.
     */
    private static final boolean $assertionsOff;
    private final ChildRelationModule module;
    private final Provider<LoginUser> loginUserProvider;

    static {
        $assertionsOff = true;
    }

    /**
     * The module is assigned before the provider because the second check is nested in the first
     * branch. With the flag set, nulls pass straight through.
     */
    public ChildRelationPresenterFactory(ChildRelationModule module, Provider<LoginUser> loginUserProvider) {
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
     * The LoginUser is fetched anew per call, so each presenter receives the provider's current
     * user. A null presenter throws NullPointerException via checkNotNull.
     */
    @Override
    public ChildRelationContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideChildRelationPresenter(this.loginUserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildRelationContract.Presenter> create(ChildRelationModule module, Provider<LoginUser> loginUserProvider) {
        return new ChildRelationPresenterFactory(module, loginUserProvider);
    }
}
