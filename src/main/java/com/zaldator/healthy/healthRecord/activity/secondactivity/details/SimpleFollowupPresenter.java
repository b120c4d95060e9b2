/*
 * Keeps the view and formats JSON parameters with type "1" from the DetailsRepInfo at
 * construction, defining no request method of its own.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

/**
 * @描述	居民随访 - 简易随访
 */
public class SimpleFollowupPresenter implements SimpleFollowupContract.Presenter {

    SimpleFollowupContract.View2 view;
    String params;
    public SimpleFollowupPresenter(SimpleFollowupContract.View2 view, DetailsRepInfo info) {
        // id "2" and SNID "K1" give {"id":"2","SNID":"K1","type":"1"}.
        this.params = String.format(
                "{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id,info.snid,"1");
        this.view = view;
    }
}
