/*
 * Supplies a VaccinationManageActivity with its presenter and three adapters from Dagger
 * providers. The constructor, or create, keeps one provider for each dependency. Each injection
 * calls every provider once. The presenter goes through BaseActivityMembersInjector, and the
 * adapters are written straight into the activity's package-visible fields.
 */
package com.zaldator.healthy.vaccination.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.vaccination.contract.VaccinationContract;
import com.zaldator.healthy.vaccination.ui.adapter.AppointmentVaccineAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.NextVaccinationAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so injectMembers takes Object and casts it; any other
 * kind of object throws ClassCastException.
 */
public final class VaccinationManageActivity_MembersInjector implements MembersInjector {
  private final Provider<VaccinationContract.ManagePresenter> presenterProvider;
  
  private final Provider<FamilyMemberAdapter> memberAdapterProvider;
  
  private final Provider<AppointmentVaccineAdapter> appointmentAdapterProvider;
  
  private final Provider<NextVaccinationAdapter> nextAdapterProvider;
  
  @Override
  public void injectMembers(Object instance) {
    injectActivity((VaccinationManageActivity) instance); 
  }

  public VaccinationManageActivity_MembersInjector(Provider<VaccinationContract.ManagePresenter> presenterProvider,
      Provider<FamilyMemberAdapter> memberAdapterProvider,
      Provider<AppointmentVaccineAdapter> appointmentAdapterProvider,
      Provider<NextVaccinationAdapter> nextAdapterProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; without them a
    // null provider is stored and fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert memberAdapterProvider != null;
    this.memberAdapterProvider = memberAdapterProvider;
    assert appointmentAdapterProvider != null;
    this.appointmentAdapterProvider = appointmentAdapterProvider;
    assert nextAdapterProvider != null;
    this.nextAdapterProvider = nextAdapterProvider;
  }

  /**
   * Returns the same injector typed for VaccinationManageActivity.
   */
  public static MembersInjector<VaccinationManageActivity> create (Provider<VaccinationContract.ManagePresenter> presenterProvider,
      Provider<FamilyMemberAdapter> memberAdapterProvider,
      Provider<AppointmentVaccineAdapter> appointmentAdapterProvider,
      Provider<NextVaccinationAdapter> nextAdapterProvider) {  
      return new VaccinationManageActivity_MembersInjector(presenterProvider, memberAdapterProvider, appointmentAdapterProvider, nextAdapterProvider);
   }

  /**
   * A null activity throws NullPointerException before any provider is called. Whether get returns
   * a new adapter or a shared one depends on how the providers are bound.
   */
  public void injectActivity(VaccinationManageActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.memberAdapter = memberAdapterProvider.get();
    instance.appointmentAdapter = appointmentAdapterProvider.get();
    instance.nextVaccinationAdapter = nextAdapterProvider.get();
  }
}
