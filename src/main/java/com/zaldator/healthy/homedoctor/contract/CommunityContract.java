/*
 * Pairs a load-more view typed to lists of CommunityEnity, which can also show a single entry,
 * with a list presenter that adds no members.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;

import java.util.List;

public class CommunityContract {

    public interface ListView extends LoadMoreView<List<CommunityEnity>>  {

        void showCommunity(CommunityEnity communityEnity);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends com.zaldator.base.ui.ListPresenter {

    }
}
