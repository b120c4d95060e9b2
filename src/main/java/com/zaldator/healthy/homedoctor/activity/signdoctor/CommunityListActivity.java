/*
 * Lists communities for the selected city and routes a tapped item by the launch "type": 0 opens
 * the sign-home screen and 1 opens the feature-service screen. On refresh the city comes from a
 * JSON copy stored in shared preferences under "city_key". If that is missing, it falls back to a
 * presenter search for Guangzhou. Later CityVo events from the injected RxBus update the label,
 * hand the city to the presenter and reload the list. The presenter pushes pages back through
 * setData, addData, loadMoreEnd and loadMoreFail, which drive the adapter's load-more footer.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;
import com.zaldator.healthy.homedoctor.adapter.CommunityAdapter;
import com.zaldator.healthy.homedoctor.activity.SignHomeActivity;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;
import com.zaldator.healthy.homedoctor.contract.CommunityContract;
import com.zaldator.healthy.homedoctor.contract.impl.CommunityPresenter;
import com.zaldator.healthy.homedoctor.injection.CommunityComponent;
import com.zaldator.healthy.homedoctor.di.PresenterModule;
import com.zaldator.healthy.search.SearchActivity;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

import java.util.List;

import javax.inject.Inject;

public class CommunityListActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.ListView {
    /**
     * Injected in initViews. It must exist before initListeners attaches it to the RecyclerView.
     */
    @Inject
    public CommunityAdapter adapter;
    @BindView(R.id.rightImage)
    ImageView rightImage;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.search)
    EditTextWithClearBtn search;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Bus that delivers CityVo events; initListeners subscribes to it for as long as bindLifecycle
     * allows.
     */
    @Inject
    RxBus cityStore;
    @BindView(R.id.toobar)
    Toolbar toobar;
    /**
     * Taken from the "type" extra and defaults to 0. Only 0 and 1 make item taps navigate; any
     * other value leaves taps without effect.
     */
    private int listType = 0;


    @Override
    protected void initViews() {
        // Read before injection so that the item-click routing set up later sees the launch mode.
        listType = getIntent().getIntExtra("type", 0);
        CommunityComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.homedoctor_communitylist_title);
        rightImage.setImageResource(R.mipmap.mark_location_gray);
        rightImage.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.color_text_02));
        search.setClickOnly(true);
        search.setBackground(R.drawable.shape_search_input_stroke);
        // Attaches the injected adapter to the list in a vertical layout.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, false, adapter);
        // The 45dp header height is converted to pixels for this screen's density; for example, at
        // 3x density it is 135px.
        adapter.setHeaderHeight(DensityUtil.dp2px(this, 45.0F));

        // Each CityVo posted while the activity is alive switches the city. bindLifecycle ties the
        // subscription to this activity's lifecycle.
        cityStore.toObservable(CityVo.class)
                .compose(this.<CityVo>bindLifecycle())
                .subscribe(new rx.functions.Action1<CityVo>() {
                    @Override
                    public void call(CityVo cityVo) {
                        handleCity(cityVo);
                    }
                });

    }

    /**
     * Does the same three steps as the stored-city branch of refresh: set the label, give the
     * presenter the city, then reload. The city is set first so the reload uses it.
     */
    private void handleCity(CityVo vo) {
        tvRight.setText(vo.getName());
        presenter.setCity(vo);
        presenter.refresh(false);
    }

    @Override
    protected void initData() {
        // The field is click-only, so a tap opens the search screen with argument 1 instead of
        // accepting typing, matching the search case in onViewClicked.
        search.setOnInputClickListener(view -> SearchActivity.start(CommunityListActivity.this, 1));
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's data list directly, and the item is cast to a
                // community entity.
                CommunityEnity enity = (CommunityEnity) adapter.getData().get(position);
                if (listType == 0) {
                    SignHomeActivity.start(getActivity2(), enity.id);
                } else if (listType == 1) {
                    FeatureServiceActivity.start(CommunityListActivity.this,enity);
                }
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {

        // A stored city counts only if it parses and has a nonzero id. A missing entry or an id of
        // 0 falls through to the city search.
        CityVo vo = JsonUtils.fromJson(SpUtils.getString(this, "city_key"), CityVo.class);
        if (vo != null && vo.getId() != 0) {
            tvRight.setText(vo.getName());
            presenter.setCity(vo);
            presenter.refresh(false);
        } else {
            // Without a usable stored city, the presenter is asked to look up Guangzhou by name
            // instead of reloading directly.
            presenter.searchCity("广州");
        }
        // The load-more listener is reattached on every refresh, and each request pages through
        // presenter.loadMore.
        adapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }



    @OnClick({R.id.rightImage, R.id.tv_right, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage:
            case R.id.tv_right:
                LocationActivity.start(this);
                break;
            case R.id.search:
                SearchActivity.start(this, 1);
                break;
        }
    }

    @Override
    public void showCommunity(CommunityEnity communityEnity) {

    }

    @Override
    public void setData(List<CommunityEnity> communityEnities) {
        // Replaces all adapter items, unlike addData, which appends.
        adapter.updateItems(communityEnities);
    }

    @Override
    public void addData(List<CommunityEnity> communityEnities) {
        // Ends the adapter's loading-more state before appending the next page.
        adapter.loadComplete();
        adapter.addItems(communityEnities);
    }
    /**
     * Always launches in type 0, so item taps go to the sign-home screen.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CommunityListActivity.class);
        intent.putExtra("type", 0);
        mContext.startActivity(intent);
    }

    @Override
    public void loadMoreEnd() {
        // No more pages, so the adapter's footer switches to its end state.
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        // A page failed to load, so the footer shows its error state.
        adapter.loadAbnormal();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitylist;
    }
}
