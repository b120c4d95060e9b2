/*
 * Gives the presenter list paging from ListPresenter plus RequestContract.Request, and gives the
 * view load-more behaviour over a list of HealthListInfo.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

import java.util.List;

public interface HealthRecordListContract {
    interface Presenter extends ListPresenter, RequestContract.Request {

    }

    interface View2 extends LoadMoreView<List<HealthListInfo>> {

    }
}
