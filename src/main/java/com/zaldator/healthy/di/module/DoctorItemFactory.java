/*
 * Supplies DoctorDateAdapter through DoctorListsModule.provideDoctorItem, which constructs a new
 * adapter on the stored DoctorListsActivity each time, so two injection points receive two
 * separate adapters.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.adapter.schedule.DoctorDateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorItemFactory implements Factory<DoctorDateAdapter> {
  private final DoctorListsModule module;

  public DoctorItemFactory(DoctorListsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DoctorDateAdapter get() {
    return Preconditions.checkNotNull(
        module.provideDoctorItem(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorDateAdapter> create(DoctorListsModule module) {
    return new DoctorItemFactory(module);
  }
}
