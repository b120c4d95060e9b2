/*
 * Dagger factory that returns a ServiceRecentAdapter by delegating each get() to
 * ServiceRecentModule.provideRecentAdapter(). That method makes a new adapter around the module's
 * activity on every call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.ServiceRecentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRecentAdapterFactory implements Factory<ServiceRecentAdapter> {
    private static final boolean $assertionsOff;
    private final ServiceRecentModule module;

    static {
        // Because the flag is true, a null module passes the constructor and fails only in get().
        $assertionsOff = true;
    }

    public ProvideRecentAdapterFactory(ServiceRecentModule serviceRecentModule) {
        if (!$assertionsOff && serviceRecentModule == null) {
            throw new AssertionError();
        }
        this.module = serviceRecentModule;
    }

    public static Factory<ServiceRecentAdapter> create(ServiceRecentModule serviceRecentModule) {
        return new ProvideRecentAdapterFactory(serviceRecentModule);
    }

    @Override
    public ServiceRecentAdapter get() {
        // A null adapter from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideRecentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
