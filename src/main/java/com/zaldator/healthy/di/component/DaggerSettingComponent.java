/*
 * Wires SettingActivity for injection from a SettingModule, and the Builder also requires an
 * AppComponent. initialize builds a DoubleCheck-cached provider over SettingPresenterFactory, so
 * the module's provideSettingPresenter runs once per component. It then hands that provider to
 * SettingActivityMembersInjector, which inject uses for each activity passed in.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.setting.SettingActivity;
import com.zaldator.healthy.activity.setting.SettingActivityMembersInjector;
import com.zaldator.healthy.activity.setting.SettingPresenter;
import com.zaldator.healthy.di.module.SettingModule;
import com.zaldator.healthy.di.module.SettingPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * activity注入器
 */
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingPresenter> settingPresenterProvider;
  private MembersInjector<SettingActivity> settingActivityInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the factory lazy: nothing is created until the members injector first asks
    // for the presenter.
    this.settingPresenterProvider =
        DoubleCheck.provider(SettingPresenterFactory.create(builder.settingModule));

    this.settingActivityInjector =
        SettingActivityMembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private SettingModule settingModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling settingModule(m).build() without appComponent throws IllegalStateException
     * ending in "must be set".
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    /**
     * Returns this so the setters can be chained in any order before build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
