/*
 * Display contract the home presenter drives: paged hot-consult list handling inherited from
 * LoadMoreView, plus tags, banners and sign-status text.
 */
package com.zaldator.healthy.fragment.home;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.home.TagsBean;
import com.zaldator.healthy.widget.banner.BannerItem;

import java.util.List;

public interface HomeDataView extends LoadMoreView<List<HotConsult>> {
    void showTags(List<TagsBean> tagsBeen);
    void showBanners(List<BannerItem> banners);
    void showSignStatus(String state);
}
