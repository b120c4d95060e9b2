/*
 * Loads the hospital's payment options and passes payment requests to two payment managers.
 * loadPayConfigs sends the hospital id in a JSON body and drives the fragment through its loading,
 * error, empty or list states. The error and empty states retry by calling loadPayConfigs again.
 * payWithAccount goes to the manager built from the context, and paySpecial goes to the one built
 * from the activity. Both pass the fragment along.
 */
package com.zaldator.healthy.fragment.pay;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.healthy.activity.pay.AlipayManager;
import com.zaldator.healthy.activity.pay.WxPayManager;
import com.zaldator.healthy.been.appointment.PayConfig;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class PayPresenter implements BaseInterface {
    private PayFragment fragment;
    private String hospId;
    private LoginUser loginUser;
    private final WxPayManager accountPayHandler;
    private final AlipayManager specialPayHandler;

    /**
     * Both managers are created here from the fragment, which must be attached, since getContext
     * and getActivity return null otherwise.
     */
    public PayPresenter(PayFragment fragment, String id, LoginUser loginUser) {
        accountPayHandler = new WxPayManager(fragment.getContext());
        specialPayHandler = new AlipayManager(fragment.getActivity());
        this.fragment = fragment;
        this.hospId = id;
        this.loginUser = loginUser;
    }

    /**
     * 加载数据
     */
    public void loadPayConfigs() {
        // The id is inserted without quotes, so hospId "12" produces {"hospId":12}, a JSON number
        // rather than a string.
        ApiClient.subscribe(ApiClient.getCommonApi().selectPayConfigs("{\"hospId\":" + hospId + "}"), fragment.bindLifecycle(), new ResponseCallback<Pair<List<PayConfig>, Void>>() {

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Hides the spinner before showing the error view, whose retry button repeats the
                // whole request.
                super.onError(e);
                com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                fragment.hideLoading();
                fragment.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadPayConfigs();
                    }
                });
            }

            @Override
            public void onSuccess(Pair<List<PayConfig>, Void> data) {
                fragment.hideLoading();
                // An empty result shows the empty layout with a retry button instead of an empty
                // list.
                if (data.first.isEmpty()) {
                    fragment.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadPayConfigs();
                        }
                    });
                } else {
                    fragment.showPayConfigs(data.first);
                }
            }
        });
    }

    public void payWithAccount(String outTradeNo, String subject) {
        accountPayHandler.pay(outTradeNo, subject, fragment);
    }

    /**
     * @param outTradeNo 订单id
     */
    public void paySpecial(String outTradeNo, String subject, String body) {
        specialPayHandler.startPay(outTradeNo, subject, body, fragment);
    }
}
