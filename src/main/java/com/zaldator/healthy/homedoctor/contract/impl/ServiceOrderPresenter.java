/*
 * Backs the order-confirmation screen. It lists the user's family members and addresses and
 * submits an order. loadFamilyMembers sorts the members and may append an add-member placeholder.
 * loadAddresses unwraps the paged address result through mapAddressResult, which also records in
 * addressEmpty whether the last response held any address. handleAddresses then reads that flag to
 * choose what to show. submitOrder formats the order JSON by hand and reports progress through a
 * dialog, and every request is bound to the view's lifecycle.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.AddressFamilyContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ServiceOrderPresenter implements AddressFamilyContract.Presenter {
    /**
     * Final and set once in the constructor; its id fills the userId of every request.
     */
    final LoginUser user;
    /**
     * Sole receiver of results; it also provides bindLifecycle for each subscription.
     */
    final AddressFamilyContract.View2 view;

    public ServiceOrderPresenter(AddressFamilyContract.View2 view, LoginUser user) {
        this.user = user;
        this.view = view;
    }

    public void submitOrder(String teamId, String prodId, String userId, String addressId, String sign, String signature) {
        ApiClient.subscribe(
                ApiClient.getService(HomeDoctorApi.class)
                        .createOrder(
                                String.format("{\"teamId\":\"%s\",\"userId\":\"%s\",\"prodId\":\"%s\",\"memberIds\":\"%s\",\"addressId\":\"%s\",\"sign\":\"%s\",\"signature\":\"%s\"} "
                                        , teamId, user.getId(), prodId, userId, addressId, sign, "http://" + signature)
                        )
                , view.bindLifecycle()
                , new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.dismissDialog();
                        // Shows the ApiException message after closing the dialog, so the dialog
                        // never stays open over the error.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> listVoidPair) {
                        view.dismissDialog();
                        // A successful order ends in the view's showEmpty state after the dialog
                        // closes; the order response itself is not read.
                        view.showEmpty();
                    }
                }
        );
    }

    /**
     * Shows no loading state of its own; failures go only to ResponseCallback's default handling,
     * and the view is left unchanged.
     */
    public void loadFamilyMembers() {
        ApiClient.subscribe(
                ApiClient.getService(HomeDoctorApi.class)
                        .listFamilyMembers(
                                String.format("{\"userId\":\"%s\",\"status\":\"%s\"}", user.getId(), "1")
                        )
                , view.bindLifecycle()
                , new ResponseCallback<Pair<List<FamilyMemberEntity>, Void>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Pair<List<FamilyMemberEntity>, Void> listVoidPair) {
                        // Sorting happens before the placeholder is appended, so the placeholder
                        // always stays last. FamilyMemberEntity must be Comparable for this call
                        // to compile.
                        Collections.sort(listVoidPair.first);
                        // The placeholder is added only while there are fewer than 10 members, so
                        // the list then tops out at 10 entries. For example, 9 members become 10
                        // entries, while 10 or 12 members get no placeholder.
                        if (listVoidPair.first.size() < 10) {//最后一位
                            FamilyMemberEntity plus = new FamilyMemberEntity();
                            plus.imgUrl = "";
                            plus.name = "";
                            plus.status = "-100"; // the add-member tile that SignConfirmActivity and TeamMemberAdapter2 look for
                            listVoidPair.first.add(plus);
                        }
                        view.showFamilyMembers(listVoidPair.first);

                    }
                }
        );
    }


    /**
     * Starts true. mapAddressResult rewrites it on every successful response before items are
     * emitted, and handleAddresses reads it afterwards.
     */
    private boolean addressEmpty = true;

    public void loadAddresses() {
        HashMap<String, String> param = new HashMap<>();
        JSONObject city = new JSONObject();
        try {
            city.put("userId", user.getId());
            city.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asks for page 1 of at most 20 addresses, with the filter JSON carried under "params".
        param.put("params", city.toString());
        param.put("pageNo", "1");
        param.put("pageSize", "20");
        // mapAddressResult throws ApiException for a non-ok result. onErrorResumeNext turns any
        // other Throwable into ApiException(0, message, message), so downstream errors are always
        // ApiException. toList then delivers every address in one onNext.
        ApiClient.selectAddress(param)
                .flatMap(mapAddressResult())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AddressSelectEntity>>() {
                    @Override
                    public Observable<? extends AddressSelectEntity> call(Throwable throwable) {
                        return Observable.error(throwable instanceof ApiException ? ((ApiException) throwable) : new ApiException(0, throwable.getMessage(), throwable.getMessage()));
                    }
                })
                .toList()
                .compose(view.<List<AddressSelectEntity>>bindLifecycle())
                .subscribe(new rx.Subscriber<List<AddressSelectEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view gets no error or empty state from this
                        // path.
                        com.orhanobut.logger.Logger.e(e, e.getMessage());
                    }

                    @Override
                    public void onNext(List<AddressSelectEntity> addressSelectEntities) {
                        handleAddresses(addressSelectEntities);
                    }


                    public void handleAddresses(List<AddressSelectEntity> selectEntityList) {
                        // An empty list with addressEmpty false shows a single blank
                        // AddressSelectEntity. When the server reported no addresses, the empty
                        // list is passed through as it is.
                        if (selectEntityList == null || selectEntityList.isEmpty()) {// 无任何结果
                            if (!addressEmpty) {
                                List<AddressSelectEntity> list = new ArrayList<>();
                                AddressSelectEntity addressSelectEntity = new AddressSelectEntity();
                                list.add(addressSelectEntity);
                                view.showAddresses(list);
                            } else {// 用户本来就没有地址
                                view.showAddresses(selectEntityList);
                            }
                        } else {// 用户返回有地址
                            view.showAddresses(selectEntityList);
                        }

                    }

                });


    }

    /**
     * Checks isOk before touching data and throws ApiException built from the result's code, desc
     * and msg. Because the flag is set here inside flatMap, it reflects the current response by
     * the time handleAddresses runs.
     */
    private Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>> mapAddressResult() {
        return new Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>>() {
            @Override
            public Observable<AddressSelectEntity> call(BaseResult<AddressSelectEntity, Void> createOrderEntityBaseResult) {
                if (!createOrderEntityBaseResult.isOk())
                    throw new ApiException(createOrderEntityBaseResult.getCode(), createOrderEntityBaseResult.getDesc(), createOrderEntityBaseResult.getMsg());
                List<AddressSelectEntity> selectEntityList = createOrderEntityBaseResult.data;
                if (selectEntityList == null || selectEntityList.isEmpty()) {// 无任何结果
                    addressEmpty = true;
                } else {
                    addressEmpty = false;
                }
                return Observable.from(selectEntityList);
            }
        };
    }

}
