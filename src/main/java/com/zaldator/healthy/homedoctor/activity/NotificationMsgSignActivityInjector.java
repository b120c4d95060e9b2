/*
 * Supplies a NotificationMsgSignActivity with its message-list presenter and sign-message adapter.
 * The presenter provider is passed to BaseActivityMembersInjector, while the adapter is taken from
 * its provider and set on the activity's field directly.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.SignMessageAdapter;
import com.zaldator.healthy.homedoctor.contract.MessageListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationMsgSignActivityInjector
    implements MembersInjector<NotificationMsgSignActivity> {
  private final Provider<MessageListContract.Presenter> presenterProvider;

  private final Provider<SignMessageAdapter> adapterProvider;

  public NotificationMsgSignActivityInjector(
      Provider<MessageListContract.Presenter> presenterProvider,
      Provider<SignMessageAdapter> adapterProvider) {
    // Assertions here only take effect when enabled at run time, so a null provider may get
    // through and fail on first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationMsgSignActivity> create(
      Provider<MessageListContract.Presenter> presenterProvider,
      Provider<SignMessageAdapter> adapterProvider) {
    return new NotificationMsgSignActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationMsgSignActivity instance) {
    // Rejects a null activity before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
