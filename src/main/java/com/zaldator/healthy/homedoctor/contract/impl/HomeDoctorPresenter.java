/*
 * Drives the home-doctor screen: paged team lists for one organisation, placing a booking order
 * and loading the user's default addresses. toggleFilter keeps pageIndex and loadedCount between
 * calls, so a load-more fetches the page after the last one received. Whether a failure replaces
 * the screen or only shows a toast depends on how many teams are already shown. bookHomeDoctor
 * sends one order built from the chosen team, members, address and signature path. loadHomeDoctors
 * asks for up to 100 addresses, keeps only the default ones and always passes a list to the view.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;

public class HomeDoctorPresenter implements HomeDoctorContract.Presenter {
    HomeDoctorContract.View2 view;
    /**
     * Next page to request; it starts at 1 and goes up after every successful response.
     */
    int pageIndex = 1;
    /**
     * Teams currently shown; zero means a failure replaces the screen with an error view.
     */
    int loadedCount = 0;
    /**
     * Three teams per page; a page with fewer means nothing more is left.
     */
    int pageSize = 3;
    LoginUser user;
    String orgId;

    HomeDoctorPresenter(HomeDoctorContract.View2 view, LoginUser user,String orgId) {
        this.view = view;
        this.orgId = orgId;
        this.user = user;
    }


    @Override
    public void toggleFilter(boolean resume, boolean isLoadMore) {
        // Only a resumed non-load-more call resets to page 1; a plain first load keeps the current
        // pageIndex, which is why the empty-list retry resets it itself.
        if (resume && !isLoadMore) {
            pageIndex = 1;
        }
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listHomeDoctorTeams(String.format("{\"orgId\":\"%s\"}", orgId), pageIndex + "", pageSize + ""), view.bindLifecycle(), new ResponseCallback<Pair<List<HomeDoctorEntity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The full-screen loader only appears for a fresh load; resumes and load-more
                // update quietly.
                if (!isLoadMore && !resume) {
                    view.showLoading();
                }

            }

            @Override
            public void onError(ApiException e) {
                if (isLoadMore) {
                    view.showRefreshDone();
                } else {
                    // With nothing shown yet an error view with retry replaces the content;
                    // otherwise the teams already shown stay and only a toast appears.
                    if (loadedCount < 1) {
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                toggleFilter(false, false);
                            }
                        });
                    } else {
                        ToastUtils.showToast(e.getMessage());
                    }

                }
            }

            @Override
            public void onSuccess(Pair<List<HomeDoctorEntity>, Void> pair) {
                if (!isLoadMore) {
                    // False replaces the shown list and resets loadedCount, while the load-more
                    // branch below appends and adds to it.
                    view.showHomeDoctors(pair.first, false);
                    loadedCount = pair.first.size();
                    if (loadedCount < 1) {
                        view.showEmptyMessage("没有数据，点击重试", new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                pageIndex = 1;
                                toggleFilter(false, false);
                            }
                        });
                    }
                } else {
                    view.showHomeDoctors(pair.first, true);
                    loadedCount += pair.first.size();
                }
                // With pageSize 3, a page of 2 teams triggers showNoDoctor; an empty first page
                // triggers it too, along with the empty message.
                if (pair.first.size() < pageSize) {
                    view.showNoDoctor();
                }
                // Moves on even after a short page, so another load-more asks for the next page
                // number.
                pageIndex++;
            }
        });
    }

    @Override
    public void bookHomeDoctor(String drId, String memberIds,String addressId,String sign_address) {
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).createOrder(String.format("{\"teamId\":\"%s\",\"userId\":\"%s\",\"prodId\":\"%s\",\"memberIds\":\"%s\",\"addressId\":\"%s\",\"sign\":\"%s\",\"signature\":\"%s\"} ", drId, user.getId(), "", memberIds ,addressId,"1","http://" +sign_address)), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
            @Override
            public void onSuccess(Pair<List<Void>, Void> pair) {
                view.dismissDialog();
                view.showLoadFailed();

            }


            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.dismissDialog();
                view.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void loadHomeDoctors() {
        HashMap<String, String> param = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            object.put("userId", user.getId());
            object.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Filters the user's addresses with status "1" and asks for the first page of up to 100,
        // so later addresses are never checked.
        param.put("params", object.toString());
        param.put("pageNo", "1");
        param.put("pageSize", "100");

        // Errors that are not ApiException are wrapped with code 0 and the same message for both
        // texts, so downstream errors are always ApiException; filtered items are then gathered by
        // toList into one list and the subscription is tied to the view's lifecycle.
        ApiClient.selectAddress(param).flatMap(this.toAddressList()).onErrorResumeNext(new Func1<Throwable, Observable<? extends AddressSelectEntity>>() {
            @Override
            public Observable<? extends AddressSelectEntity> call(Throwable throwable) {
                ApiException exception = throwable instanceof ApiException ? (ApiException) throwable : new ApiException(0, throwable.getMessage(), throwable.getMessage());
                return Observable.error(exception);
            }
        }).filter(new Func1<AddressSelectEntity, Boolean>() {
            @Override
            public Boolean call(AddressSelectEntity address) {
                // Only addresses whose isDefault is exactly "1" pass; a null flag is rejected.
                return address.getIsDefault() != null && "1".equals(address.getIsDefault());
            }
        }).toList().compose(view.bindLifecycle()).subscribe(new Subscriber<List<AddressSelectEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the view keeps whatever addresses it had.
                com.orhanobut.logger.Logger.e(e, e.getMessage());
            }

            @Override
            public void onNext(List<AddressSelectEntity> addressSelectEntities) {
                // Both branches call showAddresses, so the view always gets a list, empty when no
                // default address exists.
                if (!CheckUtils.isCollectionEmpty(addressSelectEntities)) {

                    view.showAddresses(addressSelectEntities);
                } else {
                    view.showAddresses(Collections.<AddressSelectEntity>emptyList());
                }

            }
        });

    }

    private Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>> toAddressList() {
        return new Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>>() {
            @Override
            public Observable<AddressSelectEntity> call(BaseResult<AddressSelectEntity, Void> result) {

                // Throwing inside flatMap turns a non-OK result into an error in the stream, which
                // then passes through onErrorResumeNext above.
                if (!result.isOk()) {
                    throw new ApiException(result.getCode(), result.getDesc(), result.getMsg());
                }
                List<AddressSelectEntity> result_list = result.data;
                // Null or empty data becomes an empty stream, so toList still emits an empty list.
                return Observable.from(CheckUtils.isCollectionEmpty(result_list) ? Collections.<AddressSelectEntity>emptyList() : result_list);

            }

        };
    }
}
