/*
 * Drives a hospital detail screen: it loads one hospital for the current user and adds the
 * hospital to, or removes it from, the user's followed hospitals. It reports progress and results
 * to HospitalHomeView. Each request goes through ApiClient.subscribe, bound to the view's
 * lifecycle, with a ResponseCallback whose onStart, onError and onSuccess switch the view between
 * its loading, dialog, error, empty and content states. The LoginUser passed to the constructor
 * supplies the user id for each request and the login check for the favourite calls.
 */
package com.zaldator.healthy.activity.hospital.home;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalHomePresenter implements BaseInterface {

    private LoginUser loginUser;
    private HospitalHomeView view;

    public HospitalHomePresenter(HospitalHomeView view, LoginUser loginUser) {
        this.view = view;
        this.loginUser = loginUser;
    }

    /**
     * Fetches the hospital with ApiClient.queryHospital using the hospital id and the current
     * user's id. The result pairs a list of strings with the Hospital, and only the Hospital half
     * is shown.
     */
    public void loadHospital(String hospitalId) {
        ApiClient.subscribe(ApiClient.queryHospital(hospitalId, loginUser.getId()), view.bindLifecycle(), new ResponseCallback<Pair<List<String>, Hospital>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                view.hideLoading();
                // The retry listener calls loadHospital again with the same id, so a retry repeats
                // the whole request, including the loading state set in onStart.
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadHospital(hospitalId);
                    }
                });
            }

            @Override
            public void onSuccess(Pair<List<String>, Hospital> bedStringPair) {
                view.hideLoading();
                // A successful response without a Hospital is treated as empty rather than as an
                // error, and the empty layout also offers a retry.
                if (bedStringPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadHospital(hospitalId);
                        }
                    });
                } else {
                    view.showHospital(bedStringPair.second);
                }
            }
        });
    }

    /**
     * Only a logged-in user sends the request. Otherwise status code 0 tells the view that the
     * user is not logged in, and nothing is sent.
     */
    public void addFavorite(String hospitalId) {
        if (!loginUser.isLogin()) {
            // 0:未登录
            view.showStatus(0, "");
            return;
        }
        // Request body with userId and hospId. A JSONException is only printed, and the request is
        // still sent with whatever fields were put.
        JSONObject params = new JSONObject();
        try {
            params.put("userId", loginUser.getId());
            params.put("hospId", hospitalId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A dialog is shown while the request runs. On failure, status code 1 passes the error
        // message to the view.
        ApiClient.subscribe(ApiClient.getApiService().insertAttentionHospital(params.toString()), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                view.dismissDialog();
                // 1:请求失败
                view.showStatus(1, e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<Void>, Void> result) {
                view.hideLoading();
                // setFavorited(true) tells the view that the hospital is now followed.
                view.setFavorited(true);
            }
        });
    }

    /**
     * Same flow as addFavorite against deleteAttentionHospital, with the same login check, params
     * and status codes.
     */
    public void removeFavorite(String hospitalId) {
        if (!loginUser.isLogin()) {
            // 0:未登录
            view.showStatus(0, "");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("userId", loginUser.getId());
            params.put("hospId", hospitalId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same request body and callbacks as addFavorite. Success reports setUnfavorited(false) to
        // the view.
        ApiClient.subscribe(ApiClient.getApiService().deleteAttentionHospital(params.toString()), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                view.dismissDialog();
                // 1:请求失败
                view.showStatus(1, e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<Void>, Void> result) {
                view.hideLoading();
                view.setUnfavorited(false);
            }
        });
    }
}
