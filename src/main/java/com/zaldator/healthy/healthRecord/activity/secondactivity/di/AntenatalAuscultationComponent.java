/*
 * Injects an AntenatalCareAuscultationContract.Presenter into
 * FollowupAntenatalCareAuscultationActivity; only a presenter is injected here, with no adapter.
 * Callers use builder(), setModule() with an AntenatalAuscultationModule, build(), and then
 * injectActivity(activity). The private constructor runs initialize, which wraps
 * AntenatalAuscultationPresenterFactory in a caching provider and passes that provider to the
 * activity's members injector.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareAuscultationActivity;

public final class AntenatalAuscultationComponent implements AntenatalAuscultationMembersInjector {
  private dagger.MembersInjector<FollowupAntenatalCareAuscultationActivity> membersInjector;
  /**
   * This field is set once in initialize and shared by every injectActivity call, so all
   * activities injected through one component get the same presenter.
   */
  private javax.inject.Provider<com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalCareAuscultationContract.Presenter> presenterProvider;
  private static final boolean $assertionsOff;

  static {
      $assertionsOff = true;
  }

  public static com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent.Builder builder() {
      return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent.Builder();
  }

  private AntenatalAuscultationComponent(com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent.Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
    
  }
  
  private void initialize(final com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent.Builder builder) {
    
    
    // DoubleCheck makes the module's providePresenter() run at most once per component, on the
    // first request.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationPresenterFactory.create(builder.module));
    
    
    // The provider must exist before this line because the members injector captures it when it is
    // created.
    this.membersInjector = com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareAuscultationActivity_MembersInjector.create(presenterProvider);
  
  }

  @Override
  public void injectActivity(FollowupAntenatalCareAuscultationActivity activity) {
    membersInjector.injectMembers(activity);
  
  }
  
  public static final class Builder {
    private com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationModule module;
    
    private Builder() {
      
    }

    public com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationMembersInjector build() {
      // Calling build() without a prior setModule() throws IllegalStateException naming the module
      // class.
      if (module == null) {
        throw new IllegalStateException(AntenatalAuscultationModule.class.getCanonicalName() + " must be set");
      }
      return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent(this);
    }

    public com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationComponent.Builder setModule(com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationModule module) {
      // A null module is rejected immediately with NullPointerException.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
