/*
 * Saves a new family member, uploading a photo first when one is given, and loads the relation
 * choices for the member form. saveAddress takes one of two paths: with no image path it posts the
 * member JSON at once, and otherwise it uploads the file as multipart and, on success,
 * doSaveMember posts the same fields with the returned path as imgUrl. Both paths report success
 * to the activity through notifyResult with activityTag. loadAddress fetches one page of relation
 * entries for an id card and hands it to showRelations.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.FileResult;
import com.zaldator.healthy.been.ImageParams;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberAddActivity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.Subscriber;

public class FamilyMemberAddPresenter implements AddressEditContract.Presenter {

    /**
     * The concrete activity rather than a contract interface, because notifyResult and
     * showRelations are called on it directly.
     */
    FamilyMemberAddActivity view;
    /**
     * Passed with every success result so the receiver can tell where the result came from.
     */
    public String activityTag = "FamilyMemberAdd";
    private LoginUser user;
    public FamilyMemberAddPresenter(FamilyMemberAddActivity view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void saveAddress(final String imagePath, final String name, final String idCard, final String age, final String sex, final String relation) {

        // Without an image the member is saved at once; imgUrl then holds the empty path, or is
        // left out by org.json when the path is null.
        if(TextUtils.isEmpty(imagePath)){

            HashMap<String,String> param = new HashMap<>();
            JSONObject jo= new JSONObject();
            try {
                jo.put("imgUrl",imagePath);
                jo.put("userId",user.getId());
                jo.put("idCard",idCard);
                jo.put("sex",sex);
                jo.put("name",name);
                // cardType and status are the same fixed "1" for every member saved by either
                // path.
                jo.put("cardType","1");
                jo.put("age",age);
                jo.put("relation",relation);
                jo.put("status","1");
    } catch (
    JSONException e1) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were added before it.
            e1.printStackTrace();
    }
            // The whole member travels as one JSON string under the key familyUserMember.
            param.put("familyUserMember", jo.toString());
            LogUtils.log("familymomer---"+param.toString());
            ApiClient.getFamilyMembers(param).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    view.showLoading();
                }
            }).subscribe(new Subscriber<BaseResult<Void, FamilyMemberEntity>>() {
        @Override
        public void onCompleted() {
            // Completion dismisses the dialog, while the error path calls hideLoading and shows a
            // fixed failure toast instead.
            view.dismissDialog();
        }
        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showToast("添加失败");
        }

        @Override
        public void onNext(BaseResult<Void, FamilyMemberEntity> result) {
            // A non-success code still completes normally, so the server's message is shown as a
            // toast and notifyResult is not called.
            if(result.code==BaseResult.SUCCESS){
                view.notifyResult("onsuccess", activityTag);
            }else{
                view.showToast(result.message);
            }
        }
    });
        }else{
            File imageFile = new File(imagePath);
            // The file is sent as the multipart part "file" with an image/jpeg type, whatever its
            // real format.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), imageFile));
            ImageParams params = new ImageParams(user.getId());
    // The user id goes along as a plain-text JSON part built from ImageParams.
    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), JsonUtils.toJson(params));
    // Only onSuccess is overridden, so start and error handling for the upload are
    // ResponseCallback's defaults and a failed upload saves nothing.
    ApiClient.subscribe(ApiClient.getApiService().uploadImage(requestBody, body), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FileResult>>() {
        @Override
        public void onSuccess(Pair<List<Void>, FileResult> pair) {
            // The path returned by the server becomes the member's image URL.
            FamilyMemberAddPresenter.this.doSaveMember(user.getId(), pair.second.filePath, name, idCard, age, sex, relation);

        }

    });
}

        }

    private void doSaveMember(String id, String file, final String name, final String idCard, final String age, final String sex, final String relation){

        HashMap<String,String> param = new HashMap<>();
        JSONObject jo= new JSONObject();
        try {
            jo.put("imgUrl",(file.startsWith("http://") || file.startsWith("https://")) ? file : String.format("http://%s", file));
            jo.put("userId",user.getId());
            jo.put("idCard",idCard);
            jo.put("sex",sex);
            jo.put("name",name);
            jo.put("cardType","1");
            jo.put("age",age);
            jo.put("relation",relation);
            jo.put("status","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("familyUserMember", jo.toString());
        LogUtils.log("familymomer---"+param.toString());
        ApiClient.getFamilyMembers(param).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showLoading();
            }
        }).subscribe(new Subscriber<BaseResult<Void, FamilyMemberEntity>>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showToast("添加失败");
            }

            @Override
            public void onNext(BaseResult<Void, FamilyMemberEntity> result) {
                if(result.code==BaseResult.SUCCESS){
                    view.notifyResult("onsuccess", activityTag);
                }else{
                    view.showToast(result.message);
                }
            }
        });
    }
    @Override
    public void loadAddress(final String idCard) {
        // The dicType value is the same fixed constant MemberEditPresenter uses for its relation
        // query; only the first page of 20 entries is requested.
        String param = String.format("{\"idCard\":\"%s\",\"dicType\":\"%s\"}",idCard,"691093441931198465" );
        ApiClient.subscribe(ApiClient.getApiService().selectFamilyRelations(param,1,20), view.bindLifecycle(), new ResponseCallback<Pair<List<RelationEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<RelationEntity>, Void> pair) {
                view.hideLoading();
                // The whole first page goes to the view; this presenter does no further paging.
                view.showRelations(pair.first);
            }
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                view.hideLoading();
                super.onError(e);
                // Retry calls this method again with the same id card.
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadAddress(idCard);
                    }
                });
            }
        });
    }


}
