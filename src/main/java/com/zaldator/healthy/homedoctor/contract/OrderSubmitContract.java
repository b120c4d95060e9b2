/*
 * Holds the order calls shared by the relation contracts that extend it: upload, update, status
 * check, and a request that returns an observable.
 */
package com.zaldator.healthy.homedoctor.contract;

import android.util.Pair;

import com.zaldator.base.api.IResponse;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface OrderSubmitContract {
    /**
     * 视图
     */
    interface View2 extends BaseView {
    }

    /**
     * 逻辑控制
     */
    interface Presenter extends BaseInterface {
        void uploadOrderForm(Map<String,String> params, String type);
        void updateOrderForm(Map<String,String> params,String type);
        /**
         * Unlike the void calls, this returns an rx Observable and leaves subscription to the
         * caller.
         */
        Observable<? extends IResponse<Pair<List<Void>, Void>>> submitOrderRequest(Map<String,String> params);
        void checkOrderStatus(String id);
    }
}
