/*
 * Wires the hypertension follow-up screens to their dependencies. The builder requires a module,
 * and build creates the component. Its initialize turns the module's factories into providers and
 * those providers into one member injector per activity. The presenter provider is wrapped in
 * DoubleCheck, so one presenter is created per component and shared by both injectors. The adapter
 * provider is not wrapped and asks the module's factory on each get.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 创建注入器
 */
public final class FollowupHypertensionComponent implements FollowupHypertensionInjector {
  private Provider<FollowupHypertensionContract.Presenter> presenterProvider;

  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

  private MembersInjector<FollowupHypertensionActivity> activityInjector;

  private MembersInjector<FollowupHypertensionDataActivity> dataActivityInjector;

  private FollowupHypertensionComponent(FollowupHypertensionComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FollowupHypertensionComponentBuilder builder() {
    return new FollowupHypertensionComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FollowupHypertensionComponentBuilder builder) {

    // The presenter provider is created first because both injectors below capture it when they
    // are built.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FollowupHypertensionModule_ProvidePresenterFactory.create(builder.module));

    this.activityInjector = FollowupHypertensionActivityMembersInjector.create(presenterProvider);

    // No DoubleCheck here, so each data activity injection calls the module's adapter factory
    // again.
    this.adapterProvider =
        FollowupHypertensionModule_ProvideAdapterFactory.create(builder.module);

    this.dataActivityInjector =
            FollowupHypertensionDataActivityMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void injectActivity(FollowupHypertensionActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void injectDataActivity(FollowupHypertensionDataActivity activity) {
    dataActivityInjector.injectMembers(activity);
  }

  public static final class FollowupHypertensionComponentBuilder {
    private FollowupHypertensionModule module;

    private FollowupHypertensionComponentBuilder() {}

    public FollowupHypertensionInjector build() {
      // module() rejects null, so this fails only when module() was never called before build().
      if (module == null) {
        throw new IllegalStateException(FollowupHypertensionModule.class.getCanonicalName() + " must be set");
      }
      return new FollowupHypertensionComponent(this);
    }

    public FollowupHypertensionComponentBuilder module(FollowupHypertensionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
