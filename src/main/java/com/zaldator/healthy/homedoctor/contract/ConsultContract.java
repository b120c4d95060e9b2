/*
 * Pairs an empty view with a presenter that submits a consultation.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class ConsultContract {

    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {

        /**
         * The user and doctor ids are passed along with the name, content and phone.
         */
        void submitConsult(String userId,String doctorId,String name,String content,String phone);
    }
}
