/*
 * Assembles the dependencies of a MySignActivity. A caller goes builder(), then mySignModule and
 * appComponent, then build(), which refuses to continue until both are set and then runs
 * initialize through the private constructor. initialize wires a login-user provider that reads
 * the AppComponent, plus a presenter and an adapter taken from MySignModule factories and memoized
 * by DoubleCheck. It hands all three providers to MySignActivityInjector. inject only delegates to
 * that members injector, so within one component the presenter and adapter providers each return a
 * single instance.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;
import com.zaldator.healthy.homedoctor.activity.MySignActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.MySignAdapter;
import com.zaldator.healthy.homedoctor.contract.MySignContract;
import com.zaldator.healthy.homedoctor.di.MySignAdapterFactory;
import com.zaldator.healthy.homedoctor.di.MySignModule;
import com.zaldator.healthy.homedoctor.di.MySignPresenterFactory;

public final class DaggerMySignActivityComponent implements MySignInjector {
  /**
   * Each provider field is written once in initialize and only read afterwards, by later steps of
   * initialize or by inject.
   */
  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<MySignContract.Presenter> presenterProvider;

  private javax.inject.Provider<MySignAdapter> adapterProvider;

  private dagger.MembersInjector<MySignActivity> mySignActivityMembersInjector;

  private DaggerMySignActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created before the presenter because MySignPresenterFactory.create receives it; if this line
    // moved below, the factory would be given the still-null field.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // DoubleCheck runs the factory on the first get() only and returns that cached presenter on
    // later calls, locking so that concurrent first calls still produce one instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MySignPresenterFactory.create(builder.mySignModule, this.loginUserProvider));

    // The adapter factory needs only the module, so its place relative to the presenter does not
    // matter; DoubleCheck likewise keeps a single adapter per component.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(MySignAdapterFactory.create(builder.mySignModule));

    // Must come last since it captures the three providers above; the same loginUserProvider
    // object reaches both the presenter factory and the activity injector.
    this.mySignActivityMembersInjector =
        MySignActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider,
            this.loginUserProvider);
  }

  @Override
  public void inject(MySignActivity activity) {
    // Reuses the members injector from initialize, so repeated calls share the memoized presenter
    // and adapter.
    mySignActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySignModule mySignModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks fire only when a setter was never called;
     * the module is tested first, so its name is reported when both are missing.
     */
    public MySignInjector build() {
      if (mySignModule == null) {
        throw new IllegalStateException(MySignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySignActivityComponent(this);
    }

    public Builder mySignModule(MySignModule mySignModule) {
      // checkNotNull throws NullPointerException for a null argument, making a null module fail
      // here rather than at build().
      this.mySignModule = dagger.internal.Preconditions.checkNotNull(mySignModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads getLoginUser() from the app component on every get() call. Nothing is held here between
   * calls.
   */
  private static class LoginUserProvider implements dagger.internal.Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      // The message variant of checkNotNull throws NullPointerException with this text when the
      // app component returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
