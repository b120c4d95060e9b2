/*
 * Returns a fixed list of six empty strings as an already-successful result to BaseListPresenter,
 * with no network request. A list view bound to it therefore gets six rows.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.ui.BaseListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PlaceholderPresenter extends BaseListPresenter<String, Void> implements HealthServiceContract.Presenter {

    /**
     * The user argument is accepted but not kept.
     */
    public PlaceholderPresenter(LoadMoreView<List<String>> view,LoginUser user) {
        super(view);
    }

    @Override
    public Observable<? extends IResponse<Pair<List<String>, Void>>> getObservable() {
        // Double-brace initialisation creates an anonymous ArrayList subclass with its six entries
        // already filled in.
        ArrayList<String> datas = new ArrayList<String>() {
            {
                add("");
                add("");
                add("");
                add("");
                add("");
                add("");

            }
        };

        // The raw BaseResult carries code 1 and the list as its data. Observable.just emits it
        // once and then completes.
        BaseResult result = new BaseResult<>();
        result.code = 1;
        result.data = datas;

        return Observable.just(result);
    }


}
