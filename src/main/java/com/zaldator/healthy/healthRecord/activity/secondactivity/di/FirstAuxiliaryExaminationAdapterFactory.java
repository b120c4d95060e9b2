/*
 * Supplies FollowupAntenatalCareAdapter to the graph. get() forwards to provideAdapter(), which
 * asks FirstAuxiliaryExaminationModule for an adapter and throws NullPointerException with a fixed
 * message if it returns null; create() builds the factory for a component.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

public final class FirstAuxiliaryExaminationAdapterFactory implements dagger.internal.Factory<com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter> {
  private final FirstAuxiliaryExaminationModule module;
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public FirstAuxiliaryExaminationAdapterFactory(FirstAuxiliaryExaminationModule module) {
    // With $assertionsOff fixed at true this check is skipped, so a null module is caught only
    // when provideAdapter() dereferences it.
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter get() {
    return provideAdapter();
  }

  public com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter provideAdapter() {
    return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter> create(FirstAuxiliaryExaminationModule module) {
    return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.FirstAuxiliaryExaminationAdapterFactory(module);

  }

}
