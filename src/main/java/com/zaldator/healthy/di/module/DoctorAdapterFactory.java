package com.zaldator.healthy.di.module;

import com.dl7.recycler.a.b;
import com.zaldator.healthy.been.doctor.Doctor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies b<Doctor> from DoctorListsModule; injection sites must ask for b<Doctor>, not raw b.
 */
public final class DoctorAdapterFactory implements Factory<b<Doctor>> {
  private final DoctorListsModule module;

  public DoctorAdapterFactory(DoctorListsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public b<Doctor> get() {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideDoctorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b<Doctor>> create(DoctorListsModule module) {
    return new DoctorAdapterFactory(module);
  }
}
