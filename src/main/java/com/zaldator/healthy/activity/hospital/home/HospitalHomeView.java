/*
 * Callbacks through which HospitalHomePresenter reports the hospital, favourite changes and status
 * codes to the screen. Code 0 means not logged in and code 1 means a failed request.
 */
package com.zaldator.healthy.activity.hospital.home;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.hospital.Hospital;

public interface HospitalHomeView extends BaseView {
    void showStatus(int code, String msg);

    void showHospital(Hospital hospital);

    void setFavorited(boolean result);

    void setUnfavorited(boolean result);
}
