/*
 * Submits a rescheduling request for one plan entry and reports the outcome through
 * ServiceDateChangeActivity. submitConsult packs its five arguments into a JSON object. It sends
 * that object as a string under the single form key "params" to modifyPlanSchedule. The callback
 * opens loading on start. It closes the dialog on either outcome, and on success it toasts and
 * finishes the activity with a result.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.homedoctor.activity.ServiceDateChangeActivity;
import com.zaldator.healthy.homedoctor.contract.ConsultContract;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDateChangePresenter implements ConsultContract.Presenter {

    ServiceDateChangeActivity view;

    public ServiceDateChangePresenter(ServiceDateChangeActivity view) {
        this.view = view;
    }

    @Override
    public void submitConsult(String planDetailId, String planId, String reason, String planTime, String userId) {
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        // Android's JSONObject.put drops a key whose value is null, so a null argument is simply
        // left out of the JSON. A JSONException is only printed, and the request still goes out
        // with whatever was put.
        try {
            jsonObject.put("planDetailId", planDetailId);
            jsonObject.put("planId", planId);
            jsonObject.put("reason", reason);
            jsonObject.put("planTime", planTime);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server receives one form field, for example
        // params={"planDetailId":"7","planId":"3",...}, not separate fields.
        params.put("params", jsonObject.toString());

        ApiClient.subscribe(ApiClient.getApiService().modifyPlanSchedule(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, String>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, String> listStringPair) {
                        view.dismissDialog();
                        view.showToast("改期成功");
                        // finishWithResult runs only after a successful response. On failure the
                        // activity stays open and shows the server's error message as a toast.
                        view.finishWithResult();
                    }

                    @Override
                    public void onError(ApiException throwable) {
                        super.onError(throwable);
                        view.dismissDialog();
                        view.showToast(throwable.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
