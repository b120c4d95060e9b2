package com.zaldator.healthy.activity.hospital.home;

/**
 * 医院主页
 */
public interface HospitalHomeComponent {
    /**
     * Fills the activity's presenter. It must run before the activity uses its presenter.
     */
    void inject(HospitalHomeActivity activity);
}
