/*
 * Shows a three-level province/city/district picker, loading the region list from the API on first
 * use and caching the result in a static field. On a cache miss, the flat list is fetched and
 * split by level type into province, city and district groups keyed by parent id. The groups are
 * then rearranged into index-aligned nested lists that the picker widget requires. The cache is
 * filled only when all three levels are non-empty, and the picker is shown from the cache. The
 * selection listener reads the same cache, so both the picker and selection depend on cityData
 * being set.
 */
package com.zaldator.base.dialog;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.BaseView;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.CityVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.Observable;
import rx.Subscriber;

public class CityPickerHelper {

    /**
     * A cached result skips the network entirely, so one successful load serves every later call
     * for the life of the process.
     */
    public static void showCityPicker(BaseView view, CityPickListener listener){
        if(cityData != null){
            showCityPickerView(view, listener);
        } else {
            Map<String, String> params = new ArrayMap<>();
            params.put("pageNo", "1");
            // Requests every region as one page, so the grouping below sees the complete set in a
            // single list.
            params.put("pageSize", String.valueOf(Integer.MAX_VALUE));
            ApiClient.getApiService().selectCityList(params)
                    .map(new Func1<BaseResult<CityVo, Void>, List<CityVo>>() {
                        @Override
                        public List<CityVo> call(BaseResult<CityVo, Void> baseResult) {
                            // A response that is not OK becomes an ApiException carrying the
                            // server code and message, which ends the chain in onError.
                            if(baseResult.isOk()){
                                return baseResult.data;
                            } else {
                                throw new ApiException(baseResult.getCode(), baseResult.getMsg(), baseResult.getMsg());
                            }
                        }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CityVo>>>() {
                        @Override
                        public Observable<? extends List<CityVo>> call(Throwable throwable) {
                            ApiException apiException;
                            if(throwable instanceof ApiException){
                                apiException = (ApiException) throwable;
                            } else {
                                apiException = new ApiException(0, throwable.getMessage(), throwable.getMessage());
                            }
                            return Observable.error(apiException);
                        }
                    })
                    .flatMap(new Func1<List<CityVo>, Observable<CityData>>() {
                        @Override
                        public Observable<CityData> call(List<CityVo> cities) {
                            // The single CityData is combined with each city in turn, so the same
                            // object collects every city, and last() keeps its final state. An
                            // empty list emits nothing, and last() then fails the stream.
                            return Observable.combineLatest(Observable.just(new CityData()), Observable.from(cities),
                                    new Func2<CityData, CityVo, CityData>() {
                                        @Override
                                        public CityData call(CityData data, CityVo city) {
                                            // Level 1 is a province, 2 a city whose parent is a
                                            // province id, and 3 a district whose parent is a city
                                            // id; other levels are ignored. Maps are keyed by
                                            // String.valueOf(parentId), so lookups below must
                                            // convert ids the same way.
                                            switch (city.getLevelType()){
                                                case 1:
                                                    if(data.provinces == null){
                                                        data.provinces = new ArrayList<>();
                                                    }
                                                    data.provinces.add(city);
                                                    break;
                                                case 2:
                                                    if(data.citiesByProvince == null){
                                                        data.citiesByProvince = new ArrayMap<>();
                                                    }
                                                    List<CityVo> cityList = data.citiesByProvince.get(String.valueOf(city.getParentId()));
                                                    if(cityList == null){
                                                        cityList = new ArrayList<>();
                                                        data.citiesByProvince.put(String.valueOf(city.getParentId()), cityList);
                                                    }
                                                    cityList.add(city);
                                                    break;
                                                case 3:
                                                    if(data.districtsByCity == null){
                                                        data.districtsByCity = new ArrayMap<>();
                                                    }
                                                    List<CityVo> districtList = data.districtsByCity.get(String.valueOf(city.getParentId()));
                                                    if(districtList == null){
                                                        districtList = new ArrayList<>();
                                                        data.districtsByCity.put(String.valueOf(city.getParentId()), districtList);
                                                    }
                                                    districtList.add(city);
                                                    break;
                                            }
                                            return data;
                                        }
                                    }).last().flatMap(new Func1<CityData, Observable<CityData>>() {
                                @Override
                                public Observable<CityData> call(final CityData data) {
                                    // Walks provinces in list order and appends one city list and
                                    // one district group per province, keeping cityLists.get(i)
                                    // and districtLists.get(i) aligned with provinces.get(i).
                                    // Example: province 11 with city 1101, whose district is
                                    // 110101, gives cityLists [[1101]] and districtLists
                                    // [[[110101]]].
                                    return Observable.from(data.provinces).flatMap(new Func1<CityVo, Observable<CityData>>() {
                                        @Override
                                        public Observable<CityData> call(final CityVo cityVo) {
                                            List<CityVo> citylist = data.citiesByProvince.get(String.valueOf(cityVo.getId()));
                                            if(data.cityLists == null){
                                                data.cityLists = new ArrayList<>();
                                            }
                                            if(citylist == null){
                                                // A province without cities still gets an empty
                                                // list, so the indexes of later provinces do not
                                                // shift.
                                                citylist = new ArrayList<>();
                                            }
                                            data.cityLists.add(citylist);
                                            if(data.districtLists == null){
                                                data.districtLists = new ArrayList<>();
                                            }
                                            final List<List<CityVo>> districtGroup = new ArrayList<>();
                                            data.districtLists.add(districtGroup);

                                            // Adds one district list per city in the same order as
                                            // citylist, so districtGroup.get(j) belongs to
                                            // citylist.get(j). Cities without districts get an
                                            // empty list.
                                            return Observable.from(citylist).map(new Func1<CityVo, CityData>() {
                                                @Override
                                                public CityData call(CityVo city) {
                                                    List<CityVo> districts = data.districtsByCity.get(String.valueOf(city.getId()));
                                                    if(districts == null){
                                                        districts = new ArrayList<>();
                                                    }
                                                    districtGroup.add(districts);
                                                    return data;
                                                }
                                            }).lastOrDefault(data);
                                        }
                                    }).last();
                                }
                            });
                        }
                    }).compose(ApiClient.<CityData>schedulerTransformer()).subscribe(new Subscriber<CityData>() {
                @Override
                public void onCompleted() {
                    // Completion and error both dismiss the loading dialog that onStart showed.
                    if (view != null) {
                        view.dismissDialog();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();

                    if (view != null) {
                        view.showDialog();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.dismissDialog();
                    }
                    ToastUtils.showToast(e.getMessage());
                    e.printStackTrace();
                }

                @Override
                public void onNext(CityData cityData) {
                    onCityDataLoaded(cityData);
                }

                protected void onCityDataLoaded(CityData data) {
                    // Caching and showing happen only when all three nested levels have content;
                    // otherwise a toast is shown and the cache stays empty, so the next call
                    // fetches again.
                    if(!CheckUtils.isCollectionEmpty(data.provinces) &&
                            !CheckUtils.isCollectionEmpty(data.cityLists) &&
                            !CheckUtils.isCollectionEmpty(data.districtLists)){
                        // Only the aligned lists are cached; the intermediate maps keyed by parent
                        // id are not kept.
                        cityData = new CityData();
                        cityData.districtLists = data.districtLists;
                        cityData.provinces = data.provinces;
                        cityData.cityLists = data.cityLists;
                        showCityPickerView(view, listener);
                    } else {
                        ToastUtils.showToast("获取地区失败");
                    }
                }
            });
        }
    }

    static CityData cityData;

    /**
     * Reads the static cache, so it must be called only after cityData has been set. A null view
     * shows nothing.
     */
    static void showCityPickerView(BaseView view, final CityPickListener listener){
        if(view !=null){
            //条件选择器
            com.bigkoo.pickerview.OptionsPickerView pvOptions = new com.bigkoo.pickerview.OptionsPickerView.Builder
                    (view.getActivity2(), new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if(listener != null){
                                // The three option indexes select a province, a city within it,
                                // and a district within that city, relying on the alignment built
                                // during loading. A level with no entries gives null.
                                List<CityVo> cities = cityData.cityLists.get(options1);
                                List<CityVo> districts = cities.isEmpty() ? null : cityData.districtLists.get(options1).get(option2);
                                listener.onCityPicked(new CityChoice(cityData.provinces.get(options1),
                                        cities.isEmpty() ? null : cities.get(option2),
                                        districts == null || districts.isEmpty() ? null : districts.get(options3)));
                            }
                        }
                    }).build();
            //二级 三级联动效果
            pvOptions.setPicker(cityData.provinces, cityData.cityLists, cityData.districtLists);
            pvOptions.show();
        }
    }

    public interface CityPickListener {
        void onCityPicked(CityChoice choice);
    }

    /**
     * provinces, cityLists and districtLists are parallel by index, which is the shape setPicker
     * expects. The two maps are only used while building them.
     */
    static class CityData {
        List<CityVo> provinces;
        Map<String, List<CityVo>> citiesByProvince;
        Map<String, List<CityVo>> districtsByCity;
        List<List<CityVo>> cityLists;
        List<List<List<CityVo>>> districtLists;
    }

    public static class CityChoice {
        public CityVo province;
        public CityVo city;
        public CityVo district;

        public CityChoice(CityVo province, CityVo city, CityVo district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }

        /**
         * Concatenates the non-empty names with no separator, in province, city, district order,
         * and skips any missing level.
         */
        public String toFullName() {
            StringBuffer sb = new StringBuffer();
            if (province != null && !TextUtils.isEmpty(province.getName())) {
                sb.append(province.getName());
            }
            if (city != null && !TextUtils.isEmpty(city.getName())) {
                sb.append(city.getName());
            }
            if (district != null && !TextUtils.isEmpty(district.getName())) {
                sb.append(district.getName());
            }
            return sb.toString();
        }
    }
}
