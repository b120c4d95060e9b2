/*
 * Supplies DoctorListsPresenter via DoctorListsModule.provideDoctorListPresenter; the presenter is
 * bound by its concrete class with no interface in between, and each get builds a new one on the
 * module's activity.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.doctor.lists.DoctorListsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorListPresenterFactory implements Factory<DoctorListsPresenter> {
  private final DoctorListsModule module;

  public DoctorListPresenterFactory(DoctorListsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DoctorListsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDoctorListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorListsPresenter> create(DoctorListsModule module) {
    return new DoctorListPresenterFactory(module);
  }
}
