/*
 * A generic pairing of a raw load-more view and a list presenter, adding no members to either.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;

public class PagingContract {

    /**
     * 视图
     */
    public interface ListView extends LoadMoreView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends ListPresenter {

    }
}
