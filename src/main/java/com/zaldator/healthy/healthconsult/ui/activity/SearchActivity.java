/*
 * Searches consultations as the user types. Each text change is debounced and passed to the
 * presenter as the topic and to the adapter as its keyword, and then the list reloads. Results
 * page through the base load-more activity, and tapping a row opens ConsultDetailsActivity. The
 * text subscription lasts until onDestroy, which unsubscribes it before the base teardown.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;

import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;

import com.zaldator.base.ui.activity.BaseLoadMoreActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.b.SearchContract;
import com.zaldator.healthy.healthconsult.di.component.DaggerSearchComponent;
import com.zaldator.healthy.healthconsult.di.module.SearchModule;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.ui.adapter.ConsultKeywordAdapter;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchActivity extends BaseLoadMoreActivity<SearchContract.SearchPresenter, ConsultEntity> implements SearchContract
        .SearchView {

    @BindView(R.id.search)
    EditTextWithClearBtn search;

    /**
     * Kept so that onDestroy can stop the text stream, whose listener holds this activity.
     */
    private Subscription searchSubscription;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_activity_search;
    }

    @Override
    protected void initViews() {
        DaggerSearchComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setSearchModule(new SearchModule(this)).build().inject(this);
    }

    @Override
    protected void refresh(boolean variable) {
        // Every refresh, whatever the flag, ends by calling the afterRefresh hook.
        super.refresh(variable);
        afterRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        search.setEditTextHintValues("搜索问题/医生");
        // emits the search text on every change, 400 ms apart on the main thread
        searchSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // The listener is installed when the chain below subscribes, which happens
                // straight away. Each change emits the box's full current text.
                search.setAfterTextChanged(new EditTextWithClearBtn.AfterTextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Checking the subscriber means edits made after unsubscribe emit nothing.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(s.toString());
                        }
                    }
                });

            }
        }).debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(final String s) {
                // Topic and keyword are set before the reload, so the fetched page matches the new
                // text. The adapter is cast to ConsultKeywordAdapter, so if the injected adapter
                // is any other type this line throws ClassCastException.
                presenter.setTopic(s);
                ((ConsultKeywordAdapter)adapter).setKeyword(s);
                adapter.loadAbnormal();
                refresh(true);
            }
        });

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                ConsultDetailsActivity.start(getActivity2(), adapter.getItem(position));
            }
        });
    }

    /**
     * Hook called after every refresh. No source gives it a body, so it does nothing more.
     */
    protected void afterRefresh() {
    }

    @Override
    protected void onDestroy() {
        // Null when initData never ran.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
