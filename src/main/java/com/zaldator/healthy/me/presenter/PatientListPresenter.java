/*
 * Loads the logged-in user's patient list, and loads it again whenever a ReservedModel is posted
 * on the event bus, as PatientEditPresenter does after each save or delete. The subscription is
 * bound to the view's lifecycle. The constructor does not start a load; a caller must call
 * loadPatients for the first one.
 */
package com.zaldator.healthy.me.presenter;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.model.ReservedModel;
import com.zaldator.healthy.me.bean.PatientInfo;

import java.util.List;

import rx.functions.Action1;

public class PatientListPresenter implements PatientListView {
    com.zaldator.healthy.me.view.PatientListView view;
    LoginUser user;

    public PatientListPresenter(com.zaldator.healthy.me.view.PatientListView view, LoginUser user, RxBus eventBus) {
        this.view = view;
        this.user = user;
        // The event bus is used only for this subscription and is not kept in a field.
        eventBus.toObservable(ReservedModel.class)
                .compose(view.bindLifecycle())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onEvent((ReservedModel) o);
                    }

                    public void onEvent(ReservedModel g) {
                        loadPatients();
                    }
                });
    }

    /**
     * The list goes to the view unchanged. On error showPatients is not called; only an error
     * message is shown.
     */
    public void loadPatients() {
        ApiClient.subscribe(ApiClient.getApiService().selectPatientList(user.getId()),
                            view.bindLifecycle(),
                            new ResponseCallback<Pair<List<PatientInfo>, Void>>() {
                                @Override
                                public void onSuccess(Pair<List<PatientInfo>, Void> listVoidPair) {
                                    view.hideLoading();
                                    view.showPatients(listVoidPair.first);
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
                                    view.showError(e.getMessage());
                                }
                            });
    }
}
