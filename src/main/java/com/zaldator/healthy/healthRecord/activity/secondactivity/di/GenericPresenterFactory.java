/*
 * Adapts GenericPresenterModule to Dagger's Factory for ChildOntToEightBEIllContract.Presenter.
 * get() forwards to providePresenter(), which calls the module and throws NullPointerException if
 * it returns null; create() builds an instance.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOntToEightBEIllContract;

public final class GenericPresenterFactory implements dagger.internal.Factory<ChildOntToEightBEIllContract.Presenter> {
  private final GenericPresenterModule module;
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public GenericPresenterFactory(GenericPresenterModule module) {
    // $assertionsOff is fixed at true, so this guard is skipped and a null module fails only when
    // get() calls into it.
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  
  }
  
  @Override
  public ChildOntToEightBEIllContract.Presenter get() {
    return providePresenter();
  
  }
  
  public ChildOntToEightBEIllContract.Presenter providePresenter() {
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  
  }
  
  public static dagger.internal.Factory<ChildOntToEightBEIllContract.Presenter> create(GenericPresenterModule module) {
    return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.GenericPresenterFactory(module);
  
  }
  
}
