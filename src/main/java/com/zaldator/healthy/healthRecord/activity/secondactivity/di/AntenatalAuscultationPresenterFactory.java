/*
 * Adapts AntenatalAuscultationModule.providePresenter() to Dagger's Factory interface. get()
 * forwards to providePresenter(), which rejects a null result, and create() is how
 * AntenatalAuscultationComponent obtains an instance.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalCareAuscultationContract;

public final class AntenatalAuscultationPresenterFactory implements dagger.internal.Factory<AntenatalCareAuscultationContract.Presenter> {
  private final AntenatalAuscultationModule module;
  private static final boolean $assertionsOff;

  static {
      $assertionsOff = true;
  }

  public AntenatalAuscultationPresenterFactory(AntenatalAuscultationModule module) {
    // Because $assertionsOff is fixed at true, this guard is skipped. A null module instead fails
    // with NullPointerException on the first get().
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  
  }
  
  @Override
  public AntenatalCareAuscultationContract.Presenter get() {
    return providePresenter();
  
  }
  
  public AntenatalCareAuscultationContract.Presenter providePresenter() {
    // A null presenter from the module becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  
  }
  
  public static dagger.internal.Factory<AntenatalCareAuscultationContract.Presenter> create(AntenatalAuscultationModule module) {
    return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalAuscultationPresenterFactory(module);
  
  }
  
}
