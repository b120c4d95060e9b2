/*
 * Saves one new sign record. The caller's form map gets the logged-in user's id, is serialised to
 * JSON and is sent through insertSigns under the view's lifecycle. A dialog covers the request;
 * success finishes the host activity with RESULT_OK, and failure dismisses the dialog and toasts
 * the error message.
 */
package com.zaldator.healthy.signs.contract.impl;

import android.app.Activity;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.api.SignsService;
import com.zaldator.healthy.signs.contract.SignsEditContract;

import java.util.List;
import java.util.Map;

public class SignsEditPresenter implements SignsEditContract.Presenter {
    final SignsEditContract.View2 view;
    final LoginUser user;

    public SignsEditPresenter(SignsEditContract.View2 view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void save(Map<String, String> params) {
        // This writes into the caller's own map, so a userId already in it is replaced and the
        // caller sees the added key afterwards.
        params.put("userId", user.getId());
        ApiClient.subscribe(ApiClient.getService(SignsService.class).insertSigns(JsonUtils.toJson(params)), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, Void>>() {

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> listVoidPair) {
                        view.showToast("");
                        // RESULT_OK is set before finish so the activity that started this screen
                        // receives it in its result callback.
                        view.getActivity2().setResult(Activity.RESULT_OK);
                        view.getActivity2().finish();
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
}
