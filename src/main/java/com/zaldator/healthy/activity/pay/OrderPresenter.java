/*
 * Runs the appointment order screen's two network calls, submitting a registration and loading
 * sequences, and lets the screen listen for bus events. Each call goes through ApiClient.subscribe
 * with the view's lifecycle transformer and a ResponseCallback. Its onStart shows the view's
 * dialog, and its onSuccess and onError dismiss the dialog before handing a result or message to
 * OrderView. The LoginUser supplies the user id for each submitted registration, and the RxBus
 * feeds subscribeEvent.
 */
package com.zaldator.healthy.activity.pay;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.appointment.RequestRegistration;
import com.zaldator.healthy.been.appointment.RequestSequence;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.user.LoginUser;

import java.util.List;

import rx.functions.Action1;

public class OrderPresenter implements BaseInterface {

    private final OrderView view;
    private LoginUser user;
    private final RxBus api;

    public OrderPresenter(OrderView view,  LoginUser user, RxBus api){
        this.view = view;
        this.user = user;
        this.api = api;
    }

    /**
     * 提交订单
     */

    public void submitRegistration(RequestRegistration registration){
        // The caller's registration is changed in place. Its userId is overwritten with the
        // logged-in user's id before serialization, so any userId the caller set is lost.
        registration.userId = user.getId();
        com.orhanobut.logger.Logger.d("registration paras=%s", JsonUtils.toJson(registration));

        // The registration is serialized to JSON again for the request body. The view's lifecycle
        // transformer is passed along with the call.
        ApiClient.subscribe(ApiClient.getCommonApi().insertRegistration(JsonUtils.toJson(registration))
                ,view.bindLifecycle(),new ResponseCallback<Pair<List<Void>, RequestRegistration>>() {

                    @Override
                    public void onSuccess(Pair<List<Void>, RequestRegistration> data) {

                        view.dismissDialog();
                        // The new order id comes from the second element of the response pair. The
                        // first element, a list of Void, is not used.
                        String orderId = data.second.id;
                        ToastUtils.showToast("提交订单成功");
                        view.onSubmitSuccess(orderId);

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base onError runs first. The dialog is then closed and the
                        // exception's message is shown through the view.
                        super.onError(e);
                        com.orhanobut.logger.Logger.e(e, e.des);
                        view.dismissDialog();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Opening the dialog here pairs with the dismiss in onSuccess and onError,
                        // so the dialog stays up for the whole request.
                        view.showDialog();
                    }
                });
    }

    /**
     * Subscribes action1 to every event of type T posted on the RxBus, composed with the view's
     * lifecycle transformer. The returned Subscription is discarded, so this method gives the
     * caller no handle to cancel.
     */
    public <T> void subscribeEvent(Class<T> clazz,Action1<T> action1){

        api.toObservable(clazz)
                .compose(view.bindLifecycle())
                .subscribe(action1);
    }

    public void loadSequences(RequestSequence requestSequence){
        // The sequence request is serialized to a JSON string and sent as the only parameter.
        String paras = JsonUtils.toJson(requestSequence);

        ApiClient.subscribe(ApiClient.getApiService().selectSequences(paras)
                ,view.bindLifecycle(),new ResponseCallback<Pair<List<Sequence>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<Sequence>, Void> listVoidPair) {

                        // Logs only how many sequences came back. An empty list still reaches
                        // showSequences.
                        com.orhanobut.logger.Logger.d((Object) (listVoidPair.first.size()+""));
                        view.dismissDialog();
                        view.showSequences(listVoidPair.first);

                    }

                    @Override
                    public void onError(ApiException e) {

                        super.onError(e);
                        com.orhanobut.logger.Logger.e(e.toString() + "  " + e.getMessage());
                        view.dismissDialog();
                        view.showError(e.getMessage());

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }
                });
    }

}
