/*
 * Loads a signed contract's details, cancels the contract, and requests the agreement for signing,
 * reporting each result to a SignAgreementContract.View2. The constructor builds one JSON
 * parameter string from the user's id and the given record id. loadAgreement and cancelAgreement
 * both send that same string, so a presenter stays tied to one record. submitAgreement does not
 * use it and builds its own parameters from its arguments. Loading uses the page spinner with
 * empty and error layouts, while cancelling uses a dialog and toasts.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.SignedAgreementEntity;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;
import com.zaldator.healthy.homedoctor.contract.SignAgreementContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedContractPresenter implements SignAgreementContract.Presenter {

    final LoginUser user;
    final SignAgreementContract.View2 view;
    /**
     * Computed once in the constructor and final, so loadAgreement and cancelAgreement always
     * address the record the presenter was created with.
     */
    final String params;

    /**
     * The activity is stored as the View2 interface, so SignedDetailsActivity must implement
     * SignAgreementContract.View2 for this to compile.
     */
    public SignedContractPresenter(LoginUser user, SignedDetailsActivity view, String id) {
        this.user = user;
        this.view = view;
        Map<String, String> map = new ArrayMap<>();
        map.put("userId", user.getId());
        map.put("", id);
        // JsonUtils turns the two entries into the single string held in params.
        this.params = JsonUtils.toJson(map);
    }

    /**
     * 详情
     */
    @Override
    public void loadAgreement() {
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).getSignedDetails(params),
                view.<Pair<List<Void>, SignedDetailsEntity>>bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, SignedDetailsEntity>>() {
                    @Override

                    public void onSuccess(Pair<List<Void>, SignedDetailsEntity> entity) {
                        view.hideLoading();
                        SignedDetailsEntity entity1 = entity.second;
                        // A reply with no details object in the pair's second slot is shown as the
                        // empty layout, with a retry that reloads.
                        if (entity1 == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadAgreement();
                                }
                            });
                        } else {
                            view.showSignedDetails(entity.second);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // The error layout shows the exception's message, and its retry calls
                        // loadAgreement again with the same params.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadAgreement();
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    /**
     * 解约
     */
    @Override
    public void cancelAgreement() {
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).cancelOrder(params),
                view.<Pair<List<Void>, String>>bindLifecycle(), new ResponseCallback<Pair<List<Void>, String>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, String> entity) {
                        view.dismissDialog();
                        view.showToast("");
                        // The screen closes right after the toast; no activity result is set
                        // first.
                        view.finish();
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
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * 签约
     */
    @Override
    public void submitAgreement(String teamId, String id, String userId) {

        // Logs the three arguments before the request is built.
        LogUtils.log("getSignedAgreement----- " + teamId + " " + id + " " + userId);
        HashMap<String, String> map = new HashMap<>();
        JSONObject object1 = new JSONObject();
        try {
            object1.put("userId", userId);
            // The teamId argument is sent under the key type, and userId comes from the argument,
            // not from the stored user.
            object1.put("type", teamId);
            object1.put("", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text goes under the params form key, as in the address requests.
        map.put("params", object1.toString());
        LogUtils.log("params---" + map.toString());
        ApiClient.subscribe(ApiClient.getSignedAgreement(map),
                view.<Pair<List<Void>, SignedAgreementEntity>>bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, SignedAgreementEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, SignedAgreementEntity> entity) {
                        view.hideLoading();
                        // entity.second is passed to showAgreement without the null check that
                        // loadAgreement makes.
                        view.showAgreement(entity.second);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure only the spinner is hidden; no message or retry is shown.
                        view.hideLoading();
                    }
                });
    }
}
