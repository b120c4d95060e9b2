/*
 * Loads the logged-in user's family members and shows them in the bound view. A filter of the
 * user's id and status "1" is serialized to JSON and sent to HomeDoctorApi.listFamilyMembers
 * through ApiClient.subscribe. The subscription is tied to the view's lifecycle through
 * bindLifecycle. ResponseCallback's onStart, onSuccess and onError bracket the request with the
 * loading indicator. A failure shows an empty view whose retry reruns the whole load.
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
import com.zaldator.healthy.homedoctor.contract.FamilyMemberContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

public class FamilyMemberListPresenter implements FamilyMemberContract.Presenter {

    /**
     * Receives all loading, list and empty-state updates; it also supplies the lifecycle binding
     * for each request.
     */
    FamilyMemberContract.View2 view;
    /**
     * Source of the userId filter; it is read on every load, so a retry picks up whatever id the
     * user object holds then.
     */
    LoginUser user;

    public FamilyMemberListPresenter(FamilyMemberContract.View2 view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void loadFamilyMembers() {
        Map<String, String> param = new ArrayMap<>();
        Map<String, String> child = new ArrayMap<>();
        // The status is fixed to "1", and the user id comes from the stored LoginUser; JsonUtils
        // serializes this small map into the query string.
        child.put("userId", user.getId());
        child.put("status","1");
        param.put("familyUserMember", JsonUtils.toJson(child));
        ApiClient.subscribe(
                ApiClient.getService(HomeDoctorApi.class)
                        .listFamilyMembers(
                                JsonUtils.toJson(child)
                        )
                , view.bindLifecycle()
                , new ResponseCallback<Pair<List<FamilyMemberEntity>, Void>>() {

                    @Override
                    public void onSuccess(Pair<List<FamilyMemberEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        // Only the pair's first element carries data; the second is Void for this
                        // endpoint.
                        view.showFamilyMembers(listVoidPair.first);
                    }
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, so ResponseCallback's shared error handling
                        // happens before the view switches to its empty state.
                        super.onError(e);
                        view.hideLoading();
                        // Failures show the empty view rather than a network-error view. Its retry
                        // calls loadFamilyMembers again on this same presenter.
                        view.showEmpty(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                FamilyMemberListPresenter.this.loadFamilyMembers();
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart fires when the subscription begins, so the loader appears before
                        // any network work.
                        view.showLoading();
                    }
                }
        );
    }
}
