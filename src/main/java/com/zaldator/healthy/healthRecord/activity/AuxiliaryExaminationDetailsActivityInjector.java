/*
 * Injects an AuxiliaryExaminationDetailsActivity with an AuxiliaryExaminationContract presenter
 * and an AuxiliaryExaminationTitleAdapter. It follows the same pattern as the result-screen
 * injector, but this screen gets the title adapter rather than the result adapter.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationTitleAdapter;
import com.zaldator.healthy.healthRecord.detail.AuxiliaryExaminationContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuxiliaryExaminationDetailsActivityInjector implements MembersInjector<AuxiliaryExaminationDetailsActivity> {
  private final Provider<AuxiliaryExaminationContract.Presenter> presenterProvider;

  private final Provider<AuxiliaryExaminationTitleAdapter> adapterProvider;

  public AuxiliaryExaminationDetailsActivityInjector(
      Provider<AuxiliaryExaminationContract.Presenter> presenterProvider,
      Provider<AuxiliaryExaminationTitleAdapter> adapterProvider) {

    // Asserts only take effect with assertions enabled, so a null provider is not reliably
    // rejected here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AuxiliaryExaminationDetailsActivity> create(
      Provider<AuxiliaryExaminationContract.Presenter> presenterProvider,
      Provider<AuxiliaryExaminationTitleAdapter> adapterProvider) {
    return new AuxiliaryExaminationDetailsActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AuxiliaryExaminationDetailsActivity instance) {
    // Rejects a null activity up front with a clear message instead of failing inside the base
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first through the base helper, then the adapter from its provider.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }

}
