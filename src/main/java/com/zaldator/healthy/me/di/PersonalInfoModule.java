/*
 * Provides objects built around one PersonalInformationActivity: a permission helper, a
 * photo-taking helper, crop settings, and the city view and adapter. The activity is fixed when
 * the module is constructed. TakePhotoImpl receives it in both of its constructor arguments.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.me.model.CityAdapter;
import com.zaldator.healthy.me.view.CityView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;

import dagger.Provides;

public class PersonalInfoModule {

    private final PersonalInformationActivity activity;

    public PersonalInfoModule(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Provides
    public com.tbruyelle.rxpermissions.RxPermissions provideRxPermissions() {
        return new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }


    @Provides
    public CropOptions provideCropOptions() {
        // Crops to a 1:1 aspect ratio with a 600 by 600 output and setWithOwnCrop enabled. A new
        // object is built on each call.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(600).setOutputY(600).setWithOwnCrop(true).create();
    }


    @Provides public CityView provideCityView() {
        return activity;
    }
    @Provides
    public TakePhoto provideTakePhoto() {
        return new TakePhotoImpl(activity, activity);
    }

    @Provides
    public CityAdapter provideCityAdapter() {
        return new CityAdapter(activity);
    }


}
