/*
 * Dagger provider for MySignAdapter: each get() calls MySignModule.provideMySignAdapter(), which
 * constructs a new adapter from the module's activity.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.MySignAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 我的签约
 */
public final class MySignAdapterFactory implements Factory<MySignAdapter> {
    /**
     * Set to true in the static block, so the constructor's assert never fails and null is stored
     * as is.
     */
    private static final boolean $assertionsOff;
    private final MySignModule module;

    static {
        $assertionsOff = true;
    }

    public MySignAdapterFactory(MySignModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    @Override
    public MySignAdapter get() {
        // A null adapter triggers a NullPointerException with this message; otherwise the new
        // adapter is returned unchanged.
        return Preconditions.checkNotNull(
                module.provideMySignAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MySignAdapter> create(MySignModule module) {
        return new MySignAdapterFactory(module);
    }
}
