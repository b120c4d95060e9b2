/*
 * Declares a paged city picker: the presenter loads, saves and removes region records, and the
 * view shows provinces, cities and districts as separate lists.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.CityVo;

import java.util.List;

public class CityPickContract {
    /**
     * 视图
     */
    public interface ListView extends LoadMoreView<List<CityVo>>{


        void showCityByCode(int page,String params);
        /**按照地级查询*/
        void showCityByLevel(int page,String params);

        /**
         * Provinces, cities and districts arrive through separate callbacks, so each level can
         * fill its own list.
         */
        void showProvinces(List<CityVo> list);
        void showCities(List<CityVo> list);
        void showDistricts(List<CityVo> list);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends ListPresenter {


        /**
         * 地址查询
         */
        public void selectCity(String flag);

        /**
         * 保存常用地址
         */
        public void saveCityRecord(String area,String province,String city,String district,String downtown,String type,String address);
        /**
         * Removes a saved record by its id string.
         */
        public void removeCity(String id);
        public void loadCities(String flag);


    }
}
