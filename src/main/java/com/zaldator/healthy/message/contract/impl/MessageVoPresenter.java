/*
 * Loads the top-level message index. It builds a JSON identity for the current user, asks the API
 * for the summary entries, keeps only message types 1, 3, 4, 6 and 7, and pushes the result to the
 * view. The request runs on ApiClient's schedulers and goes through the view's bindLifecycle
 * transformer. The subscriber drives the view's loading, empty and error states, and every retry
 * calls refresh again.
 */
package com.zaldator.healthy.message.contract.impl;

import android.text.TextUtils;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.been.MessageVo;
import com.zaldator.healthy.message.contract.MessageVoView;
import com.zaldator.healthy.message.fragment.MessageFragment;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 加载数据类型：一级界面
 */

public class MessageVoPresenter implements MessageVoView {
    /**
     * Holds the fragment passed to the constructor, so MessageFragment must be a LoadMoreView.
     */
    private LoadMoreView view;
    /**
     * Read on every refresh, so a login or logout between calls changes the identity that is sent.
     */
    Provider<LoginUser> userProvider;

    public MessageVoPresenter(MessageFragment view,Provider<LoginUser> loginUserProvider) {
        this.view = view;
        this.userProvider = loginUserProvider;
    }

    @Override
    public void refresh(final boolean pullToRefresh) {
        HashMap<String, String> params = new HashMap<>();
        JSONObject param = new JSONObject();
        try {
            LoginUser loginUser = userProvider.get();
            // A logged-in user with a non-empty id is sent as userType 1. Anyone else is
            // identified by the device id with userType 2.
            if (loginUser.isLogin() && !TextUtils.isEmpty(loginUser.getId())) {
                param.put("userId", loginUser.getId());
                param.put("userType", "1");
            } else {
                param.put("userId", DeviceUtils.getDeviceId(BaseApplication.getInstance()));
                param.put("userType", "2");
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were put before it.
            e.printStackTrace();
        }
        // The whole identity object travels as one JSON string under the key message, for example
        // {"userId":"42","userType":"1"}.
        params.put("message", param.toString());

        ApiClient.getApiService().selectMessageIndex(params)
                .flatMap(new Func1<BaseResult<MessageVo, Void>, Observable<List<MessageVo>>>() {
                    @Override
                    public Observable<List<MessageVo>> call(BaseResult<MessageVo, Void> result) {
                        // A result code of 0 is turned into an ApiException, so it reaches onError
                        // instead of onNext.
                        if (result.code == 0) {
                            return Observable.error(new ApiException(result.code, result.desc, result.message));
                        }
                        // Null or empty data yields an empty list, which onNext shows as the empty
                        // state.
                        if (CheckUtils.isCollectionEmpty(result.data)) {
                            return Observable.just(new ArrayList<MessageVo>());
                        }
                        // 只保留这几种类型的消息
                        return Observable.from(result.data)
                                .filter(new Func1<MessageVo, Boolean>() {
                                    @Override
                                    public Boolean call(MessageVo messageVo) {
                                        // Example: entries with msgType 1, 2 and 3 leave only the
                                        // 1 and 3 entries, which toList emits as one list in
                                        // server order.
                                        return "1".equals(messageVo.msgType)
                                                || "3".equals(messageVo.msgType)
                                                || "7".equals(messageVo.msgType)
                                                || "4".equals(messageVo.msgType)
                                                || "6".equals(messageVo.msgType);
                                    }
                                })
                                .toList();
                    }
                })
                .compose(ApiClient.<List<MessageVo>>schedulerTransformer())
                .compose(view.<List<MessageVo>>bindLifecycle())
                .subscribe(new Subscriber<List<MessageVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // handleExceptioin turns any Throwable into an ApiException whose message
                        // is shown. Retry calls refresh(false), so the loading view appears again.
                        ApiException exception = ApiException.handleExceptioin(e);
                        view.showError(exception.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }

                    @Override
                    public void onNext(List<MessageVo> messageVos) {
                        view.hideLoading();
                        view.setData(messageVos);
                        if (messageVos.isEmpty()) {
                            // The empty state uses the message-empty image, and its retry does a
                            // full refresh with the loading view.
                            view.setEmptyMargins(0, R.mipmap.ic_message_empty, 0, 0);
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                    }

                    @Override
                    public void onStart() {
                        // Only a non-pull refresh, which includes every retry, shows the loading
                        // view here.
                        if (!pullToRefresh) {
                            view.showLoading();
                        }
                    }
                });
    }

    @Override
    public void getLayoutId() {

    }
}
