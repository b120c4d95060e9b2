package com.zaldator.healthy.activity.hospital.lists;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.hospital.Hospital;

import java.util.List;

/**
 * Interface representing a View that will use to load data.
 */
public interface CityListView extends LoadMoreView<List<Hospital>> {

    /**
     * The presenter calls this only with a non-empty list.
     */
    void showCities(List<CityVo> cities);
}
