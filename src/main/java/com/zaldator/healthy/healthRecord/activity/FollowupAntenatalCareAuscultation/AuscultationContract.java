/*
 * Declares the screen contract for the follow-up list: the view adds showList to the base view
 * calls, and the presenter joins the base and request interfaces with loadData.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;

import java.util.List;

public class AuscultationContract {

    public interface View2 extends BaseView{
        void showList(List<YFGrapEntity> entities);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
         void loadData();
    }
}
