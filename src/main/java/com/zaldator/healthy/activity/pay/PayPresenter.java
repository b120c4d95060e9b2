/*
 * Loads a bill by id for the payment screen and passes it to PayView. Loading is shown when the
 * request starts and hidden on success or failure. On failure the view shows a network error whose
 * retry action calls loadBill again with the same id.
 */
package com.zaldator.healthy.activity.pay;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.healthy.been.appointment.Bill;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class PayPresenter implements BaseInterface {

    private final PayView view;
    private LoginUser user;
    private RxBus api;

    public PayPresenter(PayView view, LoginUser user, RxBus api) {
        this.view = view;
        this.user = user;
        this.api = api;
    }

    /**
     * id is final so the retry listener can capture it. Each retry starts a new request with its
     * own callback.
     */
    public void loadBill(final String id) {
        ApiClient.subscribe(ApiClient.getCommonApi().selectBill(id),
                view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Bill>>() {


                    @Override
                    public void onSuccess(Pair<List<Void>, Bill> listPair) {
                        view.hideLoading();
                        // Only the second element of the response pair, the Bill, is used.
                        view.showBill(listPair.second);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadBill(id);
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
