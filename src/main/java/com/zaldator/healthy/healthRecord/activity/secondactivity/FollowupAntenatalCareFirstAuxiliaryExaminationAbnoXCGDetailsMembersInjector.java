/*
 * Dagger members injector for
 * FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity. create() or the
 * constructor stores a presenter provider and an adapter provider. injectMembers() forwards to
 * injectActivity(), which rejects null, hands the presenter provider to the shared
 * BaseActivityMembersInjector, and then stores one adapter from adapterProvider in the activity's
 * adapter field.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsMembersInjector
    implements MembersInjector<FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity> {
  private final Provider<AuxiliaryExaminationContract.Presenter> presenterProvider;
  private final Provider<AuxiliaryExaminationAdapter> adapterProvider;

  public FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsMembersInjector(
      Provider<AuxiliaryExaminationContract.Presenter> presenterProvider, Provider<AuxiliaryExaminationAdapter> adapterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored,
    // and a null adapterProvider surfaces only as a NullPointerException at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity> create(
      Provider<AuxiliaryExaminationContract.Presenter> presenterProvider, Provider<AuxiliaryExaminationAdapter> adapterProvider) {
    return new FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsMembersInjector(
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // Runs after the presenter step, so if that step throws the adapter field stays unset; each
    // injection asks the provider anew.
    instance.adapter = adapterProvider.get();
  }
}
