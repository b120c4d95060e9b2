/*
 * Pairs an empty view with a presenter that loads service items for a type string.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class ServiceItemContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void loadServiceItem(String type);
    }
}
