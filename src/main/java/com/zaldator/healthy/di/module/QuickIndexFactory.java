/*
 * Supplies the SectionAdapter binding from LocationModule.provideQuickIndex, which builds a new
 * CityQuickIndexAdapter on the LocationActivity per call; each get therefore returns a fresh
 * adapter, checked to be non-null first.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.widget.quickindex.SectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickIndexFactory implements Factory<SectionAdapter> {
  private final LocationModule module;

  public QuickIndexFactory(LocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SectionAdapter get() {
    return Preconditions.checkNotNull(
        module.provideQuickIndex(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionAdapter> create(LocationModule module) {
    return new QuickIndexFactory(module);
  }
}
