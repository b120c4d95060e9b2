/*
 * Dagger provider for SignMessageAdapter: get() delegates to
 * NotificationMsgSignModule.provideNotificationMsgSignAdapter(), which builds a new adapter around
 * the module's activity each time.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.SignMessageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationAdapterFactory implements Factory<SignMessageAdapter> {
    /**
     * Fixed at true, so the constructor's assert always passes and a null module only fails when
     * get() runs.
     */
    private static final boolean $assertionsOff;
    private final NotificationMsgSignModule module;

    static {
        $assertionsOff = true;
    }

    public NotificationAdapterFactory(NotificationMsgSignModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    public SignMessageAdapter get() {
        // A non-null adapter is returned unchanged; a null one becomes a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideNotificationMsgSignAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignMessageAdapter> create(NotificationMsgSignModule module) {
        return new NotificationAdapterFactory(module);
    }
}
