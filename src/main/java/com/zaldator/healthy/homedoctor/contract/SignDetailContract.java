/*
 * The presenter loads signing details and cancels the order, both without arguments, and the view
 * shows the details as one entity.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;

public class SignDetailContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {
        /**
         * Receives one SignedDetailsEntity, not a list.
         */
        void showSignedDetails(SignedDetailsEntity signedDetails);

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void loadSignDetails();

        /**
         * 取消订单
         */
        void cancelOrder();
    }
}
