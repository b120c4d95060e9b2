/*
 * Supplies the add, update and delete requests for family child records that BaseMemberPresenter's
 * flows call, plus loading of the relation choices. The base class does the image upload and adds
 * userId; callAdd and callUpdate send the finished map as JSON and close the screen with RESULT_OK
 * on success. submitOrderRequest makes the base checkOrderStatus delete the child record named by
 * the id in its map.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.app.Activity;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.ChildRelationEntity;
import com.zaldator.healthy.homedoctor.contract.ChildRelationContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MemberEditPresenter extends BaseMemberPresenter implements ChildRelationContract.Presenter {

    /**
     * The same object passed to the base class, kept under ChildRelationContract's type so
     * showChildRelations can be reached.
     */
    ChildRelationContract.View2 view3;

    public MemberEditPresenter(ChildRelationContract.View2 view2, LoginUser user) {
        super(view2, user);
        this.view3 = view2;
    }

    @Override
    void callAdd(final Map<String, String> map) {
        // The whole map, including the userId and any imgUrl the base class added, is sent as one
        // JSON string.
        ApiClient.subscribe(getApi().insertFamilyChild(JsonUtils.toJson(map)), view3.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                view3.dismissDialog();
                view3.showToast("添加成功");
                view3.getActivity2().setResult(Activity.RESULT_OK);
                view3.finish();
            }
            @Override
            public void onStart() {
                super.onStart();
                // When an upload ran first its dialog is already showing, and this shows it again
                // before the save request.
                view3.showDialog();

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view3.dismissDialog();
                view3.showToast(e.getMessage());
            }
        });
    }

    @Override
    void callUpdate(Map<String, String> map) {
        ApiClient.subscribe(getApi().updateFamilyChild(JsonUtils.toJson(map)), view3.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                view3.dismissDialog();
                view3.showToast("修改成功");
                view3.getActivity2().setResult(Activity.RESULT_OK);
                view3.finish();
            }
            @Override
            public void onStart() {
                super.onStart();
                view3.showDialog();

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view3.dismissDialog();
                view3.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void loadChildRelations(String dicParam) {
        // dicType and sortNum are fixed and only dicParam varies; the dicType matches the constant
        // FamilyMemberAddPresenter sends.
        ApiClient.subscribe(getApi().listChildRelations(String.format("{\"dicType\":\"691093441931198465\",\"sortNum\":\"1\",\"dicParam\":\"%s\"}", dicParam)), view3.bindLifecycle(), new ResponseCallback<Pair<List<ChildRelationEntity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view3.showDialog();

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view3.dismissDialog();
                view3.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<ChildRelationEntity>, Void> pair) {
                view3.dismissDialog();
                // A missing or empty list gives a toast instead of an empty chooser.
                if (CheckUtils.isCollectionEmpty(pair.first)) {
                    view3.showToast("没有可选择的关系");
                } else {
                    view3.showChildRelations(pair.first);
                }

            }
        });
    }

    @Override
    public Observable<? extends IResponse<Pair<List<Void>, Void>>> submitOrderRequest(Map<String, String> map) {
        // Receives the map built by checkOrderStatus, which holds only "id".
        return getApi().deleteFamilyChild(map);
    }

    /**
     * Asks ApiClient for the service on every call instead of keeping one.
     */
    HomeDoctorApi getApi() {
        return ApiClient.getService(HomeDoctorApi.class);
    }
}
