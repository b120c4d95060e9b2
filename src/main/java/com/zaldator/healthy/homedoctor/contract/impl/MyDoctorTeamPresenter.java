/*
 * Loads the doctor teams with status 1 for a given user and shows them on MyDoctorTeamActivity,
 * switching between loading, list, empty and network-error states. It calls the concrete activity
 * rather than a contract view, so that activity must provide these display methods and
 * bindLifecycle.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivity;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDoctorTeamPresenter implements ServiceItemContract.Presenter {
    private MyDoctorTeamActivity view;
    LoginUser user;


    public MyDoctorTeamPresenter(MyDoctorTeamActivity view, LoginUser user){
        this.view = view;
        this.user = user;
    }
    @Override
    public void loadServiceItem(final String userId) {
        HashMap<String,String>map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",userId);
            jsonObject.put("status","1");

        } catch (JSONException e){
            e.printStackTrace();
        }
        // The JSON text {userId, status 1} is sent as the single "params" entry of the map handed
        // to ApiClient.getMyDoctorTeam.
        map.put("params", jsonObject.toString());
        LogUtils.log("params---"+map.toString());
        ApiClient.subscribe(ApiClient.getMyDoctorTeam(map), this.view.bindLifecycle(), new ResponseCallback<Pair<List<MyDoctorTeamBean>, Void>>() {
            @Override
            public void onSuccess(Pair<List<MyDoctorTeamBean>, Void> data) {
                view.hideLoading();
                // A null pair, or a team list that CheckUtils reports as empty, leads to the empty
                // state with a retry; otherwise the teams are shown.
                if (data!=null&&!CheckUtils.isCollectionEmpty(data.first)){
                    view.showDoctorTeams(data.first);
                }else {
                    view.showEmpty(new EmptyLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            loadServiceItem(userId);
                        }
                    });
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors go to the network-error view, whose retry reruns the load for the same
                // userId.
                view.showNetworkError(new EmptyLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadServiceItem(userId);
                    }
                });

            }
            @Override
            public void onStart() {
                super.onStart();
                // The loading view shown here is hidden on the success path.
                view.showLoading();
            }
        });
    }

}
