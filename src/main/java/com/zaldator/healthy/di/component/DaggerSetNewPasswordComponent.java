/*
 * Wires SetNewPasswordActivity for injection. The Builder must receive a SetNewPasswordModule and
 * an AppComponent before build, which throws IllegalStateException naming whichever is missing
 * first. initialize wraps SetNewPasswordPresenterFactory in DoubleCheck and passes that provider
 * to SetNewPasswordMembersInjector. As a result, inject hands the activity the presenter made by
 * the module, created on first use and reused by later inject calls on the same component.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.forget.SetNewPasswordActivity;
import com.zaldator.healthy.activity.forget.SetNewPasswordMembersInjector;
import com.zaldator.healthy.activity.forget.SetNewPasswordPresenter;
import com.zaldator.healthy.di.module.SetNewPasswordModule;
import com.zaldator.healthy.di.module.SetNewPasswordPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成注入器
 */

public final class DaggerSetNewPasswordComponent implements SetNewPasswordComponent {
  /**
   * Holds the DoubleCheck wrapper; a second component instance builds its own presenter.
   */
  private Provider<SetNewPasswordPresenter> setNewPasswordPresenterProvider;
  private MembersInjector<SetNewPasswordActivity> setNewPasswordActivityInjector;

  private DaggerSetNewPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.setNewPasswordPresenterProvider =
        DoubleCheck.provider(SetNewPasswordPresenterFactory.create(builder.setNewPasswordModule));

    // Must follow the presenter provider assignment, since create receives the field's current
    // value.
    this.setNewPasswordActivityInjector =
        SetNewPasswordMembersInjector.create(setNewPasswordPresenterProvider);
  }

  @Override
  public void inject(SetNewPasswordActivity setNewPasswordActivity) {
    setNewPasswordActivityInjector.injectMembers(setNewPasswordActivity);
  }

  public static final class Builder {
    private SetNewPasswordModule setNewPasswordModule;
    private AppComponent appComponent;

    private Builder() {}

    public SetNewPasswordComponent build() {
      if (setNewPasswordModule == null) {
        throw new IllegalStateException(
            SetNewPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNewPasswordComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's null check only catches a setter
     * that was never called.
     */
    public Builder setNewPasswordModule(SetNewPasswordModule setNewPasswordModule) {
      this.setNewPasswordModule = Preconditions.checkNotNull(setNewPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
