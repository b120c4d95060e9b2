/*
 * Factory that yields a MessageDetailAdapter by calling provideAdapter on the MessageListModule it
 * was built with. get, provideAdapter and the static create all lead to that one module method,
 * and a null result is turned into a NullPointerException.
 */
package com.zaldator.healthy.message.di.module;

import com.zaldator.healthy.message.adapter.MessageDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvideAdapterFactory implements Factory<MessageDetailAdapter> {
    /**
     * Set to true once in the static block, so the constructor's null check short-circuits and
     * never throws.
     */
    private static final boolean $assertionsDisabled;
    private final MessageListModule module;

    static {
        $assertionsDisabled = true;
    }

    @Override
    public MessageDetailAdapter get() {
        return provideAdapter();
    }

    public MessageListModule_ProvideAdapterFactory(MessageListModule module) {
        if ($assertionsDisabled || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public MessageDetailAdapter provideAdapter() {
        return Preconditions.checkNotNull(this.module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageDetailAdapter> create(MessageListModule module) {
        return new MessageListModule_ProvideAdapterFactory(module);
    }
}
