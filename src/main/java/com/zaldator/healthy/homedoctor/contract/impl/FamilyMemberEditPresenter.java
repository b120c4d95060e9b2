/*
 * Adds, edits and looks up family members for the logged-in user on a View2 screen. It builds on
 * BaseMemberPresenter, which gets the same view and user, while view2 keeps the view typed as
 * RelationContract.View2 so its dialog, activity and relation methods can be called. callAdd and
 * callUpdate send the member's fields as JSON and show a dialog while the call runs. On success
 * they set RESULT_OK and finish the activity; on failure they leave it open and toast the error
 * message. submitOrderRequest only builds a request observable for a caller to subscribe to.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.contract.RelationContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class FamilyMemberEditPresenter extends BaseMemberPresenter implements RelationContract.Presenter {
    /**
     * Same object that was passed to super, kept under its narrower interface type.
     */
    RelationContract.View2 view2;
    public FamilyMemberEditPresenter(RelationContract.View2 view, LoginUser user) {
        super(view, user);
        view2 = view;
    }

    @Override
    public void callAdd(Map<String, String> map) {
        // The fields are turned into JSON and passed straight to insertFamilyMember, unlike
        // callUpdate, which wraps them under a key.
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).insertFamilyMember(JsonUtils.toJson(map)),
                view2.<Pair<List<Void>, Void>>bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override

                    public void onSuccess(Pair<List<Void>, Void> entity) {
                        view2.dismissDialog();
                        view2.showToast("");
                        // RESULT_OK is set before finish, so an activity that started this one for
                        // a result gets it.
                        view2.getActivity2().setResult(Activity.RESULT_OK);
                        view2.finish();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view2.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view2.dismissDialog();
                        view2.showToast(e.getMessage());
                    }
                });
    }

    @Override
    public Observable<? extends IResponse<Pair<List<Void>, Void>>> submitOrderRequest(Map<String, String> map) {
        // Only returns the observable; no request is made until a caller subscribes, and the map
        // is passed through unchanged.
        return ApiClient.getApiService().deleteSpareFamilyMember(map);
    }

    @Override
    public void callUpdate(Map<String, String> map) {
        // The edited fields go as one JSON string under the familyUserMember key rather than as
        // separate form fields.
        Map<String, String> params = new ArrayMap<>();
        params.put("familyUserMember", JsonUtils.toJson(map));

        ApiClient.subscribe(ApiClient.getApiService().editFamilyMember(params),
                view2.<Pair<List<Void>, FamilyMemberEntity>>bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, FamilyMemberEntity>>() {
                    @Override

                    public void onSuccess(Pair<List<Void>, FamilyMemberEntity> entity) {
                        view2.dismissDialog();
                        view2.showToast("");
                        view2.getActivity2().setResult(Activity.RESULT_OK);
                        view2.finish();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view2.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view2.dismissDialog();
                        view2.showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void loadRelations(String idCard) {
        // Sends the inherited user's id with the given idCard; on success the view is told to show
        // an empty relation state, and the reply itself is not read.
        ApiClient.sendSmsMessage(user.getId(), idCard, view2.<Pair<List<String>, GetVerificationCode>>bindLifecycle(), new ResponseCallback<Pair<List<String>, GetVerificationCode>>() {
            @Override
            public void onSuccess(Pair<List<String>, GetVerificationCode> getVerificationCodePair) {
                view2.dismissDialog();
                view2.showEmptyRelations();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view2.dismissDialog();
                view2.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view2.showDialog();
            }
        });
    }

    @Override
    public void deleteRelation(String customerId) {
        // The query is built as JSON text by String.format, with customerId placed in the idCard
        // field; page 1 with 20 entries is requested.
        final String queryParams = String.format("{\"idCard\":\"%s\",\"dicType\":\"%s\"}", customerId, "");
        ApiClient.subscribe(ApiClient.getApiService().selectFamilyRelations(queryParams, 1, 20),
                view2.<Pair<List<RelationEntity>, Void>>bindLifecycle(),
                new ResponseCallback<Pair<List<RelationEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<RelationEntity>, Void> relations) {
                        view2.dismissDialog();
                        view2.showRelations(relations.first);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view2.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Here the dialog is dismissed before super.onError, the reverse of the
                        // other error callbacks in this class.
                        view2.dismissDialog();
                        super.onError(e);
                        view2.showToast(e.getMessage());
                    }
                });
    }
}
