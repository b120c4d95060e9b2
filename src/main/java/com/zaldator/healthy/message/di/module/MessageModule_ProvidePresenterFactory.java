/*
 * Factory that yields a ListPresenter: each get calls MessageModule.providePresenter with the
 * stored Provider<LoginUser>. The module builds a new presenter on each such call, so each get
 * returns a fresh one. The module and the provider are fixed when create or the constructor runs.
 */
package com.zaldator.healthy.message.di.module;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.healthy.been.user.LoginUser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvidePresenterFactory implements Factory<ListPresenter> {
    private static final boolean $assertionsDisabled;
    private final MessageModule module;
    private final Provider<LoginUser> loginUserProvider;

    static {
        $assertionsDisabled = true;
    }

    @Override
    public ListPresenter get() {
        return providePresenter();
    }

    /**
     * The nested checks test the module first and then the provider; with $assertionsDisabled
     * true, both short-circuit and nothing throws.
     */
    public MessageModule_ProvidePresenterFactory(MessageModule module, Provider<LoginUser> loginUserProvider) {
        if ($assertionsDisabled || module != null) {
            this.module = module;
            if ($assertionsDisabled || loginUserProvider != null) {
                this.loginUserProvider = loginUserProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public ListPresenter providePresenter() {
        // A null from the module is turned into a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(this.module.providePresenter(this.loginUserProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListPresenter> create(MessageModule module, Provider<LoginUser> loginUserProvider) {
        return new MessageModule_ProvidePresenterFactory(module, loginUserProvider);
    }
}
