/*
 * Loads the paged product list and the doctor-team list for FeatureServiceActivity, each through
 * ApiClient.subscribe with the activity's lifecycle binding. updateFilter only stores a JSON
 * filter in query; it starts no load, so a refresh is needed afterwards for the list to reflect
 * it. refresh resets page to 1 and replaces the list, while getLayoutId appends the next page.
 * Both share page, which each successful load advances. Pages hold 8 items, and a shorter page
 * ends load-more.
 */
package com.zaldator.healthy.featureservice.contract.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.featureservice.api.FeatureServiceApi;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.contract.FeatureListContract;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

public class FeatureListPresenterImpl implements FeatureListContract.FeatureListPresenter {

    private FeatureServiceActivity activity;
    /**
     * Sent with every product load; it stays empty until updateFilter is called.
     */
    private String query = "";
    /**
     * Next 1-based page to request. refresh and the empty-view retry reset it to 1, and each
     * successful load adds 1.
     */
    private int page = 1;

    public FeatureListPresenterImpl(FeatureServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateFilter(String type, String org, String doctor) {
        Map<String, String> map = new ArrayMap<>();
        map.put("prodUseType", type);
        map.put("orgId", org);
        map.put("teamId", doctor);
        // Replaces the whole filter at once. Only product loads started after this call send it.
        query = JsonUtils.toJson(map);
    }


    @Override
    public void loadDoctors(String orgId, final boolean show) {
        // This local query shadows the field, so the product filter is left alone. A null orgId
        // becomes the text null inside the quotes.
        String query = String.format("{\"orgId\":\"%s\"}", "" + orgId);
        // Asks for page 1 with size 1000 in a single call, with no further paging.
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listHomeDoctorTeams(query, "1", "1000"), activity.bindLifecycle(), new ResponseCallback<Pair<List<HomeDoctorEntity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                // With show false, doctors reload without the blocking dialog; it is still
                // dismissed on success or error.
                if (show)
                    activity.showDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                activity.dismissDialog();
                activity.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<HomeDoctorEntity>, Void> listVoidPair) {
                activity.dismissDialog();
                // An empty list is passed on too, so the view drops the doctors it showed before.
                activity.showDoctors(listVoidPair.first);
            }
        });
    }

    @Override
    public void refresh(boolean isRefresh) {
        // isRefresh is ignored. Every refresh restarts at page 1 and replaces the list.
        page = 1;
        loadProducts(false);
    }

    /**
     * Appends the page currently held in page, i.e. the load-more path.
     */
    @Override
    public void getLayoutId() {
        loadProducts(true);
    }

    /**
     * isLoadMore chooses append versus replace, and full-screen loading or error views versus the
     * list footer state. Example: a refresh gets 8 items, replaces the list and page becomes 2. A
     * load-more then gets 3 items, appends them, calls loadMoreEnd because 3 < 8, and page becomes
     * 3.
     */
    private void loadProducts(final boolean isLoadMore) {
        ApiClient.subscribe(ApiClient.getService(FeatureServiceApi.class).listProds(query, page, 8), activity.bindLifecycle(), new ResponseCallback<Pair<List<ProdBean>, Void>>() {
            @Override
            public void onSuccess(Pair<List<ProdBean>, Void> data) {
                if (!isLoadMore) {
                    // The loading view is shown only for non-load-more requests in onStart, so
                    // only those hide it here.
                    activity.hideLoading();
                }
                int size = data.first.size();
                if (isLoadMore) {
                    activity.addData(data.first);
                } else {
                    activity.setData(data.first);
                    if (size <= 0) {
                        // An empty first page shows the empty view instead of a blank list.
                        activity.showEmpty(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                // Reset because page was already advanced past the empty page by
                                // the time this retry runs.
                                page = 1;
                                loadProducts(isLoadMore);
                            }
                        });
                    }
                }
                // Fewer than the 8 requested means there is no next page. Exactly 8 leaves
                // load-more on, even if the next page turns out empty.
                if (size < 8) {
                    activity.loadMoreEnd();
                }
                // Moves up even after a short or empty page; the empty-view retry starts over at
                // page 1.
                page++;
            }

            @Override
            public void onStart() {
                super.onStart();
                if (!isLoadMore)
                    activity.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Called on the load-more path too, although no loading view was shown there.
                activity.hideLoading();
                super.onError(e);
                if (isLoadMore) {
                    // Rows already shown stay, and only the footer is marked failed. page is
                    // unchanged, so the next load-more asks for the same page.
                    activity.loadMoreFail();
                } else {
                    activity.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            // page is not reset here. After a failed refresh it is still 1, since
                            // only a success advances it.
                            loadProducts(isLoadMore);
                        }
                    });
                }
            }
        });
    }

}
