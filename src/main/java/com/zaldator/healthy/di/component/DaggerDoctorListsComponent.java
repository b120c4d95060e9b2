/*
 * Implements the doctor-list component by creating a presenter, a doctor list adapter and a date
 * adapter. Each comes from DoctorListsModule alone and is cached with DoubleCheck. The three
 * providers are then passed to DoctorListsActivity's members injector. The Builder insists on both
 * the module and an AppComponent before build.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity_MembersInjector;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsPresenter;
import com.zaldator.healthy.adapter.schedule.DoctorDateAdapter;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.di.module.DoctorListsModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDoctorListsComponent implements DoctorListsComponent {
  private MembersInjector<DoctorListsActivity> membersInjector;

  private Provider<DoctorListsPresenter> presenter;

  /**
   * Declared as the dl7 recycler library's BaseQuickAdapter of Doctor, so the injector sees that
   * type whatever the module builds.
   */
  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter<Doctor>> adapter;

  private Provider<DoctorDateAdapter> dateAdapter;

  private DaggerDoctorListsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * None of the three factories depends on another, so only the injector's place after them
   * matters: it is given the provider fields as they stand.
   */
  private void initialize(final Builder builder) {

    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.DoctorListPresenterFactory.create(
                builder.doctorListsModule));

    this.adapter = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.DoctorAdapterFactory.create(builder.doctorListsModule));

    this.dateAdapter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.DoctorItemFactory.create(builder.doctorListsModule));

    this.membersInjector =
        DoctorListsActivity_MembersInjector.create(
            presenter, adapter, dateAdapter);
  }

  /**
   * Each call fills the activity's fields anew. Because the providers are cached, two activities
   * injected from one component share the same presenter and adapters.
   */
  @Override
  public void inject(DoctorListsActivity hospitalListActivity) {
    membersInjector.injectMembers(hospitalListActivity);
  }

  public static final class Builder {
    private DoctorListsModule doctorListsModule;

    private AppComponent appComponent;

    private Builder() {}

    public DoctorListsComponent build() {
      if (doctorListsModule == null) {
        throw new IllegalStateException(
            DoctorListsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorListsComponent(this);
    }

    public Builder setDoctorListsModule(DoctorListsModule doctorListsModule) {
      // Null is rejected here with a NullPointerException, before build's IllegalStateException
      // check would see it.
      this.doctorListsModule = Preconditions.checkNotNull(doctorListsModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
