/*
 * Dagger members injector that gives an InHospitalactivity an InhospitalDetailContract presenter.
 * The provider is captured once at construction. Every injectMembers call passes it unchanged to
 * the shared base-activity helper.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.InhospitalDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InHospitalactivityMembersInjector implements MembersInjector<InHospitalactivity> {
  private final Provider<InhospitalDetailContract.Presenter> presenterProvider;

  public InHospitalactivityMembersInjector(
      Provider<InhospitalDetailContract.Presenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InHospitalactivity> create(
      Provider<InhospitalDetailContract.Presenter> presenterProvider) {
    return new InHospitalactivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InHospitalactivity instance) {
    // A null target is refused before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a resolved presenter, goes to the helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
