/*
 * Adds, removes and looks up family members for a TeamRelationContract.View2 view. Adding takes
 * one of two paths. With no local image path, the member JSON goes straight to
 * ApiClient.addFamilyMember. With a path, the image is uploaded first, and on success submitMember
 * posts the member with the file path the server returned. The add and remove calls show a dialog
 * when they subscribe. They route a BaseResult.SUCCESS code to showUnbindResult and any other code
 * to showBindResult, tagged with editLabel or deleteLabel. unbindRelation fetches one page of
 * relation entries and shows them, with loading and retry states.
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
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.contract.TeamRelationContract;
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

public class FamilyMemberEditPresenter2 implements TeamRelationContract.Presenter {

    /**
     * Set once in the constructor; every callback below reaches the screen only through this
     * field.
     */
    TeamRelationContract.View2 view;
    /**
     * These labels are read when a callback runs, not when the request starts, because they are
     * public mutable fields. A value reassigned mid-request is the one the view receives.
     */
    public String editLabel = "Edit";
    public String deleteLabel = "Delete";

    public FamilyMemberEditPresenter2(TeamRelationContract.View2 view){
        this.view = view;
    }

    @Override
    public void bindRelation(final String userId, String imageUrl, final String name, final String idCard,  final String age , final String gender , final String relation) {
        if(TextUtils.isEmpty(imageUrl)){
            Map<String,String> map = new HashMap<>();
            // The member is built as a JSONObject and then turned into one string under the single
            // form key familyUserMember. The server therefore receives the whole member as one
            // JSON text value.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("", userId);
                jsonObject.put("imgUrl", imageUrl);
                jsonObject.put("idCard", idCard);
                jsonObject.put("", gender);
                jsonObject.put("name", name);
                jsonObject.put("cardType", "1");
                jsonObject.put("age", age);
                jsonObject.put("relation", relation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("familyUserMember", jsonObject.toString());
            LogUtils.log("Member----"+map);
            // doOnSubscribe opens the dialog as soon as the request is subscribed. Each result,
            // error and completion path below closes it again.
            ApiClient.addFamilyMember(map).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    view.showDialog();
                }
            }).subscribe(new Subscriber<BaseResult<Void, FamilyMemberEntity>>() {
                @Override
                public void onNext(BaseResult<Void, FamilyMemberEntity> result) {
                    handleResult(result);
                }

                public void onCompleted() {
                    view.dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors only close the dialog; no message reaches the user on this path.
                    view.dismissDialog();
                }

                // Both branches close the dialog before reporting, so the result screen never
                // appears under an open dialog.
                void handleResult(BaseResult<Void,FamilyMemberEntity> result){
                    if(result.code==BaseResult.SUCCESS){
                        view.dismissDialog();
                        view.showUnbindResult(editLabel,result.message);
                    }else{
                        view.dismissDialog();
                        view.showBindResult(editLabel,result.message);
                    }
                }
            });
        }else {
            File file = new File(imageUrl);
            // The file goes in form field "file" under its own name and is always declared as
            // image/jpeg, whatever its actual contents.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
            ImageParams imageParams = new ImageParams(userId);
            // ImageParams built from userId is serialised by JsonUtils and travels as a text/plain
            // part beside the image.
            RequestBody dataBody = RequestBody.create(MediaType.parse("text/plain"), JsonUtils.toJson(imageParams));
            // Only onSuccess is overridden here, so start and error handling for the upload fall
            // to ResponseCallback's defaults. The response is tied to the view's lifecycle through
            // bindLifecycle.
            ApiClient.subscribe(ApiClient.getApiService().uploadImage(dataBody, part), this.view.bindLifecycle(),
                    new ResponseCallback<Pair<List<Void>, FileResult>>() {
                        // The member is posted only after the upload succeeds, so a failed upload
                        // never creates a member.
                        @Override
                        public void onSuccess(Pair<List<Void>, FileResult> data) {
                            //添加家庭成员
                            submitMember(userId, data.second.filePath, name, idCard, age, gender,relation);
                        }
                    });
        }

    }

    /**
     * Performs the same request and result routing as the direct branch of bindRelation. The only
     * difference is that the image URL is normalised first.
     */
    private void submitMember(String userId, String imgUrl, String name, String idCard, String age, String gender, String relation) {
        Map<String,String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", userId);
            jsonObject.put("imgUrl", imgUrl.startsWith("http://") || imgUrl.startsWith("https://")?imgUrl:String.format("http://%s",imgUrl));
            jsonObject.put("idCard", idCard);
            jsonObject.put("", gender);
            jsonObject.put("name", name);
            jsonObject.put("cardType", "1");
            jsonObject.put("age", age);
            jsonObject.put("relation", relation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("familyUserMember", jsonObject.toString());
        LogUtils.log("Member----"+map);
        ApiClient.addFamilyMember(map).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showDialog();
            }
        }).subscribe(new Subscriber<BaseResult<Void, FamilyMemberEntity>>() {
            @Override
            public void onNext(BaseResult<Void, FamilyMemberEntity> result) {
                handleResult(result);
            }

            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
            }

            // A SUCCESS code goes to showUnbindResult and any other code to showBindResult, both
            // tagged with editLabel.
            void handleResult(BaseResult<Void,FamilyMemberEntity> result){
                if(result.code==BaseResult.SUCCESS){
                    view.dismissDialog();
                    view.showUnbindResult(editLabel,result.message);
                }else{
                    view.dismissDialog();
                    view.showBindResult(editLabel,result.message);
                }
            }
        });
    }
    @Override
    public void loadRelations(final String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("", id);
        ApiClient.removeFamilyMember(map).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showDialog();
            }
        }).subscribe(new Subscriber<BaseResult<Void, Void>>() {
                   @Override
                   public void onNext(BaseResult<Void, Void> result) {
                       handleResult(result);
                   }

                   public void onCompleted() {
                       view.dismissDialog();
                   }

                   @Override
                   public void onError(Throwable e) {
                       view.dismissDialog();
                   }

                   // Uses the same routing as the add path, but with deleteLabel so the view can
                   // tell a removal result from an edit.
                   void handleResult(BaseResult<Void,Void> result){
                       if(result.code==BaseResult.SUCCESS){
                           view.dismissDialog();
                           view.showUnbindResult(deleteLabel,result.message);
                       }else{
                           view.dismissDialog();
                           view.showBindResult(deleteLabel,result.message);
                       }
                   }
               }
        );
    }

    @Override
    public void unbindRelation(final String id) {
        Map<String,String>arr = new HashMap<>();
        arr.put("type","");
        String arr1;
        // The filter is formatted into JSON by hand; for example, id 123 yields
        // {"idCard":"123","dicType":""}.
        arr1 = String.format("{\"idCard\":\"%s\",\"dicType\":\"%s\"}",id,"");
        // Requests page 1 with up to 20 entries; no further pages are fetched here.
        ApiClient.subscribe(ApiClient.getApiService().selectFamilyRelations(arr1, 1, 20),
                this.view.bindLifecycle(),new ResponseCallback<Pair<List<RelationEntity>,Void>>() {
                    @Override
                    public void onSuccess(Pair<List<RelationEntity>,Void>data) {
                        view.hideLoading();
                        view.showRelations(data.first);
                    }
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                    // Loading is hidden before the default error handling runs. The network-error
                    // view then offers a retry that reruns the whole lookup with the same id.
                    @Override
                    public void onError(ApiException e) {
                        view.hideLoading();
                        super.onError(e);
                        view.showNetworkError(new EmptyLayout.OnRetryListener(){

                            @Override
                            public void onRetry() {
                                unbindRelation(id);
                            }
                        });
                    }
                }
        );

    }
}
