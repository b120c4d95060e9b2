/*
 * Fetches hypertension follow-up data for one health record and routes it to whichever screen owns
 * the view. The constructor builds a JSON request string from the record id, the type and the
 * record snid. getLayoutId sends it through the health record API via ApiClient, bound to the
 * view's lifecycle, showing loading on start and hiding it on success or error. The type decides
 * the display: "0" hands the single entity to FollowupHypertensionActivity, "1" hands the list to
 * FollowupHypertensionDataActivity. The initViews, initListeners and initData overrides return the
 * request URL, parameter JSON and snid rather than touching views.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class FollowupHypertensionPresenter implements FollowupHypertensionContract.Presenter {

    FollowupHypertensionContract.View2 view;

    String snid;

    String params;

    private String type;


    public FollowupHypertensionPresenter(FollowupHypertensionContract.View2 view, DetailsRepInfo info, String type) {
        this.type = type;
        // Values are inserted as they are, so id 7, type "1" and snid "ab" give
        // {"id":"7","type":"1","recordId":"ab"}; the same string is reused by every fetch and
        // retry.
        params = String.format("{\"id\":\"%s\",\"type\":\"%s\",\"recordId\":\"%s\"}", info.id, type, info.snid);
        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {

        return UrlConfig.baseUrl + "api/health/selectHypertension";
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

        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getHypertensionFollowup(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<FollowupHypertensionEntity>, FollowupHypertensionEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<FollowupHypertensionEntity>, FollowupHypertensionEntity> listHealthRecordPair) {

                        view.hideLoading();
                        // Counted as empty only when both the entity and the list are absent, so
                        // with type "1" a present entity but empty list still reaches the inner
                        // empty check below.
                        if (listHealthRecordPair.second == null && listHealthRecordPair.first.size() == 0) {

                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    // A retry reruns the whole request, which shows loading again
                                    // through onStart.
                                    getLayoutId();
                                }
                            });

                        } else {

                            // Each cast expects the view to be the activity matching the type; any
                            // type other than "0" or "1" leaves the screen unchanged once loading
                            // is hidden.
                            if (StringUtils.isEqual("0", type)) {
                                ((FollowupHypertensionActivity) view).showEntity(listHealthRecordPair.second);
                            } else if (StringUtils.isEqual("1", type)) {
                                if (listHealthRecordPair.first.size() > 0) {

                                    ((FollowupHypertensionDataActivity) view).showRecords(listHealthRecordPair.first);
                                } else {
                                    view.showEmpty(new EmptyLayout.RetryListener() {
                                        @Override
                                        public void onRetry() {
                                            getLayoutId();
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // The error message is shown with a retry that reissues the same request
                        // with the same parameters.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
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
