/*
 * Factory that yields a MessageTypeAdapter by delegating each get to MessageModule.provideAdapter,
 * and throws a NullPointerException if the module returns null.
 */
package com.zaldator.healthy.message.di.module;

import com.zaldator.healthy.message.adapter.MessageTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideAdapterFactory implements Factory<MessageTypeAdapter> {
    /**
     * Always true after class initialisation, so the constructor stores the module without its
     * null check ever throwing.
     */
    private static final boolean $assertionsDisabled;
    private final MessageModule module;

    static {
        $assertionsDisabled = true;
    }

    @Override
    public MessageTypeAdapter get() {
        return provideAdapter();
    }

    public MessageModule_ProvideAdapterFactory(MessageModule module) {
        if ($assertionsDisabled || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public MessageTypeAdapter provideAdapter() {
        return Preconditions.checkNotNull(this.module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<MessageTypeAdapter> create(MessageModule module) {
        return new MessageModule_ProvideAdapterFactory(module);
    }
}
