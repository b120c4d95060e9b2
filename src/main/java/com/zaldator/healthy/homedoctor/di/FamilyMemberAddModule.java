/*
 * Builds the add-family-member screen's collaborators from the FamilyMemberAddActivity given at
 * construction: a presenter, a runtime-permission helper, crop settings, a relation adapter and a
 * photo taker. Only the presenter needs an outside input, the LoginUser, which
 * FamilyMemberPresenterFactory pulls from its provider before calling in.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberAddActivity;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;
import com.zaldator.healthy.homedoctor.contract.impl.FamilyMemberAddPresenter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;

import dagger.Provides;

public class FamilyMemberAddModule {
    FamilyMemberAddActivity activity;

    public FamilyMemberAddModule(FamilyMemberAddActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AddressEditContract.Presenter provideFamilyMemberAddPresenter(LoginUser loginUser) {
        return new FamilyMemberAddPresenter(activity, loginUser);
    }

    @Provides
    public com.tbruyelle.rxpermissions.RxPermissions provideImageCropper() {
        return new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }

    @Provides
    public CropOptions provideCropOptions() {
        // Aspect 1:1 with a 600 by 600 output, so any cropped image comes out as a square of that
        // size.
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
        // The activity is passed twice, as host and as result listener, so FamilyMemberAddActivity
        // has to satisfy both TakePhotoImpl constructor parameters.
        return new TakePhotoImpl(activity, activity);
    }

}
