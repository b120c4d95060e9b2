/*
 * Supplies the edit-family-member screen with the same kinds of objects as the add module: a
 * permission helper, crop options, a relation adapter and a photo taker. It also supplies a
 * TeamRelationContract presenter that, unlike the add presenter, needs no LoginUser. Every method
 * builds a new object around the FamilyMemberEditActivity held since construction.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.FamilyMemberEditActivity;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.TeamRelationContract;
import com.zaldator.healthy.homedoctor.contract.impl.FamilyMemberEditPresenter2;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;

import dagger.Provides;

public class FamilyMemberEditModule {
    FamilyMemberEditActivity activity;

    public FamilyMemberEditModule(FamilyMemberEditActivity activity) {
        this.activity = activity;
    }

    @Provides
    public TeamRelationContract.Presenter provideFamilyMemberEditPresenter() {
        return new FamilyMemberEditPresenter2(activity);
    }

    @Provides
    public com.tbruyelle.rxpermissions.RxPermissions provideImageCropper() {
        return new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }

    @Provides
    public CropOptions provideCropOptions() {
        // Matches the add module's settings of 1:1 aspect and 600 by 600 output; change both if
        // the two screens should keep cropping alike.
        return new CropOptions.Builder()
                .setAspectX(1)
                .setAspectY(1)
                .setOutputX(600)
                .setOutputY(600)
                .setWithOwnCrop(true)
                .create();
    }

    @Provides
    public RelationAdapter provideRepository(){
        return new RelationAdapter(activity);
    }

    @Provides
    public TakePhoto provideTakePhoto(){
        return new TakePhotoImpl(activity, activity);
    }

}
