/*
 * Loads the logged-in user's family members with status 1 for a list view and moves the view
 * through loading, list, empty and error states. The empty and error states each carry a retry
 * listener that calls loadFamilyMembers again, issuing a fresh request for the same stored user.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

public class FamilyMemberListPresenter2 implements FamilyMemberListContract.Presenter {

    FamilyMemberListContract.View2 view;
    /**
     * Supplies the id that goes into every request; it is fixed at construction.
     */
    LoginUser user;


    public FamilyMemberListPresenter2(FamilyMemberListContract.View2 view,LoginUser user){
        this.view = view;
        this.user = user;
    }

    @Override
    public void loadFamilyMembers() {
        Map<String,String> arr = new ArrayMap<>();
        Map<String,String> map = new ArrayMap<>();
        // The filter map holds userId and status 1 and is serialised by JsonUtils into the request
        // body.
        map.put("userId",user.getId());
        map.put("status","1");
        arr.put("familyUserMember", JsonUtils.toJson(map));
        // The body sent is the JSON of map alone, for example {"userId":"5","status":"1"} for user
        // 5.
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listFamilyMembers(JsonUtils.toJson(map)),
                this.view.bindLifecycle(),new ResponseCallback<Pair<List<FamilyMemberEntity>,Void>>() {
                    @Override
                    public void onSuccess(Pair<List<FamilyMemberEntity>,Void>data) {
                        view.hideLoading();
                        // One or more members are shown as a list; zero members switch the view to
                        // the empty state, with a retry, instead of showing a blank list.
                        if (data.first.size() > 0) {
                            view.showFamilyMembers(data.first);
                        } else {
                            view.showEmpty(new EmptyLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    loadFamilyMembers();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        view.showError(e.getMessage(), new EmptyLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                loadFamilyMembers();
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                }
        );
    }
}
