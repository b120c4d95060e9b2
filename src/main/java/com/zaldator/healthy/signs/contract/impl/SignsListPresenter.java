/*
 * Builds the sign overview for the logged-in user by zipping two requests: the per-type limits and
 * the latest recorded values. Each type becomes one SignsInfo carrying its range and unit, and any
 * latest record whose type equals the info's key copies its indicator values in. The results are
 * collected into one list and errors are normalised to ApiException. The subscriber maps
 * resultCode 1 to the empty state and every other error to the network-error state, each with a
 * retry that reruns loadSigns.
 */
package com.zaldator.healthy.signs.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseMapper;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.api.SignsService;
import com.zaldator.healthy.signs.contract.SignsListContract;
import com.zaldator.healthy.signs.entity.SignsEntity;
import com.zaldator.healthy.signs.entity.SignsInfo;
import com.zaldator.healthy.signs.entity.SignsTypeEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Holds only the view and user given at construction; each loadSigns call builds a fresh request
 * chain, so repeated retries share no state.
 */
public class SignsListPresenter implements SignsListContract.Presenter {

    final SignsListContract.View2 view;
    final LoginUser user;

    public SignsListPresenter(SignsListContract.View2 view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void loadSigns() {
        // The same user id is sent to both requests that are combined below.
        String userId = user.getId();
        SignsService service = ApiClient.getService(SignsService.class);

        // built but never subscribed
        service.getSignsTypeLimits(userId)
                .map(new ResponseMapper<Pair<List<Void>, Map<String, SignsTypeEntity>>>(null))
                .map(new Func1<Pair<List<Void>, Map<String, SignsTypeEntity>>, List<SignsTypeEntity>>() {
                    @Override
                    public List<SignsTypeEntity> call(Pair<List<Void>, Map<String, SignsTypeEntity>> listMapPair) {
                        return toTypeList(listMapPair);
                    }

                    public List<SignsTypeEntity> toTypeList(Pair<List<Void>, Map<String, SignsTypeEntity>> listMapPair) {
                        if (listMapPair.second == null || listMapPair.second.isEmpty())
                            return Collections.emptyList();
                        return new ArrayList<>(listMapPair.second.values());
                    }
                });

        // zip waits for both requests to emit once and pairs their lists; if either fails, the
        // combined stream fails and onErrorResumeNext handles it.
        Observable.zip(
                        service.getSignsTypeLimits(userId)
                                .map(new ResponseMapper<Pair<List<Void>, Map<String, SignsTypeEntity>>>(null))
                                .map(new Func1<Pair<List<Void>, Map<String, SignsTypeEntity>>, List<SignsTypeEntity>>() {
                                    @Override
                                    public List<SignsTypeEntity> call(Pair<List<Void>, Map<String, SignsTypeEntity>> listMapPair) {
                                        return toTypeListOrThrow(listMapPair);
                                    }

                                    public List<SignsTypeEntity> toTypeListOrThrow(Pair<List<Void>, Map<String, SignsTypeEntity>> listMapPair) {
                                        // A null or empty type map is thrown as resultCode 1, the
                                        // marker the subscriber treats as no data rather than as a
                                        // network failure.
                                        if (listMapPair.second == null || listMapPair.second.isEmpty())
                                            throw new ApiException(1, "", "");
                                        return new ArrayList<>(listMapPair.second.values());
                                    }
                                }),
                        service.getLatestSigns(userId)
                                .map(new ResponseMapper<Pair<List<SignsEntity>, Void>>(null))
                                .map(new Func1<Pair<List<SignsEntity>, Void>, List<SignsEntity>>() {
                                    @Override
                                    public List<SignsEntity> call(Pair<List<SignsEntity>, Void> voidPair) {
                                        return toSignsList(voidPair);
                                    }

                                    public List<SignsEntity> toSignsList(Pair<List<SignsEntity>, Void> voidPair) {
                                        // A null record list becomes an empty one, so later steps
                                        // can call isEmpty on pair.second without a null check.
                                        if (voidPair.first == null || voidPair.first.isEmpty())
                                            return Collections.emptyList();
                                        return voidPair.first;
                                    }
                                }),
                        new Func2<List<SignsTypeEntity>, List<SignsEntity>,
                                Pair<List<SignsTypeEntity>, List<SignsEntity>>>() {
                            @Override
                            public Pair<List<SignsTypeEntity>, List<SignsEntity>> call(List<SignsTypeEntity> signsTypeEntities,
                                                                                    List<SignsEntity> signsEntities) {
                                // The pair keeps types first and latest records second, and the
                                // next flatMap relies on that order.
                                return Pair.create(signsTypeEntities, signsEntities);
                            }
                        })
                        .flatMap(new Func1<Pair<List<SignsTypeEntity>, List<SignsEntity>>,
                                Observable<Pair<SignsInfo, List<SignsEntity>>>>() {

                            @Override
                            public Observable<Pair<SignsInfo, List<SignsEntity>>> call(Pair<List<SignsTypeEntity>, List<SignsEntity>> listListPair) {
                                return toSignsInfoPairs(listListPair);
                            }

                            public Observable<Pair<SignsInfo, List<SignsEntity>>>
                            toSignsInfoPairs(final Pair<List<SignsTypeEntity>, List<SignsEntity>> pair) {
                                // Emits one pair per type, and every pair shares the same
                                // latest-record list, so with three types that list is scanned
                                // three times downstream.
                                return Observable.from(pair.first).map(new Func1<SignsTypeEntity, Pair<SignsInfo, List<SignsEntity>>>() {
                                    @Override
                                    public Pair<SignsInfo, List<SignsEntity>> call(SignsTypeEntity entity) {
                                        return toSignsInfoPair(entity);
                                    }

                                    public Pair<SignsInfo, List<SignsEntity>>
                                    toSignsInfoPair(SignsTypeEntity entity) {
                                        // Only the type's key, value, range and unit are copied;
                                        // the indicator fields stay unset until a matching record
                                        // fills them.
                                        SignsInfo info = new SignsInfo();
                                        info.key = entity.key;
                                        info.value = entity.value;
                                        info.min = entity.min;
                                        info.max = entity.max;
                                        info.unit = entity.unit;
                                        return Pair.create(info, pair.second);
                                    }
                                });
                            }
                        })
                        .flatMap(new Func1<Pair<SignsInfo, List<SignsEntity>>, Observable<SignsInfo>>() {
                            @Override
                            public Observable<SignsInfo> call(Pair<SignsInfo, List<SignsEntity>> pair) {
                                return mergeIndicators(pair);
                            }

                            public Observable<SignsInfo>
                            mergeIndicators(Pair<SignsInfo, List<SignsEntity>> pair) {
                                // Without this guard, combineLatest would emit nothing for an
                                // empty record list and last() would fail with
                                // NoSuchElementException. onErrorResumeNext would then turn that
                                // into a resultCode 0 network error.
                                if (pair.second.isEmpty())
                                    return Observable.just(pair.first);
                                // just(pair.first) emits once, so combineLatest calls the function
                                // with the same SignsInfo and each record in turn; last() then
                                // emits that one object after every record has been applied.
                                return Observable.combineLatest(Observable.just(pair.first),
                                        Observable.from(pair.second),
                                        new Func2<SignsInfo, SignsEntity, SignsInfo>() {
                                            @Override
                                            public SignsInfo call(SignsInfo signsInfo, SignsEntity signsEntity) {
                                                // Example: for key B and records of types A, B, B,
                                                // the info ends with the indicator values of the
                                                // second B record, because later matches overwrite
                                                // earlier ones; with no match the fields stay unset.
                                                if (signsInfo.key.equals(signsEntity.type)) {
                                                    signsInfo.indiValue = signsEntity.indiValue;
                                                    signsInfo.maxIndiValue = signsEntity.maxIndiValue;
                                                    signsInfo.minIndiValue = signsEntity.minIndiValue;
                                                    signsInfo.standard = signsEntity.standard;
                                                }
                                                return signsInfo;
                                            }
                                        }).last();
                            }
                        })
                        .toList()
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<SignsInfo>>>() {
                            @Override
                            public Observable<? extends List<SignsInfo>> call(Throwable throwable) {
                                return errorToList(throwable);
                            }

                            public Observable<? extends List<SignsInfo>> errorToList(Throwable throwable) {
                                // ApiExceptions pass through with their own resultCode, which
                                // keeps 1 for the empty case; any other throwable is wrapped with
                                // resultCode 0 and its message.
                                return Observable.error(
                                        throwable instanceof ApiException ?
                                                (ApiException) throwable
                                                : new ApiException(0, throwable.getMessage(), throwable.getMessage()));
                            }
                        })
                        .compose(ApiClient.<List<SignsInfo>>schedulerTransformer())
                        .compose(view.<List<SignsInfo>>bindLifecycle())
                        .subscribe(new Subscriber<List<SignsInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before either request is sent, so loading shows for the
                        // whole zipped chain.
                        view.showLoading();
                    }

                    // Loading is already hidden in onNext and onError, so nothing is left to do on
                    // completion.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // resultCode 1, whether from toTypeListOrThrow or from any other
                        // ApiException carrying that code, means no data. Everything else,
                        // including the wrapped code-0 errors, shows the network-error state.
                        if (e instanceof ApiException &&
                                ((ApiException) e).resultCode == 1) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retry calls loadSigns again, which reissues both requests
                                    // from scratch.
                                    loadSigns();
                                }
                            });
                        } else
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadSigns();
                                }
                            });
                    }

                    @Override
                    public void onNext(List<SignsInfo> signsInfos) {
                        handleSigns(signsInfos);
                    }

                    // Receives the single collected list, which holds one SignsInfo per type
                    // returned by the limits request.
                    public void handleSigns(List<SignsInfo> signsInfos) {
                        view.hideLoading();
                        if (signsInfos.isEmpty()) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadSigns();
                                }
                            });
                        }
                        view.showSigns(signsInfos);
                    }
                });
    }
}
