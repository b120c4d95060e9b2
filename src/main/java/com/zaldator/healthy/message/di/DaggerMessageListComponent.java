/*
 * Wires MessageListActivity for Dagger with its message presenter, its detail adapter and a
 * LoginUser provider. The Builder takes a MessageListModule and the AppComponent. initialize
 * creates the LoginUser provider first, then the cached presenter and adapter providers from the
 * module, and last the members injector that inject applies to an activity.
 */
package com.zaldator.healthy.message.di;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.activity.MessageListActivity;
import com.zaldator.healthy.message.activity.MessageListActivity_MembersInjector;
import com.zaldator.healthy.message.adapter.MessageDetailAdapter;
import com.zaldator.healthy.message.contract.MessagePresenter;
import com.zaldator.healthy.message.di.module.MessageListModule;
import com.zaldator.healthy.message.di.module.MessageListModule_ProvideAdapterFactory;
import com.zaldator.healthy.message.di.module.MessageListModule_ProvidePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMessageListComponent implements MessageListComponent {
  private MembersInjector<MessageListActivity> membersInjector;

  private Provider<MessagePresenter> presenterProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MessageDetailAdapter> adapterProvider;

  private DaggerMessageListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Asks AppComponent on every get instead of caching, and throws NullPointerException if it
    // returns null. The activity is injected with this same provider.
    this.userProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter, so all activities injected by this component share
    // it. The presenter needs userProvider, so it is created after it.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageListModule_ProvidePresenterFactory.create(
                builder.messageListModule, userProvider));
    // Cached the same way, giving one adapter per component.
    this.adapterProvider =
        DoubleCheck.provider(
            MessageListModule_ProvideAdapterFactory.create(builder.messageListModule));
    // Unlike the fragment component's injector, this one also receives the LoginUser provider.
    this.membersInjector =
        MessageListActivity_MembersInjector.create(
            presenterProvider, adapterProvider, userProvider);
  }

  @Override
  public void inject(MessageListActivity MessageListActivity) {
    membersInjector.injectMembers(MessageListActivity);
  }

  public static final class Builder {
    private MessageListModule messageListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build throws IllegalStateException unless both the module and the AppComponent were set.
     */
    public MessageListComponent build() {
      if (messageListModule == null) {
        throw new IllegalStateException(MessageListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListComponent(this);
    }

    public Builder messageListModule(MessageListModule messageListModule) {
      // A null argument is rejected here with NullPointerException.
      this.messageListModule = Preconditions.checkNotNull(messageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
