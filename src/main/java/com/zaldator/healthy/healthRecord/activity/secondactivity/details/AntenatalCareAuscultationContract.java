/*
 * Defines the auscultation detail screen's interfaces: the presenter adds load() to the base and
 * request contracts, and the view receives the loaded entity through showData.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareAuscultationEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class AntenatalCareAuscultationContract {

    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {

        void showData(FollowupAntenatalCareAuscultationEntity data);

    }
}
