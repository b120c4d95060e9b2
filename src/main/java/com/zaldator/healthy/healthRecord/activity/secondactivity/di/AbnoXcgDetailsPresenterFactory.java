/*
 * Supplies AuxiliaryExaminationContract.Presenter to the graph. get() forwards to
 * providePresenter(), which calls AbnoXcgDetailsModule.providePresenter() and rejects a null
 * result; create() is the static entry that AbnoXcgDetailsComponent uses.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract;

public final class AbnoXcgDetailsPresenterFactory implements
        dagger.internal.Factory<com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract.Presenter> {
  private final AbnoXcgDetailsModule module;
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public AbnoXcgDetailsPresenterFactory(AbnoXcgDetailsModule module) {
    // With $assertionsOff fixed at true this guard never runs, so a null module is noticed only as
    // a NullPointerException when get() is first called.
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }
  
  @Override
  public AuxiliaryExaminationContract.Presenter get() {
    return providePresenter();
  }
  
  public AuxiliaryExaminationContract.Presenter providePresenter() {
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract.Presenter> create(AbnoXcgDetailsModule module) {
    return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AbnoXcgDetailsPresenterFactory(module);
  
  }
}
