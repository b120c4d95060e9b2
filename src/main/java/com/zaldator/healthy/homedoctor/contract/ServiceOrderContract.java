/*
 * Pairs a load-more view typed to CityVo lists with a list presenter that submits, queries,
 * cancels and pays service orders.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.CityVo;

import java.util.List;

public class ServiceOrderContract {

    /**
     * 视图
     */
    public interface ListView extends LoadMoreView<List<CityVo>> {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends com.zaldator.base.ui.ListPresenter {
        /**
         * All seven fields, the price included, are passed as strings.
         */
        void submitOrder(String orderNo,String type,String exchangeCodeId,String name,String serviceRelation,String phone,String price);
        void queryOrder(String info);
        void cancelOrder(String orderNo);
        void payOrder(String orderNo);
    }
}
