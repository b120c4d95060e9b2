/*
 * Dagger members injector for FollowupAntenatalCareFirstAuxiliaryExaminationActivity that holds an
 * AntenatalFirstAuxiliaryExaminationContract presenter provider and a FollowupAntenatalCareAdapter
 * provider. injectMembers() delegates to injectActivity(), which throws NullPointerException for a
 * null activity, passes the presenter provider to BaseActivityMembersInjector.injectPresenter, and
 * then assigns adapterProvider.get() to the activity's adapter field.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstAuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupAntenatalCareFirstAuxiliaryExaminationActivityMembersInjector
    implements MembersInjector<FollowupAntenatalCareFirstAuxiliaryExaminationActivity>{
  private final Provider<AntenatalFirstAuxiliaryExaminationContract.Presenter> presenterProvider;
  private final Provider<FollowupAntenatalCareAdapter> adapterProvider;

  public FollowupAntenatalCareFirstAuxiliaryExaminationActivityMembersInjector(
      Provider<AntenatalFirstAuxiliaryExaminationContract.Presenter> presenterProvider, Provider<FollowupAntenatalCareAdapter> adapterProvider) {
    // Checked only when assertions are enabled; with them off a null provider is accepted here,
    // and a null adapterProvider then fails at get() inside injectActivity().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FollowupAntenatalCareFirstAuxiliaryExaminationActivity> create(
      Provider<AntenatalFirstAuxiliaryExaminationContract.Presenter> presenterProvider, Provider<FollowupAntenatalCareAdapter> adapterProvider) {
    return new FollowupAntenatalCareFirstAuxiliaryExaminationActivityMembersInjector(
        presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowupAntenatalCareFirstAuxiliaryExaminationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FollowupAntenatalCareFirstAuxiliaryExaminationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // Set after the presenter step, so a failure there leaves adapter untouched; the provider is
    // queried on every injection.
    instance.adapter = adapterProvider.get();
  }
}
