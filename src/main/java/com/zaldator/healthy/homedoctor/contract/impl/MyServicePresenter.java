/*
 * Serves MyServiceActivity with two kinds of request: scheduled plan details from today to two
 * months ahead, and a paged list of the user's services, 10 per page. refresh resets pageNumber to
 * 1, and getLayoutId fetches the page pageNumber points at. submitRecord also sends pageNumber, so
 * the plan page it asks for depends on how far the service list has been paged.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.MyServiceActivity;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;
import com.zaldator.healthy.homedoctor.been.ServiceRecentEntity;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyServicePresenter implements HealthRecordContract.Presenter {

    /**
     * Shared page counter for all three requests; 1 means the first page.
     */
    private int pageNumber = 1;
    MyServiceActivity view;
    LoginUser user;

    public MyServicePresenter(MyServiceActivity view, LoginUser user){
        this.view = view;
        this.user = user;
    }

    @Override
    public void submitRecord(final String recordId, final String recordType, final String recordTime) {
        // Dates are formatted as yyyy-MM-dd using the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String startTime = simpleDateFormat.format(calendar.getTime());
        // The end date is taken after the start date has been formatted. Calendar.add clamps the
        // day when the target month is shorter, so the 31st maps to the 30th two months on if that
        // month has only 30 days.
        calendar.add(Calendar.MONTH,2);
        String endTime = simpleDateFormat.format(calendar.getTime());
        ApiClient.subscribe(ApiClient.getApiService().selectScheduledPlanDetails(String.format("{\"userId\":\"%s\",\"startDate\":\"%s\",\"endDate\":\"%s\"}",""+user.getId(),startTime,endTime),
                ""+pageNumber, "10"), this.view.bindLifecycle(),
                new ResponseCallback<Pair<List<ServiceRecentEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<ServiceRecentEntity>, Void> data) {
                        view.hideLoading();
                        for(int i=0;i<data.first.size();i++){
                            view.showRecentServices(data.first);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    // Errors hide loading and show the empty state, whose retry repeats the call
                    // with the same arguments.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        view.showEmpty(new EmptyLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                submitRecord(recordId,recordType,recordTime);
                            }
                        });

                    }

                });
    }

    @Override
    public void refresh(final boolean pullRefresh) {
        pageNumber = 1;
        ApiClient.subscribe(ApiClient.getApiService().selectMyServices(String.format("{\"userId\":\"%s\",\"startDate\":\"%s\",\"endDate\":\"%s\"}",""+user.getId(),"",""),
                        ""+pageNumber, "10"), this.view.bindLifecycle(),
                new ResponseCallback<Pair<List<MyServiceEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<MyServiceEntity>, Void> data) {
                        view.hideLoading();
                        if(pullRefresh){
                            view.stopRefresh();
                        }
                        // A page shorter than 10 means there is nothing more to load; for example,
                        // 7 results call loadMoreEnd straight away.
                        if(!data.first.isEmpty()){
                            view.updatePlanList(data.first);
                            if(data.first.size()<10){
                                view.loadMoreEnd();
                            }
                        }else {
                            view.showEmpty(new EmptyLayout.OnRetryListener(){
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                        // pageNumber advances even after an empty first page, so a later
                        // getLayoutId would ask for page 2.
                        pageNumber++;
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // A failed refresh shows the network-error view, with a retry that calls
                        // refresh(false).
                        view.showNetworkError(new EmptyLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });

                    }

                });
    }

    @Override
    public void getLayoutId() {
        ApiClient.subscribe(ApiClient.getApiService().selectMyServices(String.format("{\"userId\":\"%s\"}",""+user.getId()),
                        ""+pageNumber, "10"), this.view.bindLifecycle(),
                new ResponseCallback<Pair<List<MyServiceEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<MyServiceEntity>, Void> data) {
                        view.hideLoading();
                        // For example, at pageNumber 2 a full page of 10 goes to replacePlans and
                        // the counter becomes 3. Four results also end further loading, and an
                        // empty page ends it without advancing.
                        if(data.first.size()>0){
                            view.replacePlans(data.first);
                            pageNumber++;
                            if(data.first.size()<10){
                                view.loadMoreEnd();
                            }
                        }else{
                            view.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed page marks load-more as failed and hides loading; no retry
                        // listener is attached.
                        super.onError(e);
                        view.loadMoreFail();
                        view.hideLoading();
                    }

                });
    }

}
