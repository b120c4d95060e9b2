/*
 * Fills in an AuxiliaryExaminationActivity's dependencies with Dagger: the presenter through the
 * shared base-activity helper, and the result adapter directly into its field. The two providers
 * are fixed at construction, and create is a static factory for the same constructor.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationResultAdapter;
import com.zaldator.healthy.healthRecord.detail.ExamItemContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuxiliaryExaminationActivityInjector implements MembersInjector<AuxiliaryExaminationActivity> {
  private final Provider<ExamItemContract.Presenter> presenterProvider;

  private final Provider<AuxiliaryExaminationResultAdapter>
      adapterProvider;

  public AuxiliaryExaminationActivityInjector(
      Provider<ExamItemContract.Presenter> presenterProvider,
      Provider<AuxiliaryExaminationResultAdapter> adapterProvider) {

    // These asserts only run when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AuxiliaryExaminationActivity> create(
      Provider<ExamItemContract.Presenter> presenterProvider,
      Provider<AuxiliaryExaminationResultAdapter> adapterProvider) {
    return new AuxiliaryExaminationActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AuxiliaryExaminationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The adapter provider is asked once per injectMembers call.
    instance.adapter = adapterProvider.get();
  }

}
