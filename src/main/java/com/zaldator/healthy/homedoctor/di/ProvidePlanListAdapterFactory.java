/*
 * Dagger factory that supplies ServiceListAdapter by calling
 * ServicePlanListModule.providePlanListAdapter() on each get(). The module wraps its stored
 * activity in a new adapter each time.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.ServiceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePlanListAdapterFactory implements Factory<ServiceListAdapter> {
    private static final boolean $assertionsOff;
    private final ServicePlanListModule module;

    static {
        // Set to true, which leaves the constructor's null check inactive.
        $assertionsOff = true;
    }

    public ProvidePlanListAdapterFactory(ServicePlanListModule servicePlanListModule) {
        if (!$assertionsOff && servicePlanListModule == null) {
            throw new AssertionError();
        }
        this.module = servicePlanListModule;
    }

    public static Factory<ServiceListAdapter> create(ServicePlanListModule servicePlanListModule) {
        return new ProvidePlanListAdapterFactory(servicePlanListModule);
    }

    @Override
    public ServiceListAdapter get() {
        // checkNotNull rejects a null adapter with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providePlanListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
