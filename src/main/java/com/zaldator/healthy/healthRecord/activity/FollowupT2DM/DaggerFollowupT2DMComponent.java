/*
 * Wires the follow-up screens' dependencies. The builder takes one FollowupT2DMModule, and
 * initialize turns its provider methods into factories that two members injectors share. The
 * presenter factory is wrapped in DoubleCheck, so FollowupT2DMActivity and
 * FollowupT2DMDataActivity injected through one component instance get the same presenter. The
 * adapter factory is not wrapped, so each injection gets a new adapter. module must be called
 * before build.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFollowupT2DMComponent implements FollowupT2DMComponent {
  private Provider<FollowupT2DMDataContract.Presenter> presenterProvider;

  private MembersInjector<FollowupT2DMActivity> followupT2DMActivityMembersInjector;

  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

  private MembersInjector<FollowupT2DMDataActivity> followupT2DMDataActivityMembersInjector;

  private DaggerFollowupT2DMComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Set first because both members injectors below capture this provider. DoubleCheck calls
    // providePresenter once and returns that presenter afterwards.
    this.presenterProvider =
        DoubleCheck.provider(
            FollowupT2DMModulePresenterFactory.create(builder.module));

    this.followupT2DMActivityMembersInjector =
        FollowupT2DMActivityMembersInjector.create(presenterProvider);

    this.adapterProvider = FollowupT2DMModuleAdapterFactory.create(builder.module);

    this.followupT2DMDataActivityMembersInjector =
        FollowupT2DMDataActivityMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(FollowupT2DMActivity activity) {
    followupT2DMActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FollowupT2DMDataActivity activity) {
    followupT2DMDataActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FollowupT2DMModule module;

    private Builder() {}

    public FollowupT2DMComponent build() {
      // build throws IllegalStateException when module was never called, and module rejects null
      // through checkNotNull, so a built component always holds a module.
      if (module == null) {
        throw new IllegalStateException(
            FollowupT2DMModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowupT2DMComponent(this);
    }

    public Builder module(FollowupT2DMModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
