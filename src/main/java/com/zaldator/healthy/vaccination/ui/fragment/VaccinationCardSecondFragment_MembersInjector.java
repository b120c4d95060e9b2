/*
 * Fills a VaccinationCardSecondFragment's presenter and four adapters from Providers captured
 * once, at construction or through create(). Each injectMembers call resolves every provider and
 * assigns the results, so the fragment's adapter fields must stay visible to this class under the
 * names written here.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.vaccination.contract.SecondCardContract.SecondPresenter;
import com.zaldator.healthy.vaccination.ui.adapter.VacDoseNumAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacMonthAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardTextAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccinationCardSecondFragment_MembersInjector implements MembersInjector<VaccinationCardSecondFragment> {
  /**
   * The five providers are kept for the injector's lifetime and are not resolved until
   * injectMembers runs.
   */
  private final Provider<SecondPresenter> presenterProvider;
    private final Provider<VaccinationCardTextAdapter> cardAdapterProvider;
    private final Provider<VacMonthAdapter> monthAdapterProvider;
    private final Provider<VacDoseNumAdapter> doseNumAdapterProvider;
    private final Provider<VacPartAdapter> partAdapterProvider;

    public VaccinationCardSecondFragment_MembersInjector(Provider<SecondPresenter> presenterProvider, Provider<VaccinationCardTextAdapter> cardAdapterProvider, Provider<VacMonthAdapter> monthAdapterProvider, Provider<VacDoseNumAdapter> doseNumAdapterProvider, Provider<VacPartAdapter> partAdapterProvider){

      // These checks only fire with assertions enabled; if they are off, a null provider is
      // accepted here and fails later at its get() call.
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;

      assert cardAdapterProvider != null;
      this.cardAdapterProvider = cardAdapterProvider;

      assert monthAdapterProvider != null;
      this.monthAdapterProvider = monthAdapterProvider;

      assert doseNumAdapterProvider != null;
      this.doseNumAdapterProvider = doseNumAdapterProvider;

      assert partAdapterProvider != null;
      this.partAdapterProvider = partAdapterProvider;
    }

  /**
   * Static factory taking the providers in the constructor's order; each has a distinct type, so a
   * swapped argument does not compile.
   */
  public static MembersInjector<VaccinationCardSecondFragment> create(Provider<SecondPresenter> presenterProvider, Provider<VaccinationCardTextAdapter> cardAdapterProvider, Provider<VacMonthAdapter> monthAdapterProvider, Provider<VacDoseNumAdapter> doseNumAdapterProvider, Provider<VacPartAdapter> partAdapterProvider) {
    return new VaccinationCardSecondFragment_MembersInjector(presenterProvider, cardAdapterProvider, monthAdapterProvider, doseNumAdapterProvider, partAdapterProvider);
  }

  @Override
  public void injectMembers(VaccinationCardSecondFragment instance) {
    // Rejects a null fragment before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handed over as its provider to the shared base-fragment helper; the
    // adapters below are resolved directly and written in card, month, dose, part order.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.cardAdapter = cardAdapterProvider.get();
    instance.monthAdapter = monthAdapterProvider.get();
    instance.doseNumAdapter = doseNumAdapterProvider.get();
    instance.partAdapter = partAdapterProvider.get();
  }
}
