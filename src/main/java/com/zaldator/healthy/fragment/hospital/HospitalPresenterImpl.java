/*
 * Fetches hospital data through ApiClient and pushes each result to a HospitalView. It keeps the
 * view, a hospital id and the logged-in user from construction. loadDepartments uses the stored
 * id, while loadHospital takes its own id and sends the user's id along with it. Department and
 * hospital loads drive the loading, empty and error states, each with a retry listener that
 * repeats the same call. Disease loads update the view only on a success code and otherwise change
 * nothing.
 */
package com.zaldator.healthy.fragment.hospital;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.functions.Action0;
import rx.Subscriber;

public class HospitalPresenterImpl implements HospitalPresenter {

    private HospitalView view;
    private String hospitalId;

    /**
     * Only the user's id is read, in loadHospital, so the user must be non-null before that call.
     */
    private LoginUser loginUser;

    public HospitalPresenterImpl(HospitalView view, String id, LoginUser user) {
        this.view = view;
        this.hospitalId = id;
        this.loginUser = user;
    }

    @Override
    public void loadDepartments() {
        // showLoading runs when the request is subscribed, before any result arrives, and it runs
        // again on every retry.
        ApiClient.getDepartments(hospitalId,"","").doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showLoading();
            }
        })
                .subscribe(new Subscriber<BaseResult<Department, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResult<Department, String> hospitalBaseResult) {
                        handleResult(hospitalBaseResult);
                    }

                    public void handleResult(BaseResult<Department, String> hospitalBaseResult) {
                        LogUtils.log("GifHeaderParser", "code:" + hospitalBaseResult.code + " : " + (hospitalBaseResult.code == BaseResult.SUCCESS));
                        // A success code with a list that CheckUtils counts as empty shows the
                        // empty message. Any other code is treated the same as a transport error.
                        if (hospitalBaseResult.code == BaseResult.SUCCESS) {
                            if (!CheckUtils.isCollectionEmpty(hospitalBaseResult.data)) {
                                // showSections is reached only with a non-empty list, which the
                                // section fragment relies on when it picks the first entry.
                                view.showSections(hospitalBaseResult.data);
                                // Loading is hidden only on this branch. The empty and error
                                // branches call other view methods instead.
                                view.hideLoading();
                            } else {
                                view.showEmptyMessage("", new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        loadDepartments();
                                    }
                                });
                            }
                        } else {
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDepartments();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures end up in the same network-error state as failure
                        // codes, with the same retry.
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDepartments();
                            }
                        });
                    }
                });
    }

    @Override
    public void loadDiseases(String departmentId) {
        // The subscribe hook is empty, so disease requests show no loading state.
        ApiClient.getSubDepartments(departmentId,"1","1000").doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        })
                .subscribe(new Subscriber<BaseResult<Department, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResult<Department, String> departmentBaseResult) {
                        handleResult(departmentBaseResult);
                    }

                    public void handleResult(BaseResult<Department, String> departmentBaseResult) {
                        // On a failure code or an error, the disease list is left as it is. After
                        // a section click, that means it stays empty, since the fragment cleared
                        // it first.
                        if (departmentBaseResult.code == BaseResult.SUCCESS) {
                            view.showDiseases(departmentBaseResult.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void loadHospital(final String hospitalId) {
        // This call differs from the other two in three ways. It goes through ApiClient.subscribe
        // with the view's lifecycle binding and a ResponseCallback. The parameter hospitalId
        // shadows the field, so this request and its retries use the id passed in. The logged-in
        // user's id travels with it.
        ApiClient.subscribe(ApiClient.queryHospital(hospitalId, loginUser.getId()), view.bindLifecycle(), new ResponseCallback<Pair<List<String>, Hospital>>() {
            @Override
            public void onSuccess(Pair<List<String>, Hospital> listHospitalPair) {
                // Loading is hidden before the code decides between the empty state and the
                // hospital.
                view.hideLoading();
                // Only the Hospital half of the pair is used; the list of strings is ignored.
                if(listHospitalPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadHospital(hospitalId);
                        }
                    });
                } else {
                    view.showHospital(listHospitalPair.second);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                ((HospitalInfoFragment) view).showLoading();
            }

            @Override
            public void onError(ApiException e) {
                // The base callback handles the error first. Then the message and des are logged,
                // loading is hidden, and a network error with a retry for the same id is shown.
                super.onError(e);
                com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                ((HospitalInfoFragment) view).hideLoading();
                ((HospitalInfoFragment) view).showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadHospital(hospitalId);
                    }
                });
            }

        });
    }
}
