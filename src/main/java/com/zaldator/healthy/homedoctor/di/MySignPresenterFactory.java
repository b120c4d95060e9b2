/*
 * Builds MySignContract.Presenter on demand: get() resolves a LoginUser from userProvider, passes
 * it to MySignModule.provideMySignPresenter, and null-checks the new SignRecordPresenter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.MySignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 我的签约
 */
public final class MySignPresenterFactory implements Factory<MySignContract.Presenter> {
    private static final boolean $assertionsOff;
    private final MySignModule module;
    /**
     * Consulted on each get() rather than once, so later presenters pick up whatever user the
     * provider then returns.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public MySignPresenterFactory(MySignModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public MySignContract.Presenter get() {
        // The provider runs first, then the module, then the null check, which throws a
        // NullPointerException with the message below if the presenter is null.
        return Preconditions.checkNotNull(this.module.provideMySignPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MySignContract.Presenter> create(MySignModule module, Provider<LoginUser> userProvider) {
        return new MySignPresenterFactory(module, userProvider);
    }
}
