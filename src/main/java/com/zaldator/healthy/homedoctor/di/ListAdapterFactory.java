/*
 * Dagger provider that forwards each request for the list adapter binding to
 * ListModule.provideListAdapter() and null-checks the adapter before returning it.
 */
package com.zaldator.healthy.homedoctor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() yields a new LogisticsStatusAdapter through ListModule, typed only as
 * com.dl7.recycler.adapter.BaseQuickAdapter<String>.
 */
public final class ListAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter<String>> {
    /**
     * Always true, so a null module gets past the constructor and only fails when get()
     * dereferences it.
     */
    private static final boolean $assertionsOff;
    private final ListModule module;

    static {
        $assertionsOff = true;
    }

    public ListAdapterFactory(ListModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    /**
     * The module reads the activity from its dataSource at this call, not when the module was
     * created, so the adapter reflects the data source's state at provision time.
     */
    public com.dl7.recycler.adapter.BaseQuickAdapter<String> get() {
        return Preconditions.checkNotNull(this.module.provideListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter<String>> create(ListModule module) {
        return new ListAdapterFactory(module);
    }
}
