/*
 * Wires MessageFragment's presenter and adapter for Dagger. Builder collects a MessageModule and
 * the AppComponent, and initialize then builds the providers in dependency order. First comes a
 * LoginUser provider that asks AppComponent on every get, then a presenter provider fed by it,
 * then the adapter provider. Last comes the members injector that inject uses to fill a fragment's
 * fields.
 */
package com.zaldator.healthy.message.di;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.message.adapter.MessageTypeAdapter;
import com.zaldator.healthy.message.di.module.MessageModule;
import com.zaldator.healthy.message.di.module.MessageModule_ProvideAdapterFactory;
import com.zaldator.healthy.message.di.module.MessageModule_ProvidePresenterFactory;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.fragment.MessageFragment;
import com.zaldator.healthy.message.fragment.MessageFragment_MembersInjector;
import com.zaldator.base.ui.ListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMessageFragmentComponent implements MessageFragmentComponent {
  private MembersInjector<MessageFragment> membersInjector;

  private Provider<ListPresenter> presenterProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MessageTypeAdapter> adapterProvider;

  private DaggerMessageFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached: each get calls appComponent.getLoginUser() again and throws NullPointerException
    // if it returns null.
    this.userProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first instance, so every fragment injected by this component gets the
    // same presenter. It must be built after userProvider, which it takes.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageModule_ProvidePresenterFactory.create(builder.messageModule, userProvider));
    // Also cached once per component, so repeated injections share one adapter.
    this.adapterProvider =
        DoubleCheck.provider(
            MessageModule_ProvideAdapterFactory.create(builder.messageModule));
    // Built last because it needs both cached providers.
    this.membersInjector =
        MessageFragment_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(MessageFragment MessageFragment) {
    membersInjector.injectMembers(MessageFragment);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required; a missing one throws
     * IllegalStateException naming its class.
     */
    public MessageFragmentComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageFragmentComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // A null module fails here at once with NullPointerException, before build.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
