/*
 * Pairs the order-screen presenter with its view. The presenter loads one product, submits an
 * order and loads addresses, and the view receives each result or an error message.
 */
package com.zaldator.healthy.featureservice.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.featureservice.bean.FeatureServiceOrderBean;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;

import java.util.List;

public class ServiceOrderContract {

    public interface OrderPresenter extends BaseInterface {
        void loadProduct(String productId);
        /**
         * memberIds is one string; OrderPresenterImpl places it unchanged into the order's JSON
         * body.
         */
        void submitOrder(String teamId,String prodId,String memberIds,String addressId);
        void loadAddresses();
    }

    public interface OrderView extends BaseView {
        void showProduct(ProdBean prodBean);
        void showError(String error);
        void showOrderResult(FeatureServiceOrderBean featureServiceOrderBean);
        void showAddresses(List<AddressSelectEntity> addressSelectEntityList);
    }
}
