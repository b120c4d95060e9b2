/*
 * View contract for picking a city: the user, the province, city and district lists, and a content
 * or empty state.
 */
package com.zaldator.healthy.me.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.user.LoginUser;

import java.util.List;

public interface CityView extends BaseView {
    /**
     * Shares this method's signature with LoginUserView.
     */
    void showLoginUser(LoginUser loginUser);

    void showCities(List<CityVo> cites);

    void showProvinces(List<CityVo> provinces);

    void showDistricts(List<CityVo> citys);

    void showContent();

    /**
     * Shown when there is nothing to list, as the counterpart of showContent.
     */
    void showEmptyView();

}
