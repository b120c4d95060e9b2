/*
 * Pairs a load-more view with a list presenter that also submits a record from a type, a creation
 * time and a name, all as strings.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;

public class HealthRecordContract {

    /**
     * 视图
     */
    public interface ListView extends LoadMoreView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends ListPresenter {
        void submitRecord(String type,String createTime,String name);
    }
}
