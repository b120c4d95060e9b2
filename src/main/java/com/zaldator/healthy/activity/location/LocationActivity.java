/*
 * Screen for picking a city: an indexed list of all cities with a side letter bar, plus a search
 * box whose matches appear in a second list. The presenter delivers the full list through setData
 * and search matches through showSearchResult. Tapping a row in either list hands the city to the
 * presenter, saves it as JSON under "city_key" and closes the screen. The same key is read on
 * start to show the last chosen city.
 */
package com.zaldator.healthy.activity.location;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.di.component.DaggerLocationComponent;
import com.zaldator.healthy.di.module.LocationModule;
import com.zaldator.healthy.widget.EditTextWithClearBtn;
import com.zaldator.healthy.widget.quickindex.CityEntity;
import com.zaldator.healthy.widget.quickindex.QuickIndexBar;
import com.zaldator.healthy.widget.quickindex.QuickIndexDecoration;
import com.zaldator.healthy.widget.quickindex.SectionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationActivity extends BaseActivity<LocationPresenter> implements LocationView<List<CityEntity>> {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.search)
    EditTextWithClearBtn search;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.locationcity_tv)
    TextView locationcityTv;
    @BindView(R.id.city_recyclerview)
    RecyclerView cityRecyclerview;
    @BindView(R.id.search_recyclerview)
    RecyclerView search_recyclerview;
    @BindView(R.id.floating_header)
    TextView floatingHeader;
    @BindView(R.id.sidebar)
    QuickIndexBar sidebar;

    @Inject
    SectionAdapter cityAdapter;
    @Inject
    CitySearchAdapter searchAdapter;

    private QuickIndexDecoration cityDecoration;

    /**
     * Shared with cityDecoration, which holds this same list object, so setData refills it in
     * place rather than replacing it.
     */
    List<CityEntity> cities = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initViews() {
        // Fills the @Inject fields, including the presenter and both adapters, so it has to run
        // before anything uses them.
        DaggerLocationComponent.builder()
                .setAppComponent(getAppComponent())
                .setLocationModule(new LocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.location_city_title);

        initLocationView();

        initRecyclerViews();
    }

    private void initLocationView() {
        llRight.setVisibility(View.GONE);
        search.setEditTextHintValues("请输入城市名称");
        // Shows the city saved by an earlier selection. When fromJson yields null, the text view
        // keeps its layout value.
        CityVo cityVo = JsonUtils.fromJson(SpUtils.getString(this, "city_key"), CityVo.class);
        if (cityVo != null) {
            locationcityTv.setText(cityVo.getName());
        }
    }

    private void initRecyclerViews() {
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, cityRecyclerview, false, cityAdapter);
        sidebar.setListView(cityRecyclerview);// 设置快速索引栏对应的RecyclerView
        sidebar.setHeadView(floatingHeader);// 设置点击快速索引栏时，弹出的对话框
        // 设置ItemDecoration
        cityDecoration = new QuickIndexDecoration(this, cities);
        // The decoration is built over the still-empty cities list; setData fills that list later
        // and passes it again through setItems.
        cityRecyclerview.addItemDecoration(cityDecoration);
        cityAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // CityEntity keeps the city id as a decimal string in its name and the display
                // name in its pinyin. The id is therefore parsed back, and the pinyin becomes the
                // CityVo name.
                CityEntity v = (CityEntity) cityAdapter.getData().get(position);
                CityVo cityVo = new CityVo();
                cityVo.setId(Integer.parseInt(v.getName()));
                cityVo.setName(v.getPinyin());
                presenter.selectCity(cityVo);
                // Written under the key that initLocationView reads, so the next visit shows this
                // choice.
                SpUtils.putString(LocationActivity.this, "city_key", JsonUtils.toJson(cityVo));
                finish();
            }
        });


        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, search_recyclerview, true, searchAdapter);
        searchAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CityVo v = searchAdapter.getData().get(position);
                // Status "-1" marks the placeholder row the presenter adds when a search finds
                // nothing, so tapping it does nothing.
                if (v.getStatus().equals("-1")) {  //无法选择此结果
                    return;
                }
                presenter.selectCity(v);
                SpUtils.putString(LocationActivity.this, "city_key", JsonUtils.toJson(v));
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        search.setAfterTextChanged(searchTextWatcher);
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        presenter.refresh(pullToRefresh);
    }

    /**
     * 加载更多结束，没有更多数据
     */
    @Override
    public void loadMoreEnd() {

    }

    /**
     * 加载更多失败
     */
    @Override
    public void loadMoreFail() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LocationActivity.class));
    }

    @Override
    public void setData(List<CityEntity> list) {
        // cityDecoration must already exist here, since initRecyclerViews creates it and setItems
        // is called on it.
        cities.clear();
        cities.addAll(list);
        cityDecoration.setItems(cities);
        cityAdapter.updateItems(cities);
    }

    @Override
    public void showSearchResult(List<CityVo> data) {
        searchAdapter.updateItems(data);
    }

    EditTextWithClearBtn.AfterTextChangedListener searchTextWatcher = new EditTextWithClearBtn.AfterTextChangedListener() {
        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the box hides the result list and drops highlighting. Text made only of
            // spaces still counts as input: it trims to "", which searches with an empty keyword
            // and turns highlighting off.
            if (s.toString().length() < 1) {
                search_recyclerview.setVisibility(View.GONE);
                searchAdapter.setKeyword("");
            } else {
                search_recyclerview.setVisibility(View.VISIBLE);
                presenter.searchCities(s.toString().trim());
                searchAdapter.setKeyword(s.toString().trim());
            }
        }
    };

    @Override
    public void addData(List<CityEntity> list) {

    }

}
