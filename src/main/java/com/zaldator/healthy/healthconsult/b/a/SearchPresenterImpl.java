/*
 * Pages consultations whose topic or doctor matches a search term, using BaseListPresenter's
 * paging with a topicOrDoc filter.
 */
package com.zaldator.healthy.healthconsult.b.a;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.ui.BaseListPresenter;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.a.ConsultApi;
import com.zaldator.healthy.healthconsult.b.SearchContract.SearchPresenter;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchPresenterImpl extends BaseListPresenter<ConsultEntity, Void> implements SearchPresenter {
    LoginUser user;
    String topic;

    public SearchPresenterImpl(LoadMoreView<List<ConsultEntity>> view, LoginUser user) {
        super(view);
        this.user = user;
    }

    @Override
    public Observable<? extends IResponse<Pair<List<ConsultEntity>, Void>>> getObservable() {
        Map<String, String> params = new ArrayMap<>();
        params.put("userId", user.getId());
        params.put("topicOrDoc", topic);
        return ApiClient.getService(ConsultApi.class).listComments(JsonUtils.toJson(params), page, pageSize);
    }

    @Override
    public void loadData(boolean autoRefresh, boolean autoFill) {
        // No request is made while topic is null or empty, so setTopic must be given a term before
        // loadData can search.
        if (!TextUtils.isEmpty(topic)) {
            super.loadData(autoRefresh, autoFill);
        }
    }

    @Override
    public void setTopic(String topic) {
        // Only stores the term; the caller must call loadData to run the search.
        this.topic = topic;
    }
}
