package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberRelationAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;

import javax.inject.Provider;

/**
 * Fills FamilySignActivity's presenter, teamAdapter, rxBus and adapter from four providers.
 */
public final class FamilySignActivityInjector
    implements dagger.MembersInjector {
  /**
   * Always true, so null providers pass the constructor and fail only when inject calls get().
   */
  private static final boolean assertionsOff;
  
  private final Provider<FamilyMemberDetailContract.Presenter> presenterProvider;

  private final Provider<HomeDoctorTeamAdapter> dataRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<TeamMemberRelationAdapter> signManagerProvider;

  static {
    assertionsOff = true;
  }

  public FamilySignActivityInjector(Provider<FamilyMemberDetailContract.Presenter> paramAProvider1, Provider<HomeDoctorTeamAdapter> paramAProvider2, Provider<RxBus> rxBusProvider, Provider<TeamMemberRelationAdapter> paramAProvider4) {
    if ((!assertionsOff) && (paramAProvider1 == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = paramAProvider1;
    if ((!assertionsOff) && (paramAProvider2 == null)) {
      throw new AssertionError();
    }
    this.dataRepositoryProvider = paramAProvider2;
    if ((!assertionsOff) && (rxBusProvider == null)) {
      throw new AssertionError();
    }
    this.rxBusProvider = rxBusProvider;
    if ((!assertionsOff) && (paramAProvider4 == null)) {
      throw new AssertionError();
    }
    this.signManagerProvider = paramAProvider4;
  }

  public static dagger.MembersInjector<FamilySignActivity> create(Provider<FamilyMemberDetailContract.Presenter> paramAProvider1, Provider<HomeDoctorTeamAdapter> paramAProvider2, Provider<RxBus> rxBusProvider, Provider<TeamMemberRelationAdapter> paramAProvider4) {
    return new FamilySignActivityInjector(paramAProvider1, paramAProvider2, rxBusProvider, paramAProvider4);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // Throws ClassCastException for anything other than a FamilySignActivity.
    inject((FamilySignActivity) paramObject);
  }

  public void inject(FamilySignActivity paramFamilySignActivity) {
    if (paramFamilySignActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base-activity injector before the activity's own fields.
    BaseActivityMembersInjector.injectPresenter(paramFamilySignActivity, this.presenterProvider);
    // Provider names do not match their targets: dataRepositoryProvider feeds teamAdapter,
    // rxBusProvider feeds rxBus and signManagerProvider feeds adapter.
    paramFamilySignActivity.teamAdapter = this.dataRepositoryProvider.get();
    paramFamilySignActivity.rxBus = this.rxBusProvider.get();
    paramFamilySignActivity.adapter = this.signManagerProvider.get();
  }
}
