/*
 * Adapts FeatureServiceModule.provideListAdapter to a Dagger factory so a component can wrap it in
 * a caching provider.
 */
package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.featureservice.ui.adapter.ListServiceAdapter;

public final class ListAdapterFactory implements dagger.internal.Factory<ListServiceAdapter>{

    private final FeatureServiceModule module;

    public ListAdapterFactory(FeatureServiceModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * b returns whatever get returns.
     */
    public ListServiceAdapter b() {
        return get();
    }

    /**
     * Calls the module on every get, so each call builds a new adapter; a null result throws
     * NullPointerException.
     */
    public ListServiceAdapter get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ListServiceAdapter> create(FeatureServiceModule module) {
        return new ListAdapterFactory(module);
    }
}
