/*
 * Fetches the user's address list for the address management screen and drives its loading, empty
 * and error states. updateProfile posts userId with status "1" and asks for the first page of 20.
 * It passes that request to ApiClient.subscribe together with the view's bindLifecycle() result
 * and a callback. The callback shows loading in onStart, then either fills the list or shows an
 * empty or error layout; the retry on either layout calls updateProfile again with the same id.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.been.AddressManageEntity;
import com.zaldator.healthy.homedoctor.contract.ProfileContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManagePresenter implements ProfileContract.Presenter {
    AddressManageActivity view;


    public AddressManagePresenter(AddressManageActivity view) {
        this.view = view;
    }

    /**
     * 地址列表
     *
     * @param userId
     */
    @Override
    public void updateProfile(final String userId) {
        HashMap<String, String> map = new HashMap<>();
        JSONObject address = new JSONObject();
        try {
            address.put("userId", userId);
            address.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filter fields are nested as a JSON string under params, while paging goes as plain
        // form values; only the first 20 addresses are requested.
        map.put("params", address.toString());
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        ApiClient.subscribe(ApiClient.getAddresses(map),
                view.<Pair<List<AddressManageEntity>, Void>>bindLifecycle(),
                new ResponseCallback<Pair<List<AddressManageEntity>, Void>>() {
                    @Override

                    public void onSuccess(Pair<List<AddressManageEntity>, Void> entity) {
                        view.hideLoading();
                        // A null pair and an empty first list are handled alike, as the empty
                        // state with a retry; the second slot of the pair is never read.
                        if (entity == null || CheckUtils.isCollectionEmpty(entity.first)) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    updateProfile(userId);
                                }
                            });
                        } else {
                            view.setAddressList(entity.first);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After super.onError the spinner is hidden, and the network-error
                        // layout's retry reloads with the same userId.
                        super.onError(e);
                        view.hideLoading();
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                updateProfile(userId);
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
