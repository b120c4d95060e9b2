package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;

public interface HealthRecordListContract {
    interface Presenter extends ListPresenter, RequestContract.Request {

    }

    interface View2 extends LoadMoreView {

    }
}
