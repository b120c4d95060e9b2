/*
 * Builds the life guidance injector from a required LifeGuidanceModule. initialize wraps the
 * module's presenter factory in DoubleCheck, so the presenter is built once per component. It then
 * gives that provider to the activity's member injector, which must therefore be created after it.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 生活指导注入器
 */
public final class LifeGuidanceComponent implements LifeGuidanceInjector {
  private Provider<LifeGuidanceContract.LifeGuidancePresenter> presenterProvider;

  private MembersInjector<FollowupHypertensionLifeGuidanceActivity> activityInjector;

  private LifeGuidanceComponent(LifeGuidanceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LifeGuidanceComponentBuilder builder() {
    return new LifeGuidanceComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LifeGuidanceComponentBuilder builder) {
    // The factory calls provideLifeGuidancePresenter, which builds the presenter from the view and
    // record info held in the module.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(LifeGuidancePresenterFactory.create(builder.module));
    this.activityInjector = LifeGuidanceActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void injectActivity(FollowupHypertensionLifeGuidanceActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class LifeGuidanceComponentBuilder {
    private LifeGuidanceModule module;

    private LifeGuidanceComponentBuilder() {}

    public LifeGuidanceInjector build() {
      // module() rejects null, so this fails only when module() was skipped.
      if (module == null) {
        throw new IllegalStateException(LifeGuidanceModule.class.getCanonicalName() + " must be set");
      }
      return new LifeGuidanceComponent(this);
    }

    public LifeGuidanceComponentBuilder module(LifeGuidanceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
