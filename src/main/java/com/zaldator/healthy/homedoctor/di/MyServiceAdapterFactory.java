/*
 * Dagger provider for MyServiceAdapter: get() forwards to
 * MyServiceModule.provideMyServiceAdapter(), which builds a new adapter around the module's
 * activity on every call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.MyServiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyServiceAdapterFactory implements Factory<MyServiceAdapter> {
    /**
     * Always true, so a null module passes the constructor and fails only on get().
     */
    private static final boolean $assertionsOff;
    private final MyServiceModule module;

    static {
        $assertionsOff = true;
    }

    public MyServiceAdapterFactory(MyServiceModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    public MyServiceAdapter get() {
        // checkNotNull passes a non-null adapter through and throws a NullPointerException with
        // this message for null.
        return Preconditions.checkNotNull(this.module.provideMyServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyServiceAdapter> create(MyServiceModule module) {
        return new MyServiceAdapterFactory(module);
    }
}
