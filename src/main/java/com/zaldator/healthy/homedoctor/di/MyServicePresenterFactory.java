/*
 * Builds HealthRecordContract.Presenter on demand: get() resolves a LoginUser from userProvider
 * and hands it to MyServiceModule.provideMyServicePresenter, which pairs it with the stored
 * activity in a new MyServicePresenter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyServicePresenterFactory implements Factory<HealthRecordContract.Presenter> {
    private static final boolean $assertionsOff;
    private final MyServiceModule module;
    /**
     * Asked again on every get(), so each presenter gets the LoginUser the provider returns at
     * that moment.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public MyServicePresenterFactory(MyServiceModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public HealthRecordContract.Presenter get() {
        // The user lookup runs before the module method; a null presenter is reported as a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(this.module.provideMyServicePresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HealthRecordContract.Presenter> create(MyServiceModule module, Provider<LoginUser> userProvider) {
        return new MyServicePresenterFactory(module, userProvider);
    }
}
