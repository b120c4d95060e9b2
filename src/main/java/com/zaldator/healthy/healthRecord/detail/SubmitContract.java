/*
 * Declares a view with nothing beyond BaseView and a presenter that submits a map of string
 * parameters.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

import java.util.Map;

public interface SubmitContract {
    interface View2 extends BaseView {

    }

    interface Presenter extends BaseInterface {
        void submit(Map<String, String> params);
    }
}
