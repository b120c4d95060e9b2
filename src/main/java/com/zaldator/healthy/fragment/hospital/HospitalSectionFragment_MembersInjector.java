/*
 * Fills a HospitalSectionFragment's presenter and its two adapters from three providers stored at
 * construction. The presenter goes through the base fragment's shared helper. The adapters are
 * assigned directly to the fragment's package-visible fields. Each injection calls get on every
 * provider again, so the fragment receives whatever instances the component's bindings supply at
 * that moment.
 */
package com.zaldator.healthy.fragment.hospital;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.adapter.department.DepartmentAdapter;
import com.zaldator.healthy.adapter.department.SelectableDepartmentAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HospitalSectionFragment_MembersInjector
    implements MembersInjector<HospitalSectionFragment> {
  private final Provider<HospitalPresenter> presenterProvider;

  private final Provider<SelectableDepartmentAdapter> sectionAdapterProvider;

  private final Provider<DepartmentAdapter> diseaseAdapterProvider;

  public HospitalSectionFragment_MembersInjector(
      Provider<HospitalPresenter> presenterProvider,
      Provider<SelectableDepartmentAdapter> sectionAdapterProvider,
      Provider<DepartmentAdapter> diseaseAdapterProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sectionAdapterProvider != null;
    this.sectionAdapterProvider = sectionAdapterProvider;
    assert diseaseAdapterProvider != null;
    this.diseaseAdapterProvider = diseaseAdapterProvider;
  }

  public static MembersInjector<HospitalSectionFragment> create(
      Provider<HospitalPresenter> presenterProvider,
      Provider<SelectableDepartmentAdapter> sectionAdapterProvider,
      Provider<DepartmentAdapter> diseaseAdapterProvider) {
    return new HospitalSectionFragment_MembersInjector(
        presenterProvider, sectionAdapterProvider, diseaseAdapterProvider);
  }

  @Override
  public void injectMembers(HospitalSectionFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(HospitalSectionFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set before inject returns in initView, which the list wiring in
    // initData depends on.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.sectionAdapter = sectionAdapterProvider.get();
    instance.diseaseAdapter = diseaseAdapterProvider.get();
  }

}
