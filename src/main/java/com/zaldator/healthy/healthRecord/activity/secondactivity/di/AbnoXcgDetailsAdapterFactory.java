/*
 * Supplies AuxiliaryExaminationAdapter instances to the dependency graph by forwarding each get()
 * to AbnoXcgDetailsModule.provideAdapter(). AbnoXcgDetailsComponent wraps this factory in
 * DoubleCheck, so the module is asked for an adapter only once per component.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

public final class AbnoXcgDetailsAdapterFactory implements dagger.internal.Factory<com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter> {
  private final AbnoXcgDetailsModule module;
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public AbnoXcgDetailsAdapterFactory(AbnoXcgDetailsModule module) {
    // $assertionsOff is fixed at true, so this guard is skipped and a null module is stored. The
    // failure then shows up as a NullPointerException on the first get().
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }
  
  @Override
  public com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter get() {
    return provideAdapter();
  }
  
  public com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter provideAdapter() {
    // A null adapter from the module becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter> create(AbnoXcgDetailsModule module) {
    return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AbnoXcgDetailsAdapterFactory(module);
  
  }
  
}
