/*
 * Declares the home-doctor screen: the presenter loads and books doctors and toggles filters, and
 * the view shows addresses, doctors, an empty state, refresh completion or a load failure.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

import java.util.List;

public interface HomeDoctorContract {

    /**
     * 视图
     */
    interface View2 extends BaseView {
        void showAddresses(List<AddressSelectEntity> addresses);

        void showHomeDoctors(List<HomeDoctorEntity> homeDoctor,boolean isDefault);

        void showNoDoctor();

        void showRefreshDone();

        void showLoadFailed();
    }

    /**
     * 逻辑控制
     */
    interface Presenter extends BaseInterface {
        void loadHomeDoctors();
        void bookHomeDoctor(String doctorId, String healthCode, String address, String phone);
        /**
         * Both filter flags are passed together on every toggle, not one at a time.
         */
        void toggleFilter(boolean isSign,boolean isMine);
    }
}
