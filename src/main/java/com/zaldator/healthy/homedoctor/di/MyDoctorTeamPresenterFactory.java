/*
 * Builds ServiceItemContract.Presenter on demand: get() resolves a LoginUser from userProvider,
 * passes it to MyDoctorTeamModule.provideMyDoctorTeamPresenter, and null-checks the new
 * MyDoctorTeamPresenter before returning it.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDoctorTeamPresenterFactory implements Factory<ServiceItemContract.Presenter> {
    private static final boolean $assertionsOff;
    private final MyDoctorTeamModule module;
    /**
     * Queried on each get(), not at construction, so the user is picked up at the time the
     * presenter is created.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public MyDoctorTeamPresenterFactory(MyDoctorTeamModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public ServiceItemContract.Presenter get() {
        // Evaluation order is provider first, then module, then null check; a null presenter
        // yields a NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideMyDoctorTeamPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceItemContract.Presenter> create(MyDoctorTeamModule module, Provider<LoginUser> userProvider) {
        return new MyDoctorTeamPresenterFactory(module, userProvider);
    }
}
