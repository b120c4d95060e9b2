/*
 * A plain view paired with a list presenter; neither adds members of its own.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseView;
import com.zaldator.base.ui.ListPresenter;

public class HealthServiceContract {

    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends ListPresenter {

    }
}
