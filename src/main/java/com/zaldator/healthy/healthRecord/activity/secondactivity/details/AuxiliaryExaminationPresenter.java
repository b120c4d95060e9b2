/*
 * Fetches a list of auxiliary examination items for one record and passes it to the view, with
 * loading, empty and error states and retry. Unlike the sibling presenters, this one takes the
 * type field of the JSON parameters from info.serialCode instead of a fixed value. The result is
 * read from the first element of the response pair, while the second element is Void. Parameters
 * are fixed at construction and reused by getLayoutId, initListeners and every retry.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.AuxiliaryExaminationDetailsDesctrionEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @描述 孕妇助检	presenter
 */
public class AuxiliaryExaminationPresenter implements AuxiliaryExaminationContract.Presenter {

    AuxiliaryExaminationContract.View2 view;
    String params;
    String snid;

    public AuxiliaryExaminationPresenter(AuxiliaryExaminationContract.View2 view, DetailsRepInfo info) {
        // serialCode is inserted as a string: id "3", SNID "D1" and serialCode "2" give
        // {"id":"3","SNID":"D1","type":"2"}, and a null serialCode becomes the text null.
        this.params = String.format(
                "{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, info.serialCode);
        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        // The reported URL is the selectFirstPrenatal endpoint, the same one the two
        // first-prenatal presenters report.
        return UrlConfig.baseUrl + "api/healthRecord/selectFirstPrenatal";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(params);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void getLayoutId() {

        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getFirstPrenatalAuxiliaryExaminationItem(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity>, Void> data) {
                        view.hideLoading();
                        // Only a null list counts as empty; an empty but non-null list is passed
                        // to showItems, so the view must handle zero items.
                        if (data.first == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    getLayoutId();
                                }
                            });
                        } else {
                            view.showItems(data.first);
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        view.hideLoading();
                        view.showError(ex.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                getLayoutId();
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
