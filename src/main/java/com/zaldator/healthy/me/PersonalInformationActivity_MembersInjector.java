/*
 * Fills the injected members of a PersonalInformationActivity from five providers. The city picker
 * presenter provider goes to BaseActivityMembersInjector. The permission helper, crop options,
 * photo helper and city adapter fields each get one get() from their own providers. create() and
 * the constructor only keep the providers, and injectMembers applies them in a fixed order to each
 * instance.
 */
package com.zaldator.healthy.me;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.me.model.CityAdapter;
import com.zaldator.healthy.me.presenter.CityPickerPresenter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector
    implements MembersInjector<PersonalInformationActivity> {
  private final Provider<CityPickerPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<CropOptions> cropOptionsProvider;

  private final Provider<TakePhoto> takePhotoProvider;

  private final Provider<CityAdapter> cityAdapterProvider;

  public PersonalInformationActivity_MembersInjector(
      Provider<CityPickerPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CropOptions> cropOptionsProvider,
      Provider<TakePhoto> takePhotoProvider,
      Provider<CityAdapter> cityAdapterProvider) {
    // The five asserts check only when assertions are enabled; a null provider is otherwise stored
    // and fails only when injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
    assert cropOptionsProvider != null;
    this.cropOptionsProvider = cropOptionsProvider;
    assert takePhotoProvider != null;
    this.takePhotoProvider = takePhotoProvider;
    assert cityAdapterProvider != null;
    this.cityAdapterProvider = cityAdapterProvider;
  }

  public static MembersInjector<PersonalInformationActivity> create(
      Provider<CityPickerPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CropOptions> cropOptionsProvider,
      Provider<TakePhoto> takePhotoProvider,
      Provider<CityAdapter> cityAdapterProvider) {
    return new PersonalInformationActivity_MembersInjector(
        presenterProvider,
        rxPermissionsProvider,
        cropOptionsProvider,
        takePhotoProvider,
        cityAdapterProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    // A null target stops injection before any provider, including the presenter provider, is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs first, then the four fields in the order the providers were given to
    // the constructor.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.cropOptions = cropOptionsProvider.get();
    instance.takePhoto = takePhotoProvider.get();
    // Each call here asks its provider again, so a second injectMembers replaces all four field
    // values.
    instance.cityAdapter = cityAdapterProvider.get();
  }
}
