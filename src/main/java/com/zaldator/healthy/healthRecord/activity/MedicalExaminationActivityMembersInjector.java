/*
 * Dagger members injector that gives a MedicalExaminationActivity a MedicalExaminationContract
 * presenter. The provider is fixed at construction. Each injectMembers call passes it, unresolved,
 * to the shared base-activity helper.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.MedicalExaminationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalExaminationActivityMembersInjector implements MembersInjector<MedicalExaminationActivity> {
  private final Provider<MedicalExaminationContract.Presenter> presenterProvider;

  public MedicalExaminationActivityMembersInjector(
      Provider<MedicalExaminationContract.Presenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicalExaminationActivity> create(
      Provider<MedicalExaminationContract.Presenter> presenterProvider) {
    return new MedicalExaminationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicalExaminationActivity instance) {
    // A null activity is rejected with a NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; this activity gets no other members from this injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
