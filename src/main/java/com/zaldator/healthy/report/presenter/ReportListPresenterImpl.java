/*
 * Drives a paged report list from one shared request object that holds the item type, patient,
 * hospital and date range. The request is sent as JSON together with a page number and page size.
 * Three bus subscriptions change the hospital, the patient or the date range, and each accepted
 * change clears the list and reloads from page one. refresh restarts at page one and replaces the
 * data, while getLayoutId fetches the current page and appends it. Both advance page only on
 * success. loadedCount decides whether a failure replaces the screen with an error or only shows a
 * toast.
 */
package com.zaldator.healthy.report.presenter;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ApiService;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.model.StringHolders.NameHolder;
import com.zaldator.healthy.model.StringHolders.StringPair;
import com.zaldator.healthy.model.StringHolders.TextHolder;
import com.zaldator.healthy.report.bean.ReportEntity;
import com.zaldator.healthy.report.bean.RequestReportEntity;
import com.zaldator.healthy.report.view.ReportView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;

/**
 * @brief <pre>Presenter</pre>
 */
public class ReportListPresenterImpl implements ReportListPresenter {

    /**
     * The default range ends today and starts at the date computed below. Each bus subscription is
     * bound to the view's lifecycle through compose.
     */
    public ReportListPresenterImpl(ReportView view, LoginUser user, RxBus rxBus, int itemType) {
        this.view = view;
        this.user = user;
        request.itemType = itemType;
        request.endTime = TimeUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        request.startTime = computeStartTime(request.endTime);
        rxBus.toObservable(NameHolder.class).compose(view.<NameHolder>bindLifecycle()).subscribe(new Action1<NameHolder>() {
            @Override
            public void call(NameHolder stringHolder) {
                // A null name always passes, even when hospId is already null, so each null event
                // clears the hospital and reloads. An equal non-null name is ignored.
                if (stringHolder.name == null || !stringHolder.name.equals(request.hospId)) {
                    request.hospId = stringHolder.name;
                    resetList();
                    refresh(false);
                }
            }
        });
        rxBus.toObservable(TextHolder.class).compose(view.<TextHolder>bindLifecycle()).subscribe(new Action1<TextHolder>() {
            @Override
            public void call(TextHolder stringHolder) {
                // A new patient also sets hospId to null, so the reload no longer carries the
                // previous hospital. Sending the same non-null patient again is ignored.
                if (stringHolder.text == null || !stringHolder.text.equals(request.patientId)) {
                    request.hospId = null;
                    request.patientId = stringHolder.text;
                    resetList();
                    refresh(false);
                }
            }
        });
        rxBus.toObservable(StringPair.class).compose(view.<StringPair>bindLifecycle()).subscribe(new Action1<StringPair>() {
            @Override
            public void call(StringPair stringHolder) {
                // A copy with only the dates replaced is compared with the current request. Every
                // other field matches by construction, so a reload happens only when at least one
                // date differs.
                RequestReportEntity entity = new RequestReportEntity(request);
                entity.startTime = stringHolder.first;
                entity.endTime = stringHolder.second;
                if (!request.equals(entity)) {
                    request.startTime = stringHolder.first;
                    request.endTime = stringHolder.second;
                    resetList();
                    refresh(false);
                }
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so request already exists when the
     * constructor fills it. Every request and every bus handler in this class reads and changes
     * this one object.
     */
    RequestReportEntity request = new RequestReportEntity();
    /**
     * Next page to fetch, counting from one. refresh sets it to 1, and each successful load
     * increases it by one.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Number of rows shown. Zero makes a failed refresh show a full error view instead of a toast.
     */
    int loadedCount = 0;
    final ReportView view;
    LoginUser user;

    /**
     * @param startTime date as yyyy-MM-dd
     * @return the day after the same date one month earlier, as yyyy-MM-dd
     */
    public String computeStartTime(String startTime) {

        Calendar calendar = Calendar.getInstance();

        // Calendar months count from zero, hence the minus one. Only year, month and day are set,
        // so the time of day stays as now, and formatting drops it.
        calendar.set(TimeUtils.parseYear(startTime), TimeUtils.parseMonth(startTime) - 1,
                TimeUtils.parseDay(startTime));
        // Worked example: for day 15 the result is day 16 of the previous month. For the 31st,
        // when the previous month has 30 days, subtracting a month pins the day to the 30th, and
        // adding one day gives the 1st of the original month.
        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return TimeUtils.formatMillis(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * Setting the count to zero before a reload makes a failed reload show the full error view
     * rather than a toast over an empty list.
     */
    public void resetList() {
        view.setData(new ArrayList<ReportEntity>());
        loadedCount = 0;
    }

    @Override
    public void refresh(final boolean toBottom) {
        ApiService apiService = ApiClient.getApiService();
        String result = JsonUtils.toJson(request);
        // page is reset before the call, so refresh always requests page 1.
        page = 1;
        ApiClient.subscribe(apiService.selectResultItems(result, page, pageSize), view.bindLifecycle(), new ResponseCallback<Pair<List<ReportEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<ReportEntity>, Void> pair) {
                view.setData(pair.first);
                loadedCount = pair.first.size();
                view.hideLoading();
                view.stopRefresh();
                // Worked example with pageSize 10: 0 rows shows the empty view, 7 rows marks the
                // end of loading, and 10 rows leaves load-more open.
                if (loadedCount < 1) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            refresh(false);
                        }
                    });
                } else if (pageSize > loadedCount) {
                    view.loadMoreEnd();
                }
                // After a successful refresh page becomes 2, so the next load-more asks for page
                // 2.
                page++;
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideLoading();
                view.stopRefresh();
                // With rows already shown, a failure keeps them and only shows a toast.
                if (loadedCount < 1) {
                    view.showError(apiException.getMessage(), new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            refresh(false);
                        }
                    });
                } else {
                    ToastUtils.showToast("请求失败，就重新刷新");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // When toBottom is true, no loading view is shown on start.
                if (!toBottom)
                    view.showLoading();
            }
        });
    }

    @Override
    public void getLayoutId() {
        ApiService apiService = ApiClient.getApiService();
        String result = JsonUtils.toJson(request);
        // Requests the current page, which is the page after the last successful load. A failure
        // does not advance page, so the next attempt asks for the same page again.
        ApiClient.subscribe(apiService.selectResultItems(result, page, pageSize), view.bindLifecycle(), new ResponseCallback<Pair<List<ReportEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<ReportEntity>, Void> pair) {
                view.addData(pair.first);
                view.stopRefresh();
                // Worked example: after a refresh page is 2. A full page of 10 rows makes page 3
                // and loadedCount 20. A page of 4 rows also marks the end of loading.
                if (pageSize > pair.first.size()) {
                    view.loadMoreEnd();
                }
                page++;
                loadedCount += pair.first.size();
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                view.stopRefresh();
                view.loadMoreFail();
            }
        });
    }

    @Override
    public String getPatientId() {
        // Returns the patient id held in the shared request, which the patient subscription
        // updates.
        return request.patientId;
    }
}
