/*
 * Pairs a presenter that saves one sign record from form values with a view needing nothing beyond
 * BaseView.
 */
package com.zaldator.healthy.signs.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

import java.util.Map;

public interface SignsEditContract {
    interface Presenter extends BaseInterface {
        void save(Map<String, String> params);
    }

    interface View2 extends BaseView {
    }
}
