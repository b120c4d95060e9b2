/*
 * Drives the order screen. It loads a product's detail, submits an order for the logged-in user,
 * and loads the user's default addresses, each bound to the view's lifecycle. Product and order
 * results arrive as the second part of a Pair and go to the view between loading indicators. The
 * address load is an RxJava chain: it unwraps the server result, flattens it into single
 * addresses, keeps only the default ones and collects them back into one list. The addressEmpty
 * field carries news from the unwrap step to the final handler, so the view can tell having no
 * address at all from having addresses of which none is default.
 */
package com.zaldator.healthy.featureservice.contract.presenter;

import android.util.Pair;

import com.orhanobut.logger.Logger;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.featureservice.api.FeatureServiceApi;
import com.zaldator.healthy.featureservice.bean.FeatureServiceOrderBean;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class OrderPresenterImpl implements ServiceOrderContract.OrderPresenter {

    private ServiceOrderContract.OrderView view;
    private String text = "";

    /**
     * Starts true. Each successful address response rewrites it: true when the server sent no
     * addresses, false when it sent at least one.
     */
    private boolean addressEmpty = true;
    /**
     * Supplies the user id for the order body and the address query, so it must be non-null before
     * submitOrder or loadAddresses runs.
     */
    private LoginUser loginUser;

    public OrderPresenterImpl(ServiceOrderContract.OrderView view, LoginUser loginUser) {
        this.view = view;
        this.loginUser =loginUser;
    }

    @Override
    public void loadProduct(final  String productId) {

        // The product arrives in the Pair's second; first is typed as a list of Void and unused.
        ApiClient.subscribe(ApiClient.getService(FeatureServiceApi.class).getProdDetail(productId), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, ProdBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                // Retry reruns the same request with the captured productId.
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadProduct(productId);
                    }
                });
            }

            @Override
            public void onSuccess(Pair<List<Void>, ProdBean> listVoidPair) {
                view.hideLoading();
                // A product that CheckUtils.isNull reports missing is shown as the empty state
                // with retry, not as an error.
                if (!CheckUtils.isNull(listVoidPair.second)) {
                    view.showProduct(listVoidPair.second);
                }else{
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadProduct(productId);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void submitOrder(String teamId, String prodId, String memberIds, String addressId) {
        // The body is JSON formatted by hand, ending in a space after the brace. A null argument
        // appears as the text null inside quotes, e.g. teamId null gives "teamId":"null".
        ApiClient.subscribe(ApiClient.getService(FeatureServiceApi.class).insertOrder(String.format("{\"teamId\":\"%s\",\"userId\":\"%s\",\"prodId\":\"%s\",\"memberIds\":\"%s\",\"addressId\":\"%s\"} ",teamId,loginUser.getId(),prodId,memberIds,addressId)), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FeatureServiceOrderBean>>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.dismissDialog();
                // Unlike loadProduct, no retry view is offered; only the message is passed on.
                view.showError(e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<Void>, FeatureServiceOrderBean> orderBeanPair) {
                view.dismissDialog();
                // Passed on without the null check that loadProduct makes.
                view.showOrderResult(orderBeanPair.second);
            }
        });
    }

    @Override
    public void loadAddresses() {
        // The request is a flat map: params holds the JSON {"userId":…,"status":"1"}, with pageNo
        // 1 and pageSize 1000 beside it.
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        // put with a non-null key and a string value does not throw, so this catch is not reached
        // with these entries.
        try {
            jsonObject.put("userId", loginUser.getId());
            jsonObject.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("params", jsonObject.toString());
        params.put("pageNo", "1");
        params.put("pageSize", "1000");

        // selectAddress emits one BaseResult, and unwrapAddresses turns it into one item per
        // address or an error. onErrorResumeNext makes errors from the request or unwrapping
        // arrive as ApiException. filter keeps default addresses, and toList gathers them into a
        // single list once the source completes; that list is empty if nothing passed.
        Observable<List<AddressSelectEntity>> observable = ApiClient.selectAddress(params).flatMap(unwrapAddresses()).onErrorResumeNext(new Func1<Throwable, Observable<? extends AddressSelectEntity>>() {
            @Override
            public Observable<? extends AddressSelectEntity> call(Throwable throwable) {
                return errorToObservable(throwable);
            }
            public Observable<? extends AddressSelectEntity> errorToObservable(Throwable throwable) {
                // An ApiException passes through unchanged. Anything else is wrapped with code 0,
                // and its message is used for both text arguments.
                return Observable.error(throwable instanceof ApiException ? (ApiException) throwable : new ApiException(0, throwable.getMessage(), throwable.getMessage()));
            }
        }).filter(new Func1<AddressSelectEntity, Boolean>() {
            @Override
            public Boolean call(AddressSelectEntity addressSelectEntity) {
                return isDefaultAddress(addressSelectEntity);
            }

            /**
             * 判断是否默认地址
             */
            public Boolean isDefaultAddress(AddressSelectEntity addressSelectEntity){
                // Only the exact string "1" marks a default; null or any other value drops the
                // address.
                if (addressSelectEntity.getIsDefault() != null && "1".equals(addressSelectEntity.getIsDefault())) {
                    return true;
                } else {
                    return false;
                }
            }
        }).toList();

        // compose applies the view's lifecycle transformer, the same one the ApiClient.subscribe
        // calls in this class receive.
        observable.compose(view.<List<AddressSelectEntity>>bindLifecycle())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The cast holds because the only item toList emits is the list of
                        // addresses.
                        List<AddressSelectEntity> entities = (List<AddressSelectEntity>) o;
                        handleAddresses(entities);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view gets neither a message nor an address
                        // list.
                        Logger.e(e,e.getMessage());
                    }

                    // Three outcomes. Defaults found are shown as they are. If addresses exist but
                    // none is default (addressEmpty false), the view gets a list holding one blank
                    // AddressSelectEntity. If there are no addresses at all, the empty list is
                    // shown. Example: the server returns two addresses, both with isDefault "0".
                    // Unwrap sets addressEmpty to false, filter drops both, toList emits [], and
                    // the view gets one blank entry.
                    public void handleAddresses(List<AddressSelectEntity> addressSelectEntities) {
                        if (addressSelectEntities != null && !addressSelectEntities.isEmpty()) {
                            view.showAddresses(addressSelectEntities);
                        } else {
                            if (!addressEmpty) {
                                List<AddressSelectEntity> entities = new ArrayList<>();
                                entities.add(new AddressSelectEntity());
                                view.showAddresses(entities);
                            } else {
                                view.showAddresses(addressSelectEntities);
                            }
                        }
                    }
                });
    }
    /**
     * Builds the flatMap step of loadAddresses; it records addressEmpty as a side effect.
     */
    private Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>> unwrapAddresses() {
        return new Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>>() {
            @Override
            public Observable<AddressSelectEntity> call(BaseResult<AddressSelectEntity, Void> addressSelectVoidResult) {
                return unwrapResult(addressSelectVoidResult);
            }

            public Observable<AddressSelectEntity> unwrapResult(BaseResult<AddressSelectEntity, Void> addressSelectVoidResult) {
                // A non-ok result is thrown as ApiException with its code, desc and msg. flatMap
                // turns the throw into an error signal, which onErrorResumeNext passes on
                // unchanged.
                if (!addressSelectVoidResult.isOk()) {
                    throw new ApiException(addressSelectVoidResult.getCode(), addressSelectVoidResult.getDesc(), addressSelectVoidResult.getMsg());
                } else {

                    List<AddressSelectEntity> addressSelectEntity = addressSelectVoidResult.data;
                    if (addressSelectEntity != null && !addressSelectEntity.isEmpty()) {
                        // Set before filtering, so the handler knows whether any address existed.
                        // It is presenter state, so overlapping loadAddresses calls share it.
                        addressEmpty = false;
                    } else {
                        addressEmpty = true;
                    }

                    // A null list completes with no items, so toList later emits an empty list.
                    return addressSelectEntity == null ? Observable.<AddressSelectEntity>empty() : Observable.from(addressSelectEntity);
                }
            }
        };
    }
}
