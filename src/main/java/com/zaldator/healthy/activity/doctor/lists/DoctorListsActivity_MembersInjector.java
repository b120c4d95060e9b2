/*
 * Sets the injected members of DoctorListsActivity from three providers: the presenter, the doctor
 * list adapter and the date adapter. The providers are fixed at construction, and each
 * injectMembers call draws one value from each of them and stores it on the instance.
 */
package com.zaldator.healthy.activity.doctor.lists;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.adapter.schedule.DoctorDateAdapter;
import com.zaldator.healthy.been.doctor.Doctor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DoctorListsActivity_MembersInjector implements MembersInjector<DoctorListsActivity> {
  private final Provider<DoctorListsPresenter> presenterProvider;
  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider;
  private final Provider<DoctorDateAdapter> dateAdapterProvider;

  public DoctorListsActivity_MembersInjector(
      Provider<DoctorListsPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider,
      Provider<DoctorDateAdapter> dateAdapterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider passes
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dateAdapterProvider != null;
    this.dateAdapterProvider = dateAdapterProvider;
  }

  public static MembersInjector<DoctorListsActivity> create(
      Provider<DoctorListsPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapterProvider,
      Provider<DoctorDateAdapter> dateAdapterProvider) {
    return new DoctorListsActivity_MembersInjector(
        presenterProvider, adapterProvider, dateAdapterProvider);
  }

  @Override
  public void injectMembers(DoctorListsActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the base-activity injector, since that field belongs to
    // BaseActivity.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.doctorAdapter = adapterProvider.get();
    instance.dateAdapter = dateAdapterProvider.get();
  }
}
