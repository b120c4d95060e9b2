/*
 * Adapts HomeDoctorPresenter to HomeDoctorDelegateContract.Presenter; the constructor passes view,
 * user and orgId to the superclass and also keeps the view, typed as View2, in view5.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorDelegateContract;

public class MemberPresenter extends HomeDoctorPresenter implements HomeDoctorDelegateContract.Presenter {

    HomeDoctorDelegateContract.View2 view5;

    public MemberPresenter(HomeDoctorDelegateContract.View2 view, LoginUser user, String orgId) {
        super(view, user, orgId);
        this.view5 = view;
    }
}
