/*
 * Declares a view that receives a list of PsychosisMedicationGuidanceEntity.ItemEntity and a
 * presenter whose load starts the request and serves as retry, on top of the shared request
 * contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.PsychosisMedicationGuidanceEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

import java.util.List;

/**
 * @描述	精神病服药指导
 */
public class PsychosisMedicationGuidanceContract {

    public interface View2 extends BaseView {


        void showItems(List<PsychosisMedicationGuidanceEntity.ItemEntity> items);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void load();

    }
}
