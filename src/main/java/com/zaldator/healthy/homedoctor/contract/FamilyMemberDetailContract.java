/*
 * Builds on the home-doctor view and presenter, adding a family-member detail list to show and a
 * call to move to the address list.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import java.util.List;

public interface FamilyMemberDetailContract {
    interface View2 extends HomeDoctorContract.View2{
        /**
         * 展示数据
         */
        void showFamilyMemberDetail(List<FamilyMemberEntity> familyMemberDetails);

    }
    interface Presenter extends HomeDoctorContract.Presenter{
        /**
         * 地址数据
         */
        void toAddressList();
    }

}
