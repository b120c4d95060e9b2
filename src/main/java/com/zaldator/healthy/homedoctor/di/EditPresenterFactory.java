/*
 * Exposes FamilyMemberEditModule.provideFamilyMemberEditPresenter() as a Factory for
 * TeamRelationContract.Presenter. The module method takes no inputs, so this factory holds only
 * the module. Each get() yields a new FamilyMemberEditPresenter2 for the edit activity, and a null
 * return throws NullPointerException.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.TeamRelationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPresenterFactory implements Factory<TeamRelationContract.Presenter> {
  private final FamilyMemberEditModule module;

  public EditPresenterFactory(FamilyMemberEditModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TeamRelationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideFamilyMemberEditPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamRelationContract.Presenter> create(FamilyMemberEditModule module) {
    return new EditPresenterFactory(module);
  }
}
