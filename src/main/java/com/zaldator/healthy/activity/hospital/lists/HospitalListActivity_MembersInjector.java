/*
 * Fills the injected fields of HospitalListActivity from three providers. The presenter is set
 * through BaseActivityMembersInjector.injectPresenter, and the hospital list adapter and city
 * adapter are assigned directly. Each injectMembers call takes fresh values from the providers,
 * and a null activity is rejected with NullPointerException. create is a static shortcut for the
 * constructor.
 */
package com.zaldator.healthy.activity.hospital.lists;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.adapter.city.CityAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HospitalListActivity_MembersInjector
    implements MembersInjector<HospitalListActivity> {
  private final Provider<HospitalListPresenter> presenterProvider;
  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter> hospitalAdapterProvider;
  private final Provider<CityAdapter> cityAdapterProvider;

  public HospitalListActivity_MembersInjector(
      Provider<HospitalListPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter> hospitalAdapterProvider,
      Provider<CityAdapter> cityAdapterProvider) {
    // These asserts check the providers only when Java assertions are enabled. Otherwise a null
    // provider is accepted here and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert hospitalAdapterProvider != null;
    this.hospitalAdapterProvider = hospitalAdapterProvider;
    assert cityAdapterProvider != null;
    this.cityAdapterProvider = cityAdapterProvider;
  }

  public static MembersInjector<HospitalListActivity> create(
      Provider<HospitalListPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter> hospitalAdapterProvider,
      Provider<CityAdapter> cityAdapterProvider) {
    return new HospitalListActivity_MembersInjector(
        presenterProvider, hospitalAdapterProvider, cityAdapterProvider);
  }

  @Override
  public void injectMembers(HospitalListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The adapters are assigned as fields directly, so these fields must not be private in
    // HospitalListActivity.
    instance.hospitalAdapter = hospitalAdapterProvider.get();
    instance.cityAdapter = cityAdapterProvider.get();
  }
}
