/*
 * Pairs a load-more view typed to MySignEntity lists with a list presenter that also signs up for
 * a service by name and id.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.homedoctor.been.MySignEntity;

import java.util.List;

public class MySignContract {

    /**
     * 视图
     */
    public interface ListView extends LoadMoreView<List<MySignEntity>> {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends com.zaldator.base.ui.ListPresenter {
        void signService(String name,String id);
    }

}
