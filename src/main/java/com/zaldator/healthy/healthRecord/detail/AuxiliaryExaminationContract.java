/*
 * Defines the auxiliary examination screen: a view that renders a list of MultiItem rows, and a
 * presenter that loads those rows and supplies its request details.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.MultiItem;

import java.util.List;

public class AuxiliaryExaminationContract {
    public interface View2 extends BaseView {
        void showItems(List<MultiItem> items);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadDetail();
    }
}
