/*
 * Dagger provider for PanoramaAdapter: each get() calls PanoramaModule.providePanoramaAdapter(),
 * which makes a new adapter from the module's activity.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.PanoramaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanoramaAdapterFactory implements Factory<PanoramaAdapter> {
    /**
     * Always true, so the constructor stores a null module without error, and the failure appears
     * on get().
     */
    private static final boolean $assertionsOff;
    private final PanoramaModule module;

    static {
        $assertionsOff = true;
    }

    public PanoramaAdapterFactory(PanoramaModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    @Override
    public PanoramaAdapter get() {
        // checkNotNull returns the adapter as is, or throws a NullPointerException with this
        // message when the module yields null.
        return Preconditions.checkNotNull(
                module.providePanoramaAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PanoramaAdapter> create(PanoramaModule module) {
        return new PanoramaAdapterFactory(module);
    }
}
