/*
 * Pairs a presenter that loads the per-type sign overview with a view that shows it as a list of
 * SignsInfo.
 */
package com.zaldator.healthy.signs.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.signs.entity.SignsInfo;

import java.util.List;

public interface SignsListContract {
    interface Presenter extends BaseInterface {
        void loadSigns();
    }

    interface View2 extends BaseView {
        void showSigns(List<SignsInfo> demoEntities);
    }
}
