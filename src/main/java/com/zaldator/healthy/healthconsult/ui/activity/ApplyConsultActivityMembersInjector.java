/*
 * Dagger member injector for ApplyConsultActivity. It holds providers for the presenter and the
 * doctor adapter. Each injectMembers call takes one instance from each provider. The presenter
 * goes in through the base activity's injector, and the adapter is assigned straight to the field.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthconsult.b.ApplyContract;
import com.zaldator.healthy.healthconsult.ui.adapter.TeamDoctorAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyConsultActivityMembersInjector implements MembersInjector<ApplyConsultActivity> {
  private final Provider<ApplyContract.ApplyPresenter> presenterProvider;
  private final Provider<TeamDoctorAdapter> adapterProvider;

  public ApplyConsultActivityMembersInjector(
      Provider<ApplyContract.ApplyPresenter> presenterProvider,
      Provider<TeamDoctorAdapter> adapterProvider) {
    // These asserts only run when assertions are enabled. Without them, a null provider is
    // accepted here and only fails at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory the component uses, the same as calling the constructor.
   */
  public static MembersInjector<ApplyConsultActivity> create(
      Provider<ApplyContract.ApplyPresenter> presenterProvider,
      Provider<TeamDoctorAdapter> adapterProvider) {
    return new ApplyConsultActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ApplyConsultActivity instance) {
    // A null activity is rejected with a clear message before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited from BaseActivity, so the base injector sets it, while the
    // package-visible adapter field is set directly.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
