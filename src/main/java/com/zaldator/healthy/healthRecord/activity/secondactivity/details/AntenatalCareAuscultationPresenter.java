/*
 * Keeps the view and a JSON request body built once in the constructor from the record's id and
 * snid, tagged with type "1".
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

/**
 * Description：产前检查听诊情况
 * <p>
 */
public class AntenatalCareAuscultationPresenter implements ChildGrowthContract.Presenter {
    ChildGrowthContract.View2 view;
    String requestBody ;

    public AntenatalCareAuscultationPresenter(ChildGrowthContract.View2 view, DetailsRepInfo repInfo) {
        // For id "7" and snid "S1" the body is {"id":"7","SNID":"S1","type":"1"}.
        requestBody = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",repInfo.id,
                repInfo.snid,"1");
        this.view = view;
    }


}
