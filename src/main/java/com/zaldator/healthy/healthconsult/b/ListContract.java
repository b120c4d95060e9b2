/*
 * Contract for the consultation list. The presenter pages consultations filtered by status, doctor
 * and sort order, and separately supplies doctor choices.
 */
package com.zaldator.healthy.healthconsult.b;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.widget.SwitchView;

import java.util.List;

public interface ListContract {

    interface ListView extends BaseView {
        /**
         * isRemote is true when items come from a fresh request and false when they come from the
         * presenter's cache.
         */
        void showDoctors(List<SwitchView.Item> items, boolean isRemote);
    }


    interface ListPresenter extends com.zaldator.base.ui.ListPresenter {

        void setSortOrder(int sortOrder);

        void setStatus(String status);

        void setDocId(String docId);

        void loadDoctors();
    }
}
