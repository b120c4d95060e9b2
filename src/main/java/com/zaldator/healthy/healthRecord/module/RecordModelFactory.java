/*
 * Dagger factory for the InhospitalDetailContract presenter. Each get calls
 * RecordModule.provideRecordModel, which builds a new InpatientDetailsPresenter, and rejects null
 * with a NullPointerException.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.InhospitalDetailContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the presenter from {@link RecordModule}.
 */
public final class RecordModelFactory implements Factory<Presenter> {
  private final RecordModule module;

  public RecordModelFactory(RecordModule module) {
    // Checked only with assertions enabled, so otherwise a null module fails first in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Presenter get() {
    return Preconditions.checkNotNull(
        module.provideRecordModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Presenter> create(RecordModule module) {
    return new RecordModelFactory(module);
  }
}
