/*
 * Factory that yields a MessagePresenter by passing its stored Provider<LoginUser> to
 * MessageListModule.providePresenter. The module and the provider are fixed at construction
 * through create or the constructor. Each get asks the module again, so each call returns the new
 * presenter the module builds on that call.
 */
package com.zaldator.healthy.message.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.contract.MessagePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvidePresenterFactory implements Factory<MessagePresenter> {
    private static final boolean $assertionsDisabled;
    private final MessageListModule module;
    private final Provider<LoginUser> loginUserProvider;

    static {
        $assertionsDisabled = true;
    }

    @Override
    public MessagePresenter get() {
        return providePresenter();
    }

    /**
     * Because $assertionsDisabled is always true here, neither nested check throws, and both
     * arguments are stored even when null.
     */
    public MessageListModule_ProvidePresenterFactory(MessageListModule module, Provider<LoginUser> loginUserProvider) {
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

    public MessagePresenter providePresenter() {
        // The provider itself, not a resolved LoginUser, is handed on; a null presenter from the
        // module becomes a NullPointerException.
        return Preconditions.checkNotNull(this.module.providePresenter(this.loginUserProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessagePresenter> create(MessageListModule module, Provider<LoginUser> loginUserProvider) {
        return new MessageListModule_ProvidePresenterFactory(module, loginUserProvider);
    }
}
