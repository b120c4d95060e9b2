/*
 * Produces the add-screen presenter by pairing FamilyMemberAddModule with a LoginUser provider.
 * Each get() first pulls a user from userProvider and then passes it to
 * provideFamilyMemberAddPresenter. The presenter therefore receives whatever user the provider
 * yields at that moment.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FamilyMemberPresenterFactory implements Factory<AddressEditContract.Presenter> {
  private final FamilyMemberAddModule module;

  private final Provider<LoginUser> userProvider;

  public FamilyMemberPresenterFactory(
      FamilyMemberAddModule module, Provider<LoginUser> userProvider) {
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public AddressEditContract.Presenter get() {
    // userProvider.get() is evaluated first, so any exception it throws stops construction before
    // the module is called.
    return Preconditions.checkNotNull(
        module.provideFamilyMemberAddPresenter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressEditContract.Presenter> create(
      FamilyMemberAddModule module, Provider<LoginUser> userProvider) {
    return new FamilyMemberPresenterFactory(module, userProvider);
  }
}
