/*
 * Posts a map of string parameters, plus the login user's id, as JSON through
 * insertHealthRecordError. A dialog is shown while the request runs, and the view closes once it
 * succeeds.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.api.HealthRecordApi;

import java.util.List;
import java.util.Map;

public class SubmitPresenter implements SubmitContract.Presenter {
    SubmitContract.View2 view;
    LoginUser user;

    public SubmitPresenter(SubmitContract.View2 view, LoginUser user) {

        this.user = user;
        this.view = view;
    }

    @Override
    public void submit(Map<String, String> s) {
        // The caller's map is changed in place, so it must be mutable. An unmodifiable map would
        // throw here, before any request is sent.
        s.put("", user.getId());

        ApiClient.subscribe(ApiClient.getService(HealthRecordApi.class)
                        .insertHealthRecordError(JsonUtils.toJson(s)),
                view.<Pair<List<Void>,Void>>bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> bean) {
                        view.dismissDialog();
                        view.showToast("");
                        // Only success closes the view. On error the dialog is dismissed and the
                        // view stays open, so the user can submit again.
                        view.finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.dismissDialog();
                        view.showToast("");
                    }
                });
    }
}
