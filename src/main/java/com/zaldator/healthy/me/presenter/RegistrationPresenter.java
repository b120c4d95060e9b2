/*
 * Presenter for one registration record. loadRegistration shows the record it holds at once, then
 * fetches the latest copy by id and shows that, offering a retry on failure. cancelRegistration
 * sends the record's id to the cancel endpoint and tells the view when the record is deleted. Both
 * methods do nothing when no record is held, and both tie their request to the view's lifecycle
 * through bindLifecycle.
 */
package com.zaldator.healthy.me.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.me.view.RegistrationView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

public class RegistrationPresenter implements ProfileView{

    RegistrationView view;
    /**
     * The record currently shown; replaced by the server copy after a successful load.
     */
    RegistrationVo registration;

    public RegistrationPresenter(RegistrationView view, RegistrationVo registration) {
        this.view = view;
        this.registration = registration;
    }

    public void loadRegistration() {
        // Showing the held record first lets the screen fill before the network result arrives.
        if (registration != null){
            view.showRegistration(registration);
            ApiClient.subscribe(ApiClient.getApiService().selectRegistration(registration.id),
                    view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, RegistrationVo>>() {

                        @Override
                        public void onSuccess(Pair<List<Void>, RegistrationVo> response) {
                            view.hideLoading();
                            // The response pairs a list (unused here) with the record, and only
                            // the record in the second slot is kept and shown.
                            registration = response.second;
                            view.showRegistration(registration);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            view.hideLoading();
                            // The retry listener runs loadRegistration again with the same id, so
                            // a retry repeats the whole fetch, including showing the held record
                            // first.
                            view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadRegistration();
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

    /**
     * 取消预约
     */
    public void cancelRegistration() {
        if (registration != null){
            // The request body is a JSON object containing only the record id.
            Map<String,Object> params = new ArrayMap<>();
            params.put("id", registration.id);
            ApiClient.subscribe(ApiClient.getApiService().cancelRegistration(JsonUtils.toJson(params)),
                    view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {

                        @Override
                        public void onSuccess(Pair<List<Void>, Void> response) {
                            // The dialog is dismissed on success and on failure, so it never stays
                            // open after the request ends.
                            view.dismissDialog();
                            view.showDeleted();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            view.dismissDialog();
                            view.showError(e.getMessage());

                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // The dialog opens when the request starts, before any response.
                            view.showDialog();
                        }
                    }
            );
        }
    }
}
