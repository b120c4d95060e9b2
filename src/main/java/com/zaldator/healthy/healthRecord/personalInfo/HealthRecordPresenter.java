/*
 * Loads the logged-in user's family health records and checks a person's signing status through
 * the health record API. It reports progress, results and errors back to the ChangePersonInfoView.
 * Each request is bound to the view's lifecycle via bindLifecycle and opens a loading indicator or
 * dialog in onStart. An empty record list is replaced by a single blank record, so the view always
 * receives at least one item.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.RxEventBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.HealthRecord;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 切换家人  检查签约状态
 */


public class HealthRecordPresenter implements RxEventBus {

    /**
     * Set once by the constructor; view receives every callback result from both requests.
     */
    ChangePersonInfoView view;
    LoginUser loginUser;
    RxBus repository;

    public HealthRecordPresenter(ChangePersonInfoView view, LoginUser loginUser, RxBus repository) {
        this.view = view;
        this.loginUser = loginUser;
        this.repository = repository;
    }

    public void loadHealthRecords() {

        // Falls back to "0" when the login user has no id, so the request is still sent; the id is
        // inserted unquoted, e.g. id 42 yields {"userId":42}.
        String userid = "0";
        if (loginUser.getId() != null) {
            userid = loginUser.getId();
        }
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getHealthRecordList("{\"userId\":" + userid + "}"), view.bindLifecycle(),
                new ResponseCallback<Pair<List<HealthRecord>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown before the request goes out; onSuccess hides it, while onError
                        // calls showError with a retry listener.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Pair<List<HealthRecord>, Void> result) {
                        view.hideLoading();
                        List<HealthRecord> list = result.first;
                        // A null list is treated as empty, and an empty list gets one record with
                        // blank name, photo and card type; ChangePersonAdapter shows that record
                        // with the add-person icon because its photoUrl is empty.
                        if (list == null) {
                            list = new ArrayList<HealthRecord>();
                        }
                        if (list.size() == 0) {
                            HealthRecord healthRecord = new HealthRecord();
                            healthRecord.name = "";
                            healthRecord.photoUrl = "";
                            healthRecord.cardType = "";
                            list.add(healthRecord);
                            view.showHealthRecords(list);
                        } else {
                            view.showHealthRecords(list);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The retry listener calls loadHealthRecords again, repeating the whole
                        // request with the login user id read at that time.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadHealthRecords();
                            }
                        });
                        com.orhanobut.logger.Logger.e(e.des + " " + "获取健康档案用户 " + e);
                    }
                }
        );

    }

    public void checkSignStatus(String cardNO, String name) {
        String body = "{\"isCheckHealthRecord\":\"1\",\"idCard\":\"%s\"}";


        // The single %s is filled with cardNO, e.g. 123 gives
        // {"isCheckHealthRecord":"1","idCard":"123"}, and a null cardNO becomes the text null.
        body = String.format(body, cardNO);

        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getSignStatus(body), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, Map<String, String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog stays up for the duration of the call and is dismissed in
                        // both onSuccess and onError.
                        view.showDialog();
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Map<String, String>> result) {
                        view.dismissDialog();
                        // Only the map half of the result is read: a missing map shows the
                        // unsigned tip, while a present map passes its signStatus value, which is
                        // null if the key is absent.
                        if (result.second != null) {
                            String signStatus = result.second.get("signStatus");
                            view.showSignStatus(signStatus);
                        } else {
                            view.showUnsignedTip();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.dismissDialog();
                        view.showToast(e.getMessage());
                        com.orhanobut.logger.Logger.e(e.des + "  " + e);
                    }
                }
        );
    }

    @Override
    public <T> void subscribe(Class<T> tClass, rx.functions.Action1<T> tbCallback) {

    }

    @Override
    public void unsubscribeAll() {

    }
}
