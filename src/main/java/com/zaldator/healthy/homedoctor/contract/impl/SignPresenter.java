/*
 * Uploads a user's signature image and hands the server's SignEntity back to SignActivity.
 * submitSign puts the userId, the image under "imgBase64" and the fixed suffix "png" into a JSON
 * string under "params". It sends that through ApiClient.sign, bound to the activity's lifecycle,
 * and shows loading when the request starts.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivity;
import com.zaldator.healthy.homedoctor.been.SignEntity;
import com.zaldator.healthy.homedoctor.contract.SignContract;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignPresenter implements SignContract.Presenter{

    /**
     * Set only by the constructor, and it must be non-null before submitSign, which calls
     * bindLifecycle on it.
     */
    private SignActivity view;

    @Override
    public void submitSign(String sign, String number,String userId) {
        HashMap<String, String> param = new HashMap<String, String>();
        JSONObject city = new JSONObject();
        try {
            city.put("userId",userId);
            city.put("imgBase64",sign);
            // The suffix is always "png", whatever format the sign data holds.
            city.put("suffix","png");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("params",city.toString());
        LogUtils.log("params---"+param.toString());
        ApiClient.subscribe(
                ApiClient.sign(param)
                , view.bindLifecycle()
                , new ResponseCallback<Pair<List<Void>, SignEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, SignEntity> objectSignEntityPair) {

                        // Passes the pair's second element to the view. hideLoading is not called
                        // on this path, only on error.
                        view.returnSignature(objectSignEntityPair.second);

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // super.onError runs first, so ResponseCallback's shared handling happens
                        // before the loader is hidden.
                        view.hideLoading();
                    }
                }
        );
    }



    /**
     * The only way to set the view; a presenter built with null would fail on its first
     * submitSign.
     */
    public SignPresenter(SignActivity view) {
        this.view = view;
    }
}
