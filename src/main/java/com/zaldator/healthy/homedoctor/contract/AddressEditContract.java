/*
 * Pairs a load-more view with a presenter that saves an address record and loads addresses by
 * type.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.LoadMoreView;

public class AddressEditContract {
    /**
     * 视图
     */
    public interface ListView extends LoadMoreView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        /**
         * Each field comes in as a separate string, and no validation is declared here.
         */
        void saveAddress(String heathCode, String area, String name, String idCard, String telephone, String address);
        void loadAddress(String type);
    }
}
