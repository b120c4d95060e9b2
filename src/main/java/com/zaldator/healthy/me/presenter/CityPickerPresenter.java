/*
 * Drives a profile-editing screen with a three-level region picker. It shows the locally held
 * LoginUser and refreshes it from the server, sends SMS codes, uploads an avatar and then saves
 * the profile, and loads provinces, the cities of a province and the districts of a city. Every
 * request is bound to the view's lifecycle and reports progress through the view's loading or
 * dialog calls. Region results are kept in fields so a repeated pick reuses them: provinces as one
 * list, cities and districts per parent id. A successful save posts a PlaceholderModel on the
 * event bus.
 */
package com.zaldator.healthy.me.presenter;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.FileResult;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.model.PlaceholderModel;
import com.zaldator.healthy.me.api.UserApi;
import com.zaldator.healthy.me.view.CityView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerPresenter implements CityPickerView {
    CityView view;
    LoginUser user;
    RxBus eventBus;
    UserApi repository;
    /**
     * Cities keyed by province id, filled by loadCities; stays null until the first non-empty city
     * result arrives.
     */
    ArrayMap<String, List<CityVo>> citiesByProvince;
    /**
     * Districts keyed by city id, filled by loadDistricts; stays null until the first non-empty
     * district result arrives.
     */
    ArrayMap<String, List<CityVo>> districtsByCity;
    /**
     * Provinces from the last non-empty load; null or empty means loadProvinces must query the
     * server again.
     */
    List<CityVo> provinces;

    public CityPickerPresenter(CityView view, LoginUser user, RxBus eventBus) {
        this.view = view;
        this.user = user;
        // Profile calls use this presenter's own UserApi. The region lists go through ApiClient
        // directly.
        this.repository = new UserApi();
        this.eventBus = eventBus;
    }

    /**
     * Shows the local user at once so the screen is not blank, then replaces it with the server
     * copy on success. On error only the loading state is cleared, and the local copy stays on
     * screen.
     */
    public void loadProfile() {
        view.showLoginUser(user);
        repository.getUserInfo(user.getId(),view.bindLifecycle(),new ResponseCallback<Pair<Void,LoginUser>>() {
                    @Override
                    public void onSuccess(Pair<Void, LoginUser> result) {
                        view.hideLoading();
                        view.showLoginUser(result.second);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Only a non-empty string that Base64Utils.isMobileNumber accepts reaches sendSms; anything
     * else shows a fixed toast and sends nothing. On success the pair's content is ignored and the
     * view just returns to its content state.
     */
    public void sendVerificationCode(String mobile) {
        if (!TextUtils.isEmpty(mobile) && Base64Utils.isMobileNumber(mobile)) {
            repository.sendSms(user.getId(), mobile, view.bindLifecycle(),new ResponseCallback<Pair<Void, GetVerificationCode>>() {
                        @Override
                        public void onSuccess(Pair result) {
                            view.hideLoading();
                            view.showContent();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showLoading();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            ToastUtils.showToast(e.getMessage());

                            view.hideLoading();
                        }
                    });
        } else {
            ToastUtils.showToast("请输入正确的手机号");
        }
    }

    /**
     * Passes every field to updateUserInfo. treatedAvatar is null when no new avatar was chosen
     * (see uploadAvatarAndSave). nickName, idCard and mobile must be non-null, because equals is
     * called on each of them.
     */
    public void saveProfile(String nickName, int gender, FileResult treatedAvatar, String idCard, String mobile, String cityId, String provinceId, String districtId, String address, String name) {
        // unchanged name, id card and mobile are sent as empty strings
        repository.updateUserInfo(user.getId(), nickName.equals(user.getUserName()) ? "" : nickName, gender, treatedAvatar, idCard.equals(user.getIdCard()) ? "" : idCard, mobile.equals(user.getUserMobile()) ? "" : mobile, cityId, provinceId, districtId, address, name, view.bindLifecycle(),new ResponseCallback<Pair<Void, Void>>() {
                    @Override
                    public void onSuccess(Pair result) {
                        ToastUtils.showToast("保存成功");
                        view.hideLoading();
                        view.stopRefresh();
                        // Posted only after a successful save; UserInfoSyncPresenter listens for
                        // this type and fetches the user again.
                        eventBus.post(new PlaceholderModel());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    /**
     * An empty or null avatarPath skips the upload and saves with a null avatar. Otherwise
     * saveProfile runs only after the upload succeeds and receives the returned FileResult. The
     * loading shown by the upload is not hidden on success; saveProfile's own callbacks show it
     * and hide it. The parameters are final so the callback can capture them.
     */
    public void uploadAvatarAndSave(final String nickName, final int gender, String avatarPath, final String idCard, final String mobile, final String cityId, final String provinceId, final String districtId, final String address, final String name) {
        if (TextUtils.isEmpty(avatarPath)) {
            saveProfile(nickName, gender, (FileResult) null, idCard, mobile, cityId, provinceId,districtId,address,name);
        } else {
            repository.uploadAvatar(user.getId(), avatarPath, view.bindLifecycle(),new ResponseCallback<Pair<Void, FileResult>>() {
                        @Override
                        public void onSuccess(Pair<Void, FileResult> result) {
                            saveProfile(nickName, gender, result.second, idCard, mobile, cityId, provinceId,districtId,address,name);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showLoading();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            view.hideLoading();
                            ToastUtils.showToast(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Never returns null; a null or empty stored mobile becomes "".
     */
    public String getMobile() {
        String mobile = user.getUserMobile();
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    /**
     * Queries level 1 regions only when provinces is null or empty; otherwise the cached list is
     * shown with no request. The filter goes as JSON under "city", with page 1 and a page size of
     * 1000, and that single page is used as the whole list.
     */
    public void loadProvinces() {
        if (CheckUtils.isCollectionEmpty(provinces)) {
            ArrayMap<String, String> params = new ArrayMap<String, String>();
            ArrayMap cityParams = new ArrayMap();
            cityParams.put("levelType", "1");
            params.put("city", JsonUtils.toJson(cityParams));
            params.put("pageNo", "1");
            params.put("pageSize", "1000");
            ApiClient.subscribe(ApiClient.getApiService().selectCityList(params),
                                view.bindLifecycle(), new ResponseCallback<Pair<List<CityVo>, Void>>() {
                        @Override
                        public void onSuccess(Pair<List<CityVo>, Void> cities) {
                            view.dismissDialog();
                            // An empty result leaves provinces unset, so the next call queries
                            // again.
                            if (CheckUtils.isCollectionEmpty(cities.first)) {
                                view.showEmptyView();
                                view.showToast("查询不到省份");
                            } else {
                                // Stored as a new ArrayList copy of the returned list.
                                provinces = new ArrayList<>(cities.first);
                                view.showProvinces(provinces);
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showDialog();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            view.showEmptyView();
                            view.dismissDialog();
                            view.showToast(e.getMessage());
                        }
                    });
        } else {
            view.showProvinces(provinces);
        }
    }

    /**
     * A cache hit needs a non-empty list stored under provinceId; a missing or empty entry counts
     * as a miss and triggers a query for the level 2 children of provinceId.
     */
    public void loadCities(final String provinceId) {
        if (citiesByProvince != null && !CheckUtils.isCollectionEmpty(citiesByProvince.get(provinceId))) {
            view.showCities(citiesByProvince.get(provinceId));
        } else {
            ArrayMap<String, String> params = new ArrayMap<String, String>();
            ArrayMap cityParams = new ArrayMap();
            cityParams.put("parentId", provinceId);
            cityParams.put("levelType", "2");
            params.put("city", JsonUtils.toJson(cityParams));
            params.put("pageNo", "1");
            params.put("pageSize", "1000");
            ApiClient.subscribe(ApiClient.getApiService().selectCityList(params),
                                view.bindLifecycle(), new ResponseCallback<Pair<List<CityVo>, Void>>() {
                        @Override
                        public void onSuccess(Pair<List<CityVo>, Void> cities) {
                            view.dismissDialog();
                            if (CheckUtils.isCollectionEmpty(cities.first)) {
                                view.showToast("查询不到城市");
                                view.showEmptyView();
                            } else {
                                // The map is created on the first non-empty result. Empty results
                                // are never stored, so the same province is queried again on every
                                // pick.
                                if (citiesByProvince == null)
                                    citiesByProvince = new ArrayMap<String, List<CityVo>>();
                                citiesByProvince.put(provinceId, cities.first);
                                view.showCities(citiesByProvince.get(provinceId));
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showDialog();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            view.dismissDialog();
                            view.showEmptyView();
                            view.showToast(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Same pattern as loadCities, one level down: the cache is keyed by cityId and the query asks
     * for the level 3 children of cityId.
     */
    public void loadDistricts(final String cityId) {
        if (districtsByCity != null && !CheckUtils.isCollectionEmpty(districtsByCity.get(cityId))) {
            view.showDistricts(districtsByCity.get(cityId));
        } else {
            ArrayMap<String, String> params = new ArrayMap<String, String>();
            ArrayMap cityParams = new ArrayMap();
            cityParams.put("parentId", cityId);
            cityParams.put("levelType", "3");
            params.put("city", JsonUtils.toJson(cityParams));
            params.put("pageNo", "1");
            params.put("pageSize", "1000");
            ApiClient.subscribe(ApiClient.getApiService().selectCityList(params),
                                view.bindLifecycle(), new ResponseCallback<Pair<List<CityVo>, Void>>() {
                        @Override
                        public void onSuccess(Pair<List<CityVo>, Void> cities) {
                            view.dismissDialog();
                            if (CheckUtils.isCollectionEmpty(cities.first)) {
                                view.showToast("查询不到对应的区");
                                view.showEmptyView();
                            } else {
                                if (districtsByCity == null)
                                    districtsByCity = new ArrayMap<String, List<CityVo>>();
                                // Only non-empty lists are cached. For example, a city whose query
                                // returns no districts is queried again each time it is picked.
                                districtsByCity.put(cityId, cities.first);
                                view.showDistricts(districtsByCity.get(cityId));
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showDialog();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            view.dismissDialog();
                            view.showEmptyView();
                            view.showToast(e.getMessage());
                        }
                    });
        }
    }
}
