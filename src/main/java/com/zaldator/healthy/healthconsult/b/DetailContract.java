/*
 * Pairs a detail screen that shows one consultation with a presenter that loads it.
 */
package com.zaldator.healthy.healthconsult.b;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

public interface DetailContract {

    interface DetailView extends BaseView {
        void showConsult(ConsultEntity consult);
    }

    interface DetailPresenter extends BaseInterface {
        void loadConsult();
    }
}
