/*
 * Dagger provider for HealthServiceContract.Presenter: get() resolves the current user first, then
 * lets ListModule build the presenter and null-checks the result.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new PlaceholderPresenter on each get(), pairing the module's dataSource with the
 * LoginUser from userProvider.
 */
public final class ListPresenterFactory implements Factory<HealthServiceContract.Presenter> {
    /**
     * The static block sets this to true, so both asserts in the constructor short-circuit and
     * null arguments are accepted.
     */
    private static final boolean $assertionsOff;
    private final ListModule module;
    /**
     * Called again on every get(); two presenters built at different times may therefore hold
     * different LoginUser objects.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public ListPresenterFactory(ListModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public HealthServiceContract.Presenter get() {
        // The user is obtained before provideListPresenter runs, so an exception from userProvider
        // means no presenter is built; a null presenter throws a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(this.module.provideListPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HealthServiceContract.Presenter> create(ListModule module, Provider<LoginUser> userProvider) {
        return new ListPresenterFactory(module, userProvider);
    }
}
