/*
 * Loads diabetes follow-up data for one record and routes the result to the view. The constructor
 * fixes a JSON request body from the record's id, its snid and a caller-chosen type. loadData
 * sends that body through ApiClient, bound to the view's lifecycle, and the callback drives the
 * loading, empty, error and data states. Type "0" shows a single entity on a FollowupT2DMActivity,
 * and any other type shows the list on a FollowupT2DMDataActivity, so the view passed in must be
 * the matching activity.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class FollowupT2DMDataPresenter implements FollowupT2DMDataContract.Presenter {

    String params;

    String recordId;

    FollowupT2DMDataContract.View2 view;

    private String type;

    public FollowupT2DMDataPresenter(FollowupT2DMDataContract.View2 view, DetailsRepInfo mData,String type) {
        this.type = type;
        // Values are inserted verbatim. For id "12", snid "A7" and type "0" this gives
        // {"id":"12","recordId":"A7","type":"0"}, and a null field becomes the text null.
        params = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}", mData.id, mData.snid, type);
        this.view = view;
        recordId = mData.snid;
    }


    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectDiabetes";
    }

    @Override
    public String initListeners() {
        // Passes the same params string that loadData sends through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(params);
    }

    @Override
    public String initData() {
        return recordId;
    }


    @Override
    public void loadData() {
        // The request is bound to view.bindLifecycle(), and onStart pairs showLoading with the
        // hideLoading in onSuccess and onError. Each retry listener re-enters loadData with the
        // unchanged params.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getDiabetesFollowup(params), view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupT2DMEntity>, FollowupT2DMEntity>>() {
            @Override
            public void onSuccess(Pair<List<FollowupT2DMEntity>, FollowupT2DMEntity> response) {
                view.hideLoading();
                // The view is empty here only when both parts are empty. A non-empty list with a
                // null entity still reaches the type check below, and for type "0" that case then
                // shows empty.
                if (response.second == null && response.first.size() == 0) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    // Type "0" reads the single entity and casts the view to FollowupT2DMActivity.
                    // Other types read the list and cast to FollowupT2DMDataActivity, so a view of
                    // the other class fails with ClassCastException.
                    if (type.equals("0")){
                        if (response.second != null) {
                            ((FollowupT2DMActivity) view).showData(response.second);
                        } else {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadData();
                                }
                            });
                        }
                    }else {
                        if (response.first.size()>0){
                            ((FollowupT2DMDataActivity) view).showData(response.first);
                        }else {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadData();
                                }
                            });
                        }
                    }


                }
            }

            @Override
            public void onError(ApiException e) {
                // Base handling runs first. The loading indicator is then hidden, and the message
                // is shown with a retry that reissues the same request.
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadData();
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
