/*
 * Dagger members injector that supplies an InHospitalExpenseActivity with an ExpenseDetailContract
 * presenter. It keeps the provider from construction and, on each injectMembers call, passes it to
 * the shared base-activity helper.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.ExpenseDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InHospitalExpenseActivityMembersInjector implements MembersInjector<InHospitalExpenseActivity> {
  private final Provider<ExpenseDetailContract.Presenter> presenterProvider;

  public InHospitalExpenseActivityMembersInjector(
      Provider<ExpenseDetailContract.Presenter> presenterProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InHospitalExpenseActivity> create(
      Provider<ExpenseDetailContract.Presenter> presenterProvider) {
    return new InHospitalExpenseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InHospitalExpenseActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider is handed over unresolved; this class never calls get() on it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
