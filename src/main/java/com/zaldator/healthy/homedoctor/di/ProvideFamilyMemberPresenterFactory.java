/*
 * Dagger factory that builds FamilyMemberContract.Presenter by pulling a LoginUser from the user
 * provider and handing it to SignHomeModule.provideFamilyMemberPresenter(). The module and the
 * provider are both held from construction. The user is fetched again on every get(), so the
 * provider's own scope decides whether successive presenters see the same LoginUser.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberContract;

import com.zaldator.healthy.homedoctor.di.module.SignHomeModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFamilyMemberPresenterFactory implements Factory<FamilyMemberContract.Presenter> {
    private static final boolean $assertionsOff;
    private final SignHomeModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // Fixed at true, so neither constructor check throws; a null module or provider is only
        // hit inside get().
        $assertionsOff = true;
    }

    public ProvideFamilyMemberPresenterFactory(SignHomeModule familyMemberModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && familyMemberModule == null) {
            throw new AssertionError();
        }
        this.module = familyMemberModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<FamilyMemberContract.Presenter> create(SignHomeModule familyMemberModule, Provider<LoginUser> userProvider) {
        return new ProvideFamilyMemberPresenterFactory(familyMemberModule, userProvider);
    }

    @Override
    public FamilyMemberContract.Presenter get() {
        // The user is resolved first and then passed to the module. A null presenter from the
        // module ends as a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideFamilyMemberPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
