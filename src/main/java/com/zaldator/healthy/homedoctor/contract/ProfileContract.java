/*
 * Pairs an empty view with a presenter whose single call updates the profile from a phone string.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class ProfileContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void updateProfile(String phone);
    }
}
