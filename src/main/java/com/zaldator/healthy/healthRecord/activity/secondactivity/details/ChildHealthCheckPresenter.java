/*
 * Stores the view and a JSON request string built from the record's id and SNID, with the type
 * fixed to "1".
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class ChildHealthCheckPresenter implements ChildHealthCheckContract.Presenter {
    ChildHealthCheckContract.View2 view;
    String requestParams;

    public ChildHealthCheckPresenter(ChildHealthCheckContract.View2 view, DetailsRepInfo info) {
        // With id "7" and snid "S2" this yields {"id":"7","SNID":"S2","type":"1"}.
        requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}", info.id, info.snid, "1");
        this.view = view;
    }

}
