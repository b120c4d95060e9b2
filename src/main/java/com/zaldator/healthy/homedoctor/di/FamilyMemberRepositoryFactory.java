/*
 * Provides RelationAdapter instances by calling FamilyMemberAddModule.provideRepository() on every
 * get(). That method constructs a new adapter for the add activity each time, so callers share an
 * adapter only if a caching provider wraps this factory. Null results are rejected with
 * NullPointerException.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilyMemberRepositoryFactory implements Factory<RelationAdapter> {
  private final FamilyMemberAddModule module;

  public FamilyMemberRepositoryFactory(FamilyMemberAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RelationAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RelationAdapter> create(FamilyMemberAddModule module) {
    return new FamilyMemberRepositoryFactory(module);
  }
}
