/*
 * Collects a contact name, phone, detailed address and a province, city and district choice, then
 * passes them with the logged-in member's id to the presenter's saveCityRecord. Each region level
 * has a RecyclerView panel that opens when its radio button in the radio group is checked. The
 * check listener slides the matching panel in and the others out, and clearing the check hides
 * every panel and the screening overlay. Picking a row stores its id and writes its name on that
 * level's radio button. Region lists arrive through the view callbacks, which fill the adapters,
 * and showCityByCode ends the screen with RESULT_OK.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.CityPickContract;
import com.zaldator.healthy.homedoctor.injection.AddressAddComponent;
import com.zaldator.healthy.homedoctor.di.AddressAddModule;
import com.zaldator.healthy.widget.ClearEditText;

import java.util.List;

public class AddressAddActivity extends BaseActivity<CityPickContract.Presenter> implements CityPickContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * These ids start as empty strings, but the click handlers later set cityId, districtId and
     * the selected ids to null, so any reader must handle both empty and null.
     */
    String contactName = "";
    String memberId = "";
    String contactPhone = "";
    String address = "";
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    /**
     * The selected ids gate the city and district buttons through TextUtils.isEmpty, which treats
     * null and "" alike; provinceId, cityId and districtId are the values sent on save.
     */
    String selectedProvinceId = "";
    String selectedCityId = "";

    private boolean radioChanged;
    @BindView(R.id.name)
    ClearEditText name;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.et_address)
    ClearEditText et_address;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.layout_screening)
    LinearLayout layoutScreening;
    @BindView(R.id.city_recyclerview)
    RecyclerView city_recyclerview;
    @BindView(R.id.layout_city)
    LinearLayout layout_city;
    @BindView(R.id.province_recyclerview)
    RecyclerView province_recyclerview;
    @BindView(R.id.district_recyclerview)
    RecyclerView district_recyclerview;
    @BindView(R.id.rb_province)
    RadioButton rb_province;
    @BindView(R.id.rb_city)
    RadioButton rb_city;
    @BindView(R.id.rb_district)
    RadioButton rb_district;

    @BindView(R.id.layout_district)
    LinearLayout layout_district;
    @BindView(R.id.layout_province)
    LinearLayout layout_province;

    /**
     * None of the three adapters is assigned in this class, yet setupRecyclerViews calls methods
     * on each, so they must be non-null by the time it runs.
     */
    CityFilterAdapter provinceAdapter;
    CityChoiceAdapter cityAdapter;
    CityPickAdapter districtAdapter;

    @Override
    protected void refresh(boolean pullToRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initViews() {
        // Builds the component from the app-wide component and a module that wraps this view, then
        // injects into this activity.
        AddressAddComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new AddressAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "添加地址");
        memberId = getAppComponent().getLoginUser().getId();
        // These reads only capture the fields' text at start-up; the save click reads all three
        // again, so these values are overwritten before they are sent.
        contactName = name.getText().toString().trim();
        contactPhone = phone.getText().toString().trim();
        address = et_address.getText().toString().trim();

        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        // Each panel gets a vertical layout backed by its own adapter.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, province_recyclerview, true, provinceAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, city_recyclerview, true, cityAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, district_recyclerview, true, districtAdapter);


        provinceAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the province id twice: selectedProvinceId unlocks the city button and
                // provinceId goes to saveCityRecord. Clearing the radio check then runs the
                // listener's no-selection branch, which closes the panel.
                provinceAdapter.setSelectedIndex(position);
                CityVo city = provinceAdapter.getData().get(position);
                rb_province.setText(provinceAdapter.getData().get(position).getName());
                selectedProvinceId = provinceAdapter.getData().get(position).getId() + "";
                provinceId = provinceAdapter.getData().get(position).getId() + "";
                radiogroup.clearCheck();

            }
        });

        cityAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.setSelectedIndex(position);
                CityVo city = cityAdapter.getData().get(position);
                rb_city.setText(cityAdapter.getData().get(position).getName());
                selectedCityId = cityAdapter.getData().get(position).getId() + "";
                cityId = cityAdapter.getData().get(position).getId() + "";
                // Picking a city drops any earlier district, both its id and its label, so a
                // district chosen under another city is not saved with this one.
                districtId = null;
                rb_district.setText(null);
                radiogroup.clearCheck();

            }
        });

        districtAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                districtAdapter.setSelectedIndex(position);
                CityVo city = districtAdapter.getData().get(position);
                rb_district.setText(districtAdapter.getData().get(position).getName());
                districtId = districtAdapter.getData().get(position).getId() + "";
                // Clearing the check closes the district panel the same way the province and city
                // handlers do.
                radiogroup.clearCheck();
            }
        });


    }

    @Override
    protected void initData() {
        radiogroup.setOnCheckedChangeListener(radioCheckedListener);
    }

    @OnClick({R.id.btn_save, R.id.layout_screening, R.id.rb_province, R.id.rb_city, R.id.rb_district})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Text is read again here so the save sends what is in the fields at the moment of
                // the click.
                contactName = this.name.getText().toString().trim();
                contactPhone = this.phone.getText().toString().trim();
                address = et_address.getText().toString().trim();
                presenter.saveCityRecord(memberId,contactName,contactPhone,provinceId,cityId,districtId,address);
                break;
            case R.id.layout_screening:// 屏蔽点击
                // With no button checked, the listener hides the overlay and all three panels.
                radiogroup.clearCheck();
                break;
            case R.id.rb_province:
                // Loads cities with a fixed code and resets everything below the province level.
                // The labels are first cleared to null and then given their placeholder texts.
                presenter.loadCities("100000");
                cityId = null;
                districtId = null;
                selectedProvinceId = null;
                selectedCityId = null;
                rb_city.setText(null);
                rb_district.setText(null);
                et_address.setText(null);
                rb_city.setText("选择市");
                rb_district.setText("选择区");
                break;
            case R.id.rb_city:
                // The city list needs a province first; with none selected this shows a toast and
                // returns without asking the presenter for data.
                if(TextUtils.isEmpty(selectedProvinceId)) {
                    showToast("请选择省");
                    return;
                }
                // Asks for the chosen province's cities and puts the district placeholder back on
                // its button.
                presenter.selectCity(selectedProvinceId);
                rb_district.setText("选择区");
                et_address.setText(null);
                break;
            case R.id.rb_district:
                // The district list needs a city; with none selected this shows a toast and
                // returns.
                if(TextUtils.isEmpty(selectedCityId)) {
                    showToast("请选择省/市");
                    return;
                }
                et_address.setText(null);
                presenter.removeCity(selectedCityId);
                break;

        }

    }

    /**
     * 筛选框选择监听器
     */
    RadioGroup.OnCheckedChangeListener radioCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        // Exactly one branch runs per change. The final branch covers the state after clearCheck,
        // when no button is checked. slideIn and slideOut act only on a real visibility change, so
        // a panel already in the wanted state is not animated again.
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {

            radioChanged = true;

            if (rb_province.isChecked()) {// 省
                slideIn(layout_province);
                slideOut(layout_city);
                slideOut(layout_district);
            } else if (rb_city.isChecked()) {// 市
                slideIn(layout_city);
                slideOut(layout_province);
                slideOut(layout_district);
            } else if (rb_district.isChecked()) {// 区
                slideIn(layout_district);
                slideOut(layout_city);
                slideOut(layout_province);
            } else {
                layoutScreening.setVisibility(View.GONE);
                slideOut(layout_district);
                slideOut(layout_city);
                slideOut(layout_province);
            }
        }
    };

    /**
     * Acts only on a GONE view, so a panel that is already open does not restart its animation; it
     * also makes the screening overlay visible behind the panel.
     */
    private void slideIn(View view) {
        if (view.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(AddressAddActivity.this, R.anim.push_bottom_in);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
            layoutScreening.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only on a VISIBLE view; the overlay is hidden separately by the listener's no-selection
     * branch.
     */
    private void slideOut(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(AddressAddActivity.this, R.anim.push_buttom_out);
            view.setVisibility(View.GONE);
            view.startAnimation(animation);
        }
    }

    /**
     * setData and addData hand the same list to all three adapters.
     */
    @Override
    public void setData(List<CityVo> data) {
        cityAdapter.updateItems(data);
        provinceAdapter.updateItems(data);
        districtAdapter.updateItems(data);

    }

    @Override
    public void addData(List<CityVo> data) {
        cityAdapter.updateItems(data);
        provinceAdapter.updateItems(data);
        districtAdapter.updateItems(data);
    }

    @Override
    public void loadMoreEnd() {
        // Tells all three adapters that no more data follows, whichever level made the request.
        provinceAdapter.noMoreData();
        cityAdapter.noMoreData();
        districtAdapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        // Marks a load failure on all three adapters at once.
        provinceAdapter.loadAbnormal();
        cityAdapter.loadAbnormal();
        districtAdapter.loadAbnormal();
    }

    @Override
    public void showCityByLevel(int level, String name) {
        // The level argument is ignored; the name is shown in a red snackbar anchored to the save
        // button.
        SnackbarUtils.showColoredSnackbar(btn_save, name, R.color.color_red, R.color.white);

    }

    @Override
    public void showCityByCode(int code, String name) {
        // Both arguments are ignored; it shows the "added" toast, sets RESULT_OK for the caller
        // and closes the screen.
        Toast.makeText(AddressAddActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProvinces(List<CityVo> data) {
        // Provinces go through addItems(...), while cities and districts go through updateItems(...).
        provinceAdapter.addItems(data);
    }

    @Override
    public void showCities(List<CityVo> data) {
        // Replaces the city list with the new data.
        cityAdapter.updateItems(data);
    }

    @Override
    public void showDistricts(List<CityVo> data) {
        // Replaces the district list with the new data.
        districtAdapter.updateItems(data);
    }
}
