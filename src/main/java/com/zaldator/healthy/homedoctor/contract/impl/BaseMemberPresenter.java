/*
 * Base presenter for member forms, where subclasses supply the add, update and single-id requests
 * and this class adds the shared image-upload step, the userId field and the dialog and toast
 * handling. uploadOrderForm and updateOrderForm both go through uploadImageAndSave, which uploads
 * a local image first when needed and then passes the filled map to callAdd or callUpdate.
 * checkOrderStatus sends whatever request submitOrderRequest builds from an id-only map, and on
 * success closes the screen with RESULT_OK.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.FileResult;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.OrderSubmitContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMemberPresenter implements OrderSubmitContract.Presenter {
    /**
     * Package-private so subclasses can drive the same view; subclasses may also keep it under a
     * wider type.
     */
    OrderSubmitContract.View2 view;
    LoginUser user;

    public BaseMemberPresenter(OrderSubmitContract.View2 view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public final void checkOrderStatus(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderId);
        // submitOrderRequest comes from the contract and is built by the subclass, so what this
        // request does depends on it; the dialog shown in onStart is dismissed on both success and
        // error.
        ApiClient.subscribe(submitOrderRequest(map), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                view.dismissDialog();
                view.showToast("删除成功");
                view.getActivity2().setResult(Activity.RESULT_OK);
                view.finish();


            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.dismissDialog();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();

                view.showDialog();

            }
        });
    }

    @Override
    public final void uploadOrderForm(final Map<String, String> map, String imagePath) {
        uploadImageAndSave(map, imagePath, true);
    }

    @Override
    public final void updateOrderForm(Map<String, String> map, String imagePath) {
        uploadImageAndSave(map, imagePath, false);
    }

    // A local image is uploaded first; its URL is then saved along with the form.
    private void uploadImageAndSave(final Map<String, String> map, String imagePath, final boolean isAdd) {
        // The caller's map is changed in place, and userId is added before the branch so both the
        // add and the update requests carry it.
        map.put("userId", user.getId());
        // A null, empty or already remote http(s) path skips the upload, and this method then
        // writes no imgUrl, so the map reaches the subclass as given plus userId.
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
            ApiClient.uploadAvatar(user.getId(), imagePath, view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FileResult>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    view.showDialog();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.showToast(e.getMessage());
                    // A failed upload stops here, so neither callAdd nor callUpdate runs and the
                    // form is not saved.
                    view.dismissDialog();
                }

                @Override
                public void onSuccess(Pair<List<Void>, FileResult> pair) {
                    map.put("imgUrl", pair.second.filePath.startsWith("http://") || pair.second.filePath.startsWith("https://") ? pair.second.filePath : String.format("http://%s", pair.second.filePath));
                    if (isAdd) {
                        callAdd(map);
                    } else {
                        callUpdate(map);
                    }
                }
            });
        } else {
            if (isAdd) {
                callAdd(map);
            } else {
                callUpdate(map);
            }
        }
    }

    /**
     * Runs either from the upload success callback or directly when there is nothing to upload,
     * always with userId already in the map.
     */
    abstract void callAdd(final Map<String, String> map);

    abstract void callUpdate(final Map<String, String> map);
}
