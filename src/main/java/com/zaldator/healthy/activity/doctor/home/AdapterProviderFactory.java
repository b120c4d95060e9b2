/*
 * Dagger factory that hands out the module's doctor list adapter. get() delegates to
 * provideAdapter(), which calls the module on every request and throws NullPointerException with
 * the fixed message if the module returns null.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.healthy.been.doctor.Doctor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProviderFactory implements
        Factory<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> {
    private final DoctorHomeModule module;

    public AdapterProviderFactory(DoctorHomeModule module) {
        // This check runs only when the JVM has assertions enabled. Without them, a null module
        // fails later, on the first provideAdapter() call.
        assert module != null;
        this.module = module;
    }

    @Override
    public com.dl7.recycler.adapter.BaseQuickAdapter<Doctor> get() {
        return provideAdapter();
    }

    public com.dl7.recycler.adapter.BaseQuickAdapter<Doctor> provideAdapter() {
        return Preconditions.checkNotNull(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>>
    create(DoctorHomeModule module) {
        return new AdapterProviderFactory(module);
    }
}
