/*
 * Pairs an empty view with a presenter whose one added call binds a card by its number.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class BindCardContract {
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
         * 绑定就诊卡
         */
        void bindCard(String cardNo);

    }
}
