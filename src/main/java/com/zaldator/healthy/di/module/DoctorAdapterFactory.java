/*
 * Wraps DoctorListsModule.provideDoctorAdapter, which builds a new DoctorAdapter on the activity
 * per call, so every get returns a separate adapter instance typed as BaseQuickAdapter<Doctor>.
 */
package com.zaldator.healthy.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.healthy.been.doctor.Doctor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BaseQuickAdapter<Doctor> from DoctorListsModule; injection sites must ask for
 * BaseQuickAdapter<Doctor>, not raw BaseQuickAdapter.
 */
public final class DoctorAdapterFactory implements Factory<BaseQuickAdapter<Doctor>> {
  private final DoctorListsModule module;

  public DoctorAdapterFactory(DoctorListsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter<Doctor> get() {
    // checkNotNull throws NullPointerException with this message if the module ever returns null,
    // so callers never receive a null adapter.
    return Preconditions.checkNotNull(
        module.provideDoctorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter<Doctor>> create(DoctorListsModule module) {
    return new DoctorAdapterFactory(module);
  }
}
