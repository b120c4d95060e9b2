package com.zaldator.healthy.activity.location;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.healthy.been.CityVo;

/**
 * Presenter for the city screen. It adds keyword search and city selection to list loading.
 */
public interface LocationPresenter extends ListPresenter {
    /**
     * 搜索城市
     * @param keyword 关键词
     */
    void searchCities(String keyword);

    /**
     * 选择城市
     * @param city
     */
    void selectCity(CityVo city);


}
