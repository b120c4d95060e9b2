/*
 * Reuses the home-doctor view and presenter under new names without adding any members.
 */
package com.zaldator.healthy.homedoctor.contract;

public interface HomeDoctorDelegateContract {

    /**
     * 视图
     */
    interface View2 extends HomeDoctorContract.View2 {

    }

    /**
     * 逻辑控制
     */
    interface Presenter extends HomeDoctorContract.Presenter {

    }
}
