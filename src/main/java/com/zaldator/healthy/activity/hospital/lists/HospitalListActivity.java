/*
 * Lists hospitals filtered by city and district, with a district picker, sort and filter panels
 * and a search entry. On setup it reads the saved city and asks the presenter for that city's
 * districts. showCities then puts a whole-city entry first, records the city id in the shared
 * Hospital filter and requests hospitals. Picking a district, receiving a CityVo event or
 * confirming a sort pushes the filter or refreshes through the presenter, which answers via
 * setData, addData, loadMoreEnd and loadMoreFail. The three tab radio buttons open one panel at a
 * time over a screening overlay, and clearing the group closes them all.
 */
package com.zaldator.healthy.activity.hospital.lists;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.adapter.city.CityAdapter;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.di.component.DaggerHospitalListComponent;
import com.zaldator.healthy.di.module.HospitalListModule;
import com.zaldator.healthy.search.SearchActivity;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HospitalListActivity extends BaseActivity<HospitalListPresenter> implements CityListView {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.city_recyclerview)
    RecyclerView city_recyclerview;
    @BindView(R.id.search)
    EditTextWithClearBtn search;
    @BindView(R.id.rightImage)
    ImageView rightImage;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.layout_screening)
    LinearLayout layoutScreening;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.hospital_city_rb)
    RadioButton hospitalCityRb;
    @BindView(R.id.hospital_sort_rb)
    RadioButton hospitalSortRb;
    @BindView(R.id.hospital_filter_rb)
    RadioButton hospitalFilterRb;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.filter_image)
    ImageView filterImage;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;

    @BindView(R.id.sort1)
    TextView sort1;
    @BindView(R.id.sort2)
    TextView sort2;
    @BindView(R.id.sort3)
    TextView sort3;

    @BindView(R.id.hos_property_null)
    RadioButton hosPropertyNull;
    @BindView(R.id.select_hos_property_rg)
    RadioGroup selectHosPropertyRg;
    @BindView(R.id.hos_property_public)
    RadioButton hosPropertyPublic;
    @BindView(R.id.hos_property_private)
    RadioButton hosPropertyPrivate;
    @BindView(R.id.hop_level_null)
    RadioButton hopLevelNull;
    @BindView(R.id.select_hop_level_rg)
    RadioGroup selectHopLevelRg;
    @BindView(R.id.hop_level_three)
    RadioButton hopLevelThree;
    @BindView(R.id.filter_confirm)
    TextView filterConfirm;

    /**
     * Both adapters are filled in by the DaggerHospitalListComponent injection in initViews.
     */
    @Inject
    com.dl7.recycler.adapter.BaseQuickAdapter hospitalAdapter;
    @Inject
    CityAdapter cityAdapter;
    /**
     * Filter handed to the presenter with each hospital request. hospCity holds the parent city id
     * from showCities, and hospDistrict holds the chosen district id, where an empty string means
     * the whole city.
     */
    private Hospital hospitalFilter = new Hospital();
    /**
     * Set by the radio group's check-change listener and read in onViewClicked. It lets a tap on
     * an already checked tab be told apart from the tap that just checked it.
     */
    private boolean filterChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospitallist;
    }

    @Override
    protected void initViews() {
        DaggerHospitalListComponent.builder()
                .setAppComponent(getAppComponent())
                .setHospitalListModule(new HospitalListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.home_appointment);
        initSearch();
        initRecyclerViews();
        // A CityVo event replaces the city. The label updates, the district filter resets to the
        // whole city and the first list entry is selected. The new city's districts are then
        // requested, and their arrival in showCities triggers the hospital request.
        presenter.subscribe(CityVo.class, city -> {
            CityVo result = (CityVo) city;
            tv_right.setText(result.getName());
            hospitalFilter.setHospDistrict("");
            cityAdapter.setSelectedPosition(0);
            presenter.loadCitiesByParentId(result.getId() + "");
        });
    }

    private void initSearch() {
        search.setSearchMode(true);
        rightImage.setVisibility(View.VISIBLE);
        tv_right.setTextColor(getResources().getColor(R.color.color_blue));
        rightImage.setImageResource(R.mipmap.mark_location_blue);
        // A saved city with a non-zero id loads its districts by id. Otherwise the districts are
        // looked up by name: the located city that the Home tab saves by name only, else the
        // name shown in tv_right.
        CityVo cityVo = JsonUtils.fromJson(SpUtils.get(this, "city_key"), CityVo.class);
        if (cityVo != null && cityVo.getId() != 0) {//定位城市
            tv_right.setText(cityVo.getName());
            presenter.loadCitiesByParentId(cityVo.getId() + "");
        } else {
            if (cityVo != null) tv_right.setText(cityVo.getName());
            presenter.loadCitiesByName(tv_right.getText().toString());
        }
    }

    /**
     * Runs on every check change, including clearCheck. The checked tab's panel slides in and the
     * other two slide out; with nothing checked, the screening overlay is hidden as well.
     */
    RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            filterChecked = true;
            if (hospitalCityRb.isChecked()) {
                showPanel(layoutCity);
                hidePanel(layoutSort);
                hidePanel(layoutFilter);
            } else if (hospitalSortRb.isChecked()) {
                showPanel(layoutSort);
                hidePanel(layoutCity);
                hidePanel(layoutFilter);
            } else if (hospitalFilterRb.isChecked()) {
                showPanel(layoutFilter);
                hidePanel(layoutCity);
                hidePanel(layoutSort);
            } else {
                layoutScreening.setVisibility(View.GONE);
                hidePanel(layoutCity);
                hidePanel(layoutFilter);
                hidePanel(layoutSort);
            }
        }
    };

    /**
     * Animates only a panel that is currently gone, so showing an open panel again does nothing.
     * The screening overlay is made visible together with it.
     */
    private void showPanel(View layout) {
        if (layout.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
            layout.setVisibility(View.VISIBLE);
            layout.startAnimation(animation);
            layoutScreening.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides only visible panels, so panels that are already gone do not replay the exit animation.
     * The overlay is left alone here; only the no-selection branch of checkedListener hides it.
     */
    private void hidePanel(View layout) {
        if (layout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_buttom_out);
            layout.setVisibility(View.GONE);
            layout.startAnimation(animation);
        }
    }

    @Override
    protected void initData() {
        radiogroup.setOnCheckedChangeListener(checkedListener);
        search.setOnSearchClickListener(v -> SearchActivity.start(this, 1));
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // Only a pull-to-refresh reloads the list, through the presenter with its flag set to
        // true. Other refresh calls do nothing here.
        if (pullToRefresh) {
            presenter.refresh(true);
        }
    }

    private void initRecyclerViews() {
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, false, hospitalAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, city_recyclerview, true, cityAdapter);
        // Ten dp of spacing below each hospital item, converted to pixels for this device's
        // density.
        recyclerview.addItemDecoration(new com.dl7.recycler.divider.SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(this, 10F)));
        hospitalAdapter.setHeaderHeight(DensityUtil.dp2px(this, 30F));
        // Reaching the end of the list asks the presenter for the next page. The reply arrives in
        // addData, loadMoreEnd or loadMoreFail.
        hospitalAdapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        hospitalAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The click position indexes the adapter's data list directly, and the item is
                // opened by its hospital id.
                Hospital hospital = (Hospital) hospitalAdapter.getData().get(i);
                HospitalHomeActivity.start(HospitalListActivity.this, hospital.getId());
            }
        });
        cityAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.setSelectedPosition(position);
                CityVo cityVo = (CityVo) cityAdapter.getData().get(position);
                // Id 0 is the whole-city entry that showCities puts first, so choosing it clears
                // the district filter. Any other id becomes the filter string; for example, id 12
                // gives "12". The list then reloads without the loading view, and the panels
                // close.
                hospitalFilter.setHospDistrict(cityVo.getId() == 0 ? "" : cityVo.getId() + "");
                requestHospitals(false);
                radiogroup.clearCheck();
            }
        });
    }

    @Override
    public void showCities(List<CityVo> cities) {
        // Places an entry with id 0 first, so adapter position 0 always means the whole city. This
        // matches setSelectedPosition(0) in the CityVo handler.
        List<CityVo> allCities = new ArrayList<>();
        CityVo cityVo = new CityVo();
        cityVo.setName("全城");
        cityVo.setId(0);
        allCities.clear();
        allCities.add(cityVo);
        allCities.addAll(cities);
        cityAdapter.updateItems(allCities);
        // The city id is taken from the first district's parent id, so cities has to hold at least
        // one entry here.
        hospitalFilter.setHospCity(cities.get(0).getParentId() + "");
        requestHospitals(false);
    }

    /**
     * Every hospital request made from this screen passes the shared hospitalFilter to the
     * presenter first and then refreshes.
     */
    private void requestHospitals(boolean showLoading) {
        presenter.setHospital(hospitalFilter);
        presenter.refresh(showLoading);
    }

    @Override
    public void setData(List<Hospital> hospitals) {
        hospitalAdapter.updateItems(hospitals);
    }

    @Override
    public void addData(List<Hospital> hospitals) {
        // loadComplete ends the adapter's load-more state before the next page is appended.
        hospitalAdapter.loadComplete();
        hospitalAdapter.addItems(hospitals);
    }

    @Override
    public void loadMoreEnd() {
        hospitalAdapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        hospitalAdapter.loadAbnormal();
    }

    @OnClick({R.id.ll_right, R.id.layout_screening, R.id.hospital_city_rb
            , R.id.hospital_sort_rb, R.id.hospital_filter_rb
            , R.id.sort1, R.id.sort2, R.id.sort3, R.id.filter_confirm})
    public void onViewClicked(View view) {
        // A tap on the overlay clears the radio group, and checkedListener then hides all panels.
        // The sort and confirm options also clear the group and then refresh the list with loading
        // shown.
        switch (view.getId()) {
            case R.id.layout_screening:
                radiogroup.clearCheck();
                break;
            case R.id.filter_confirm:
            case R.id.sort1:
            case R.id.sort2:
            case R.id.sort3:
                radiogroup.clearCheck();
                presenter.refresh(true);
                break;
            case R.id.search:
                SearchActivity.start(this, 1);
                break;
            case R.id.hospital_city_rb:
            case R.id.hospital_sort_rb:
            case R.id.hospital_filter_rb:
                // If the check-change listener has just run, this tap is the one that checked the
                // tab, and the flag is reset. Otherwise the tab was already checked, so the group
                // is cleared and its panel closes.
                if (!filterChecked) {
                    radiogroup.clearCheck();
                } else {
                    filterChecked = false;
                }
                break;
            case R.id.ll_right:
                LocationActivity.start(this);
                break;
        }
    }

    public static void start(Context from) {
        from.startActivity(new Intent(from, HospitalListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's event subscriptions, such as the CityVo one, when the screen is
        // destroyed.
        presenter.unsubscribeAll();
    }
}
