/*
 * Gives a VaccinationCardFirstFragment its presenter and three list adapters, each taken from a
 * Provider passed in through the constructor or create(). The providers are stored once. Each
 * injectMembers call then calls get() on each adapter provider and writes the results onto the
 * fragment's fields.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.vaccination.contract.CardContract.Presenter;
import com.zaldator.healthy.vaccination.ui.adapter.VacAppointmentAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and three adapters on a VaccinationCardFirstFragment.
 */
public final class VaccinationCardFirstFragment_MembersInjector implements MembersInjector<VaccinationCardFirstFragment> {
  /**
   * Kept for the injector's lifetime; no provider is resolved here, only later inside
   * injectMembers.
   */
  private final Provider<Presenter> presenterProvider;
    private final Provider<VaccinationCardAdapter> cardAdapterProvider;
    private final Provider<VacAppointmentAdapter> appointmentAdapterProvider;
    private final Provider<VacPartAdapter> vacPartsAdapterProvider;

    public VaccinationCardFirstFragment_MembersInjector(Provider<Presenter> presenterProvider, Provider<VaccinationCardAdapter> cardAdapterProvider, Provider<VacAppointmentAdapter> appointmentAdapterProvider, Provider<VacPartAdapter> vacPartsAdapterProvider){

      // These null checks run only when the JVM has assertions enabled; otherwise a null provider
      // is stored and only fails when injectMembers calls get() on it.
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;

      assert cardAdapterProvider != null;
      this.cardAdapterProvider = cardAdapterProvider;

      assert appointmentAdapterProvider != null;
      this.appointmentAdapterProvider = appointmentAdapterProvider;

      assert vacPartsAdapterProvider != null;
      this.vacPartsAdapterProvider = vacPartsAdapterProvider;
    }

  /**
   * Static factory with the constructor's argument order; every provider has a distinct type, so
   * swapping two arguments does not compile.
   */
  public static MembersInjector<VaccinationCardFirstFragment> create(Provider<Presenter> presenterProvider, Provider<VaccinationCardAdapter> cardAdapterProvider, Provider<VacAppointmentAdapter> appointmentAdapterProvider, Provider<VacPartAdapter> vacPartsAdapterProvider) {
    return new VaccinationCardFirstFragment_MembersInjector(presenterProvider, cardAdapterProvider, appointmentAdapterProvider, vacPartsAdapterProvider);
  }

  @Override
  public void injectMembers(VaccinationCardFirstFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the shared base-fragment helper, which receives the provider
    // itself rather than a resolved presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.cardAdapter = cardAdapterProvider.get();
    instance.appointmentAdapter = appointmentAdapterProvider.get();
    instance.vacPartsAdapter = vacPartsAdapterProvider.get();
  }
}
