/*
 * Loads the user's addresses for a picker screen, using the same filter as the address list:
 * userId, status "1", page 1 of 20. listResultFunc splits the reply into single
 * AddressSelectEntity items, and toList gathers them again, so setAddressList gets one complete
 * list. Loading is shown on subscribe and hidden on either completion or error.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.homedoctor.activity.AddressSelectActivity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.contract.BindCardContract;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class AddressSelectPresenter implements BindCardContract.Presenter {
    AddressSelectActivity view;

    public AddressSelectPresenter(AddressSelectActivity view) {
        this.view = view;
    }

    @Override
    public void bindCard(String userId) {
        HashMap<String, String> map = new HashMap<>();
        JSONObject address = new JSONObject();
        try {
            address.put("userId", userId);
            address.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("params", address.toString());
        map.put("params", address.toString());
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        // doOnSubscribe shows the spinner as the request starts; toList makes onNext run once with
        // every item, after the reply has been read.
        ApiClient.selectAddress(map)
                .flatMap(listResultFunc())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .toList()
                .subscribe(new rx.Subscriber<List<AddressSelectEntity>>() {
                    @Override
                    public void onNext(List<AddressSelectEntity> list) {
                        // The list is passed on as it is, so an empty result reaches
                        // setAddressList as an empty list; there is no empty-state layout here.
                        handleList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides the spinner; no message and no retry listener are
                        // shown.
                        view.hideLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    public void handleList(List<AddressSelectEntity> list) {
                        view.setAddressList(list);
                    }
                });
    }

    /**
     * Returns a new function on each call that turns one BaseResult into an Observable of the
     * items in its data list.
     */
    private Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>> listResultFunc() {

        return new Func1<BaseResult<AddressSelectEntity, Void>, Observable<AddressSelectEntity>>() {
            @Override
            public Observable<AddressSelectEntity> call(BaseResult<AddressSelectEntity, Void> listStringBaseResult) {

                return unwrap(listStringBaseResult);
            }

            public Observable<AddressSelectEntity> unwrap(BaseResult<AddressSelectEntity, Void> listStringPair) {
                return Observable.from(listStringPair.data);
            }

        };
    }
}
