/*
 * Pages through the user's health record list for one activity type within a single calendar year.
 * The constructor fixes the year's date range. refresh restarts at page 1 and getLayoutId fetches
 * the next page; both go through loadList. loadList builds the request body, stores its signature,
 * and then replaces or appends the fragment's data. pageNo advances after each successful
 * response, and totalCount tracks how many rows have been delivered to the view.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApi;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.Calendar;
import java.util.List;

public class HealthRecordListPresenter implements HealthRecordListContract.Presenter {

    /**
     * The next page to request. It starts at 1, is reset by refresh, and is incremented only on
     * success, so a failed load-more asks for the same page again.
     */
    int pageNo = 1;
    int totalCount = 0;
    /**
     * The HealthRecordTips.toParamsJson result for the latest request body, returned by
     * initListeners. It is null until loadList has run once.
     */
    String signature;
    String startDate = "";
    String endDate = "";

    LoginUser user;
    final HealthRecordFragment view;
    final int actType;

    public HealthRecordListPresenter(LoginUser user, HealthRecordFragment view, int actType, String year) {
        this.view = view;
        this.actType = actType;
        this.user = user;

        //最终格式为yyyy-MM-dd
        year = (TextUtils.isEmpty(year) || "".equals(year)) ?
                           String.valueOf(Calendar.getInstance()
                                   .get(Calendar.YEAR)) : year;
        // For a year string y the range is y-01-01 to y-12-31. A null or empty year falls back to
        // the current year taken from Calendar.
        StringBuffer sb = new StringBuffer(year);
        sb.append("-01-01");
        startDate = sb.toString();

        // The buffer is cleared before it is reused; without setLength(0), endDate would begin
        // with the startDate text.
        sb.setLength(0);
        endDate = sb.append(year)
                .append("-12-31")
                .toString();
    }

    /**
     * {@linkplain ListPresenter}
     *
     * @param clear passed on to loadList as offline
     */
    @Override
    public void refresh(boolean clear) {
        // Resetting pageNo first makes loadList request page 1 and replace the data instead of
        // appending to it.
        pageNo = 1;
        loadList(false,clear);
    }

    @Override
    public void getLayoutId() {
        // Requests the page held in pageNo and appends it. offline is true, so no loading
        // indicator appears.
        loadList(true,true);
    }
    /**
     *  加载数据
     * @param loadMore 是否加载更多
     * @param offline  为 true 时不显示加载中
     */
    public void loadList(final boolean loadMore,final boolean offline) {
        // The body uses the value pageNo has at call time.
        String body = String.format("{\"id\":\"%s\",\"actTypeET\":\"%s\",\"startTime\":\"%s\",\"endTime" +
                            "\":\"%s\",\"pageNo\":\"%s\"}",
                    user.health_id,
                    actType,
                    startDate,
                    endDate,
                    pageNo)
                ;

        signature = HealthRecordTips.toParamsJson(body);

        //加载
        ApiClient.subscribe(ApiClient.getService(HealthRecordApi.class)
                        .getHealthList(body),
                view.bindLifecycle(),
                new ResponseCallback<Pair<List<HealthListInfo>,Void>>() {
                    @Override
                    public void onSuccess(Pair<List<HealthListInfo>, Void> bean) {
                        view.stopRefresh();
                        view.hideLoading();
                        if (!loadMore) {
                            view.setData(bean.first);
                            // A first page of 3 rows sets totalCount to 3. A later page of 2 rows
                            // raises it to 5, and an empty later page ends load-more.
                            totalCount = bean.first.size();
                            if(totalCount < 1) {
                                view.showEmptyMessage("没有数据，点击重试",new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        refresh(false);
                                    }
                                });
                            }
                        } else {
                            view.addData(bean.first);
                            totalCount += bean.first.size();
                            if(bean.first.size()<=0){
                                view.loadMoreEnd();
                            }
                        }

                        // Incremented after every successful page, empty ones included. After
                        // refresh loads page 1, the next load-more requests page 2.
                        pageNo++;
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator appears only for a first-page load with offline
                        // false, such as refresh(false) from a retry.
                        if (!loadMore && !offline) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.stopRefresh();
                        view.hideLoading();
                        if (!loadMore) {
                            // A failed first page shows the network-error state only while the
                            // view holds no rows. When rows are already shown, it only toasts and
                            // leaves the list in place.
                            if (totalCount < 1) {
                                view.showNetworkError(new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        refresh(false);
                                    }
                                });
                            } else {
                                ToastUtils.showToast("");
                            }
                        } else {
                            view.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl +"api/health/selectList";
    }

    @Override
    public String initListeners() {
        return signature;
    }

    @Override
    public String initData() {
        return user.health_id;
    }
}
