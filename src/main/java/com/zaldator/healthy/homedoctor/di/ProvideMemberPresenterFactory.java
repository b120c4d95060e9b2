/*
 * Dagger factory for HomeDoctorDelegateContract.Presenter. Each get() takes a LoginUser from the
 * provider and passes it to HomeDoctorDelegateModule.provideMemberPresenter(). That method
 * combines the user with the view and token stored in the module to make a new MemberPresenter.
 * The factory keeps no presenter of its own between calls.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorDelegateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMemberPresenterFactory implements Factory<HomeDoctorDelegateContract.Presenter> {
    private static final boolean $assertionsOff;
    private final HomeDoctorDelegateModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // Always true here, so both checks in the constructor are bypassed and null arguments are
        // stored as given.
        $assertionsOff = true;
    }

    public ProvideMemberPresenterFactory(HomeDoctorDelegateModule homeDoctorDelegateModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && homeDoctorDelegateModule == null) {
            throw new AssertionError();
        }
        this.module = homeDoctorDelegateModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<HomeDoctorDelegateContract.Presenter> create(HomeDoctorDelegateModule homeDoctorDelegateModule, Provider<LoginUser> userProvider) {
        return new ProvideMemberPresenterFactory(homeDoctorDelegateModule, userProvider);
    }

    @Override
    public HomeDoctorDelegateContract.Presenter get() {
        // The user is fetched on every call, and the module's result is checked for null, throwing
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideMemberPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
