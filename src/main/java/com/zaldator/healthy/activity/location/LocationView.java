/*
 * View contract for the location screen: the list view callbacks plus delivery of city search
 * results.
 */
package com.zaldator.healthy.activity.location;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.CityVo;

import java.util.List;

public interface LocationView<T> extends LoadMoreView<T> {

    void showSearchResult(List<CityVo> data);
}
