/*
 * Pages the user's consultations through BaseListPresenter and supplies recommended doctors as
 * filter choices. getObservable rebuilds the request from the current status, docId and sortOrder
 * each time the base class loads a page, so the setters only take effect on the next load.
 * loadDoctors fetches the doctors once and caches them in doctors; later calls hand the cached
 * list to the view without a request.
 */
package com.zaldator.healthy.healthconsult.b.a;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.ui.BaseListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.a.ConsultApi;
import com.zaldator.healthy.healthconsult.b.ListContract.ListPresenter;
import com.zaldator.healthy.healthconsult.b.ListContract.ListView;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.entity.Doctor;
import com.zaldator.healthy.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ListPresenterImpl extends BaseListPresenter<ConsultEntity, Void> implements ListPresenter {

    LoginUser user;
    String docId;

    String status;

    /**
     * Default sort value 2, which is written into the sort filter as a string.
     */
    int sortOrder = 2;
    /**
     * Cache of doctor choices; it stays empty after a failed or empty fetch.
     */
    List<SwitchView.Item> doctors;

    public ListPresenterImpl(LoadMoreView<List<ConsultEntity>> view, LoginUser user) {
        super(view);
        this.user = user;
    }

    @Override
    public Observable<? extends IResponse<Pair<List<ConsultEntity>, Void>>> getObservable() {
        Map<String, String> params = new ArrayMap<>();
        params.put("userId", user.getId());
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }

        if (!TextUtils.isEmpty(docId)) {
            params.put("recrFdocId", docId);
        }

        // The sort entry is itself a JSON string inside params: sortOrder 2 gives
        // {"diseaseTime":"2"}, which JsonUtils then escapes inside the outer object.
        params.put("sort", String.format("{\"diseaseTime\":\"%s\"}", sortOrder));
        // page and pageSize come from BaseListPresenter's paging state.
        return ApiClient.getService(ConsultApi.class).listComments(JsonUtils.toJson(params), page, pageSize);
    }


    @Override
    public void loadDoctors() {
        // Both null and empty count as no cache, so an empty earlier result is fetched again.
        if (CheckUtils.isCollectionEmpty(doctors)) {
            Map<String, String> params = new ArrayMap<>();
            params.put("userId", user.getId());
            ApiClient.getService(ConsultApi.class).listRecommendDocs(JsonUtils.toJson(params))
                    .flatMap(new Func1<BaseResult<Doctor, Void>, Observable<List<SwitchView.Item>>>() {
                        @Override
                        public Observable<List<SwitchView.Item>> call(BaseResult<Doctor, Void> result) {
                            // Any code other than 1 becomes an ApiException thrown inside flatMap;
                            // Rx routes it to onErrorResumeNext and then to onError.
                            if (result.getCode() != 1) {
                                throw new ApiException(result.getCode(), result.getDesc(), result.getMsg());
                            }
                            if (!CheckUtils.isCollectionEmpty(result.data)) {
                                // Each Doctor becomes an Item of its name and id, and toList emits
                                // them together as one list.
                                return Observable.from(result.data)
                                        .map(new Func1<Doctor, SwitchView.Item>() {
                                            @Override
                                            public SwitchView.Item call(Doctor doctor) {
                                                return new SwitchView.Item(doctor.name, doctor.id);
                                            }
                                        }).toList();
                            }
                            // emit the empty list as a single item
                            return Observable.<List<SwitchView.Item>>just(new ArrayList<SwitchView.Item>());
                        }
                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<SwitchView.Item>>>() {
                @Override
                public Observable<? extends List<SwitchView.Item>> call(Throwable throwable) {
                    // Every failure, including the ApiException above, is converted by
                    // ApiException.handleExceptioin before it reaches the subscriber.
                    return Observable.error(ApiException.handleExceptioin(throwable));
                }
            }).compose(ApiClient.<List<SwitchView.Item>>schedulerTransformer())
                    .compose(view.<List<SwitchView.Item>>bindLifecycle())
                    .subscribe(new Subscriber<List<SwitchView.Item>>() {
                        @Override
                        public void onCompleted() {
                            view.dismissDialog();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the view receives null with isRemote true, followed by
                            // the error text.
                            view.dismissDialog();
                            ((ListView) ListPresenterImpl.this.view).showDoctors(null, true);
                            view.showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(List<SwitchView.Item> result) {
                            ((ListView) view).showDoctors(result, true);
                            // Cached even when empty, but the isCollectionEmpty check above treats
                            // an empty cache as missing.
                            doctors = result;
                            if (CheckUtils.isCollectionEmpty(result)) {
                                view.showToast("没有可选择的医生");
                            }
                        }
                    });

        } else {
            ((ListView) view).showDoctors(doctors, false);
        }
    }

    @Override
    public void setStatus(String status) {
        // Setters only store values; nothing reloads until the list is loaded again.
        this.status = status;
    }

    @Override
    public void setDocId(String docId) {
        this.docId = docId;
    }

    @Override
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
