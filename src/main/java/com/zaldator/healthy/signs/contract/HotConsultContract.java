/*
 * Pairs a presenter that loads hot consult items with a view that renders them; both build on the
 * shared base UI interfaces.
 */
package com.zaldator.healthy.signs.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.home.HotConsult;

import java.util.List;

public interface HotConsultContract {
    interface Presenter extends BaseInterface {
        void loadConsults();
    }

    interface View2 extends BaseView {
        void showConsults(List<HotConsult> hotConsults);
    }
}
