/*
 * Shows a list of hot consult items loaded by the injected presenter. Tapping an item opens
 * BrowserActivity with a detail address and the item's title. loadData asks the presenter for
 * consults, and the results come back through showConsults, which replaces the adapter's items.
 * initView injects before initData and initListener use the adapter.
 */
package com.zaldator.healthy.signs.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;

import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.HotConsultContract;
import com.zaldator.healthy.signs.component.DaggerNewsFragmentComponent;
import com.zaldator.healthy.signs.module.NewsModule;
import com.zaldator.healthy.signs.ui.adapter.HotConsultAdapter;

import java.util.List;

/*
* 资讯
*/

public class NewsFragment extends BaseFragment<HotConsultContract.Presenter> implements HotConsultContract.View2 {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvSugarFriends)
    TextView tvSugarFriends;
    /**
     * This class does not assign newsAdapter or loginUser, yet initData, initListener and the
     * click handler dereference them. They must therefore be set before those methods run.
     */
    HotConsultAdapter newsAdapter ;
    LoginUser loginUser ;
    @Override
    protected int getLayoutId() {
        return R.layout.signs_fragment_news ;
    }

    @Override
    protected void initView() {
        DaggerNewsFragmentComponent.builder().setAppComponent(getAppComponent())
                .setModule(new NewsModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        // Attaches newsAdapter to the recycler view through RecyclerViewHelper.initRecyclerViewH.
        RecyclerViewHelper.initRecyclerViewH(getActivity(),recyclerview,newsAdapter);
    }

    @Override
    public void initListener() {
        newsAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotConsult hotConsult = newsAdapter.getItem(position);
                // "USERID" must be replaced before "ID" because "ID" is contained in "USERID".
                // Reversing the order would overwrite part of the user placeholder. For example,
                // "USERID/ID" with user 12 and item 7 becomes "12/7", and a logged-out user leaves
                // "/7".
                BrowserActivity.start(mContext, UrlConfig.newsDetailUrl.replace("USERID",loginUser.isLogin()?loginUser.getId()+"":"").replace("ID", hotConsult.getId()),hotConsult.getTitle());

            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        presenter.loadConsults();
    }

    @Override
    public void showConsults(List<HotConsult> consults) {
        // Each load replaces the adapter's items rather than adding to them.
        newsAdapter.updateItems(consults);
    }

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
