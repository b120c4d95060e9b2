/*
 * Assembles the dependencies of a NotificationMsgSignActivity. A caller obtains builder(),
 * supplies a NotificationMsgSignModule and an AppComponent, and calls build(), which checks both
 * before the private constructor runs initialize. The login user is read from the AppComponent and
 * is consumed only by NotificationPresenterFactory. The presenter and the SignMessageAdapter come
 * from module factories memoized with DoubleCheck. Only the presenter and adapter providers reach
 * NotificationMsgSignActivityInjector, and inject forwards each activity to it.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.NotificationMsgSignActivity;
import com.zaldator.healthy.homedoctor.activity.NotificationMsgSignActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.SignMessageAdapter;
import com.zaldator.healthy.homedoctor.contract.MessageListContract;
import com.zaldator.healthy.homedoctor.di.NotificationAdapterFactory;
import com.zaldator.healthy.homedoctor.di.NotificationMsgSignModule;
import com.zaldator.healthy.homedoctor.di.NotificationPresenterFactory;

public final class DaggerNotificationMsgSignActivityComponent implements NotificationMsgSignInjector {
  /**
   * Each provider field is assigned once, in initialize, before any inject call can read it.
   */
  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<MessageListContract.Presenter> presenterProvider;

  private javax.inject.Provider<SignMessageAdapter> adapterProvider;

  private dagger.MembersInjector<NotificationMsgSignActivity>
      notificationMsgSignActivityMembersInjector;

  private DaggerNotificationMsgSignActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must precede the presenter provider, which takes it as an argument; in the reverse order the
    // factory would receive null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // DoubleCheck calls the factory on the first get() and returns the stored presenter
    // afterwards, so a component serves one MessageListContract.Presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationPresenterFactory.create(
                builder.notificationMsgSignModule,
                this.loginUserProvider));

    // Depends only on the module; DoubleCheck keeps one SignMessageAdapter per component.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(NotificationAdapterFactory.create(builder.notificationMsgSignModule));

    // Built after both providers it captures; the login user provider is not passed here, only to
    // the presenter factory.
    this.notificationMsgSignActivityMembersInjector =
        NotificationMsgSignActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider);
  }

  @Override
  public void inject(NotificationMsgSignActivity activity) {
    // Delegates to the injector created in initialize, so every call shares the one memoized
    // presenter and adapter.
    notificationMsgSignActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NotificationMsgSignModule notificationMsgSignModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is already refused by the setters, so these checks catch only a missing setter call;
     * the module check runs first, and its message wins if both are absent.
     */
    public NotificationMsgSignInjector build() {
      if (notificationMsgSignModule == null) {
        throw new IllegalStateException(
            NotificationMsgSignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationMsgSignActivityComponent(this);
    }

    public Builder notificationMsgSignModule(
        NotificationMsgSignModule notificationMsgSignModule) {
      // A null module makes checkNotNull throw NullPointerException here, before build() is
      // reached.
      this.notificationMsgSignModule = dagger.internal.Preconditions.checkNotNull(notificationMsgSignModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as the module setter; calling a setter twice keeps the later
      // value.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() call queries appComponent.getLoginUser() afresh.
   */
  private static class LoginUserProvider implements dagger.internal.Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      // The component method's result is checked on each call; a null login user raises
      // NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
