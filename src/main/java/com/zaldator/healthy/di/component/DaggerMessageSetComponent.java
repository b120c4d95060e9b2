/*
 * Wires MessageSetActivity for injection from a MessageSetModule and an AppComponent supplied
 * through the Builder. initialize first builds a LoginUser provider that asks the AppComponent on
 * every get. It then feeds that provider to MessageSetPresenterFactory, wrapped in DoubleCheck so
 * one presenter is made per component, and finally gives both providers to
 * MessageSetActivityMembersInjector. The order matters because each later provider captures the
 * earlier field's current value; building the presenter provider before loginUserProvider would
 * pass null into the factory, whose constructor only asserts against it.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.setting.messagesetting.MessageSetActivity;
import com.zaldator.healthy.activity.setting.messagesetting.MessageSetActivityMembersInjector;
import com.zaldator.healthy.activity.setting.messagesetting.MessageSetPresenter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.MessageSetModule;
import com.zaldator.healthy.di.module.MessageSetPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成注入器
 */

public final class DaggerMessageSetComponent implements MessageSetInjector {
  private Provider<LoginUser> loginUserProvider;
  private Provider<MessageSetPresenter> messageSetPresenterProvider;
  private MembersInjector<MessageSetActivity> messageSetActivityInjector;

  private DaggerMessageSetComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.loginUserProvider =
        new Factory<LoginUser>() {
          // Captured when initialize runs, so the Builder's appComponent must already be set,
          // which build guarantees.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            // Not cached: each get calls getLoginUser again, so the activity and the presenter may
            // receive different LoginUser objects if the AppComponent returns new ones; a null
            // return throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.messageSetPresenterProvider =
        DoubleCheck.provider(
            MessageSetPresenterFactory.create(builder.messageSetModule, loginUserProvider));

    this.messageSetActivityInjector =
        MessageSetActivityMembersInjector.create(messageSetPresenterProvider, loginUserProvider);
  }

  @Override
  public void inject(MessageSetActivity messageSetActivity) {
    messageSetActivityInjector.injectMembers(messageSetActivity);
  }

  public static final class Builder {
    private MessageSetModule messageSetModule;
    private AppComponent appComponent;

    private Builder() {}

    public MessageSetInjector build() {
      if (messageSetModule == null) {
        throw new IllegalStateException(MessageSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageSetComponent(this);
    }

    public Builder messageSetModule(MessageSetModule messageSetModule) {
      this.messageSetModule = Preconditions.checkNotNull(messageSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
