/*
 * Fills the activity's injected fields from three providers: the presenter through the base
 * activity's helper, then the adapter and the LoginUser directly. create and the constructor only
 * store the providers; each injectMembers call asks every provider for an instance.
 */
package com.zaldator.healthy.message.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.adapter.MessageDetailAdapter;
import com.zaldator.healthy.message.contract.MessagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageListActivity_MembersInjector
    implements MembersInjector<MessageListActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageDetailAdapter> adapterProvider;

  private final Provider<LoginUser> loginUserProvider;

  public MessageListActivity_MembersInjector(
      Provider<MessagePresenter> presenterProvider,
      Provider<MessageDetailAdapter> adapterProvider,
      Provider<LoginUser> loginUserProvider) {
    // These checks run only when Java assertions are enabled, so otherwise a null provider goes
    // unnoticed until injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessagePresenter> presenterProvider,
      Provider<MessageDetailAdapter> adapterProvider,
      Provider<LoginUser> loginUserProvider) {
    return new MessageListActivity_MembersInjector(
        presenterProvider, adapterProvider, loginUserProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // A null activity fails at once with NullPointerException instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
    instance.loginUser = loginUserProvider.get();
  }
}
