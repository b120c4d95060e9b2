/*
 * Builds the manage presenter by fetching a LoginUser from a provider and passing it to
 * ManageActivityModule.provideManagePresenter. Both inputs are fixed at construction, and the
 * asserts only run when assertions are enabled.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.vaccination.contract.VaccinationContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideManagePresenterFactory implements Factory<VaccinationContract.ManagePresenter> {
    private final ManageActivityModule module;
    private final Provider<LoginUser> userProvider;

    public ProvideManagePresenterFactory(ManageActivityModule module, Provider<LoginUser> userProvider) {
        assert module != null;
        this.module = module;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    @Override
    public VaccinationContract.ManagePresenter get() {
        // userProvider.get runs on every get, before the module method, so each presenter made
        // here asks for the user afresh. A null user goes through unchecked unless the provider
        // rejects it, as the manage component's provider does.
        return Preconditions.checkNotNull(module.provideManagePresenter(userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VaccinationContract.ManagePresenter> create(ManageActivityModule module, Provider<LoginUser> userProvider) {
        return new ProvideManagePresenterFactory(module, userProvider);
    }
}
