/*
 * Adapts FirstAuxiliaryExaminationModule to Dagger's Factory for
 * AntenatalFirstAuxiliaryExaminationContract.Presenter. get() forwards to providePresenter(),
 * which calls the module and throws NullPointerException on a null result; create() builds an
 * instance.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstAuxiliaryExaminationContract;

public final class FirstAuxiliaryExaminationPresenterFactory implements dagger.internal.Factory<AntenatalFirstAuxiliaryExaminationContract.Presenter> {
  private final FirstAuxiliaryExaminationModule module;
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public FirstAuxiliaryExaminationPresenterFactory(FirstAuxiliaryExaminationModule module) {
    // $assertionsOff is fixed at true, so this guard is skipped. A null module is accepted and
    // fails only when get() first calls into it.
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  
  }
  
  @Override
  public AntenatalFirstAuxiliaryExaminationContract.Presenter get() {
    return providePresenter();
  
  }
  
  public AntenatalFirstAuxiliaryExaminationContract.Presenter providePresenter() {
    // A null presenter becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  
  }
  
  public static dagger.internal.Factory<AntenatalFirstAuxiliaryExaminationContract.Presenter> create(FirstAuxiliaryExaminationModule module) {
    return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.FirstAuxiliaryExaminationPresenterFactory(module);
  
  }
  
}
