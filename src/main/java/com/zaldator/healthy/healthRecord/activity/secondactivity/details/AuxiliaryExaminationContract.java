/*
 * Declares a view that receives a list of AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity
 * instead of a single record. It also declares a presenter whose getLayoutId starts the fetch on
 * top of the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.AuxiliaryExaminationDetailsDesctrionEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

import java.util.List;

/**
 * @描述	孕妇辅助检查
 */
public class AuxiliaryExaminationContract {

    public interface View2 extends BaseView {


        void  showItems(List<AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity> items);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void getLayoutId();

    }
}
