/*
 * Lets the user fill in or change a contact name, phone, province, city, district and street
 * address, then submits them through the presenter and reports success on the event bus. When the
 * launching intent carries an AddressManageEntity under "DATA", its values prefill the form, and
 * its ids seed both the ids that are submitted and the selected ids that drive list requests.
 * Tapping a region radio button asks the presenter for that level's list, and the radio group's
 * check listener slides the matching picker panel in. Choosing a row stores its id and name,
 * updates the button text and clears the check, which closes every panel. On save the trimmed
 * fields go to submitOrder, and onSaveSuccess posts an AddressSelection with type 2, sets
 * RESULT_OK and finishes.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.model.AddressSelection;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.been.AddressManageEntity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;
import com.zaldator.healthy.homedoctor.injection.AddressEditComponent;
import com.zaldator.healthy.homedoctor.di.AddressEditModule;
import com.zaldator.healthy.widget.ClearEditText;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：编辑地址
 */

public class AddressEditActivity extends BaseActivity<ServiceOrderContract.Presenter>
        implements TextWatcher, ServiceOrderContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_address)
    ClearEditText et_address;

    @BindView(R.id.cet_name)
    ClearEditText cet_name;

    @BindView(R.id.phone)
    ClearEditText phone;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.iv_name_clear)
    ImageView iv_name_clear;

    @BindView(R.id.iv_phone_clear)
    ImageView iv_phone_clear;

    @BindView(R.id.rb_province)
    RadioButton rb_province;

    @BindView(R.id.rb_city)
    RadioButton rb_city;

    @BindView(R.id.rb_district)
    RadioButton rb_district;

    @BindView(R.id.layout_province)
    LinearLayout layout_province;

    @BindView(R.id.layout_city)
    LinearLayout layout_city;

    @BindView(R.id.layout_district)
    LinearLayout layout_district;

    /**
     * Overlay shown together with any picker panel and hidden only when no radio button is
     * checked; clicking it clears the check.
     */
    @BindView(R.id.layout_screening)
    LinearLayout layoutScreening;

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    @BindView(R.id.city_recyclerview)
    RecyclerView city_recyclerview;

    @BindView(R.id.district_recyclerview)
    RecyclerView district_recyclerview;

    @BindView(R.id.province_recyclerview)
    RecyclerView province_recyclerview;

    /**
     * These four fields are filled by the component built in initViews and stay null until it
     * runs; initRecyclerViews dereferences all three adapters.
     */
    @Inject
    CityFilterAdapter provinceAdapter;
    @Inject
    CityChoiceAdapter cityAdapter;
    @Inject
    CityPickAdapter districtAdapter;

    @Inject
    RxBus eventBus;

    /**
     * Entity passed in under the "DATA" extra; when it is null the form starts empty and addressId
     * stays null.
     */
    private AddressManageEntity addressEntity;

    String pendingProvinceId = "";
    /**
     * Ids sent by btn_save. Reopening the province picker sets cityId and districtId to null, so a
     * save made straight after that click submits null for both until a new city and district are
     * chosen.
     */
    String provinceId = "", cityId = "", districtId = "";
    /**
     * Ids used only to request child lists: selectedProvinceId for cities and selectedCityId for
     * districts. Each is set together with its submitted counterpart, both on prefill and on row
     * click.
     */
    String selectedProvinceId = "", selectedCityId = "";
    private String addressId;
    /**
     * Set from the address box when save is pressed and reused by onSaveSuccess, so the posted
     * selection carries the address as it was submitted.
     */
    private String detailAddress;
    /**
     * Display names cached for the success event, which carries names rather than ids; they come
     * from the prefill entity or from the last row chosen at each level.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

    //标记省市是否为用户手动选择
    private boolean userSelectedArea;

    @Override
    protected void initViews() {
        // Builds the injection component with this activity handed to the module, then injects the
        // @Inject fields: the three adapters and eventBus.
        AddressEditComponent.builder().setAppComponent(getAppComponent()).setModule(new AddressEditModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        //初始化toolbar
        initToolbar(toolbar, true, "");

        // getParcelableExtra returns null when the extra is absent, which skips the prefill and
        // leaves every field at its default.
        addressEntity = getIntent().getParcelableExtra("DATA");

        if (addressEntity != null){
            addressId = addressEntity.getId();
            cet_name.setText(addressEntity.getName());
            phone.setText(addressEntity.getMobile());
            rb_province.setText(addressEntity.getProvinceName());
            rb_city.setText(addressEntity.getCityName());
            rb_district.setText(addressEntity.getDistrictName());

            // getProviceId is used as spelled. The submitted ids and the selected ids start out
            // equal, so the city and district pickers can be opened against the saved province
            // without choosing it again.
            provinceId = addressEntity.getProviceId();
            cityId = addressEntity.getCityId();
            selectedProvinceId = addressEntity.getProviceId();
            selectedCityId = addressEntity.getCityId();
            districtId = addressEntity.getDistrictId();

            et_address.setText(addressEntity.getAddress());

            provinceName = addressEntity.getProvinceName();
            cityName = addressEntity.getCityName();
            districtName = addressEntity.getDistrictName();
        }

        //初始化RecyclerView
        initRecyclerViews();
    }

    @Override
    protected void initData() {
        // All showing and hiding of panels runs through this listener; row clicks and the
        // screening overlay only clear the check and rely on it to close the panels.
        radiogroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void refresh(boolean isNetWork) {

    }

    @OnClick({R.id.btn_save, R.id.rb_province, R.id.rb_city, R.id.rb_district, R.id.layout_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_province:
                // An empty id asks the presenter for the top-level province list. The lower levels
                // and the street address are then blanked in the UI.
                presenter.queryOrder("");
                //清理之前选择的信息
                rb_city.setText(null);
                cityId = null;
                districtId = null;
                rb_district.setText(null);
                et_address.setText(null);
                break;
            case R.id.rb_city:
                // Requests the cities of selectedProvinceId; only a null id falls through to the
                // toast. The district text and street address are blanked because they belong to
                // the previous city.
                if (selectedProvinceId != null) {
                    presenter.cancelOrder(selectedProvinceId);
                    //清理之前选择的信息
                    rb_district.setText("");
                    et_address.setText(null);
                }else {
                    showToast("");
                }
                break;
            case R.id.rb_district:
                //如果未选择城市
                if (selectedCityId == null) {
                    showToast("");
                    return;
                }
                et_address.setText(null);
                presenter.payOrder(selectedCityId);
                break;
            case R.id.layout_screening:
                // Clearing the check makes the listener hide all panels and the overlay itself.
                radiogroup.clearCheck();
                break;
            case R.id.btn_save:
                String name = cet_name.getText().toString().trim();
                String mobile = phone.getText().toString().trim();
                // Kept in a field rather than a local because onSaveSuccess needs the exact
                // address that was sent; addressId is null when no entity was passed in.
                detailAddress = et_address.getText().toString().trim();
                presenter.submitOrder(addressId,name, mobile, provinceId, cityId, districtId, detailAddress);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化省市区列表
     */
    private void initRecyclerViews() {
        // Sets up all three picker lists with the helper and wires their row clicks; the three
        // listeners follow the same steps, each for its own level.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, province_recyclerview, true, provinceAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, city_recyclerview, true, cityAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, district_recyclerview, true, districtAdapter);

        provinceAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the row as selected, then copies its id (made a String with + "") into
                // both selectedProvinceId and provinceId, and its name into provinceName. Example:
                // a row whose id is 110000 leaves both ids as "110000". clearCheck then closes the
                // panel through checkedChangeListener.
                provinceAdapter.setSelectedIndex(position);
                CityVo cityVo = provinceAdapter.getData().get(position);
                rb_province.setText(provinceAdapter.getData().get(position).getName());
                selectedProvinceId = provinceAdapter.getData().get(position).getId() + "";
                provinceId = provinceAdapter.getData().get(position).getId() + "";
                provinceName = provinceAdapter.getData().get(position).getName() + "";
                radiogroup.clearCheck();
            }
        });

        cityAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same steps for a city: selectedCityId, used by the district request, and cityId,
                // used on save, both take the row's id.
                cityAdapter.setSelectedIndex(position);
                CityVo cityVo = cityAdapter.getData().get(position);
                rb_city.setText(cityAdapter.getData().get(position).getName());
                selectedCityId = cityAdapter.getData().get(position).getId() + "";
                cityId = cityAdapter.getData().get(position).getId() + "";
                cityName = cityAdapter.getData().get(position).getName() + "";
                radiogroup.clearCheck();
            }
        });

        districtAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only districtId and districtName are set here, because no list below the
                // district level is requested.
                districtAdapter.setSelectedIndex(position);
                CityVo cityVo = districtAdapter.getData().get(position);
                rb_district.setText(districtAdapter.getData().get(position).getName());
                districtId = districtAdapter.getData().get(position).getId() + "";
                districtName = districtAdapter.getData().get(position).getName() + "";
                radiogroup.clearCheck();
            }
        });
    }

    @Override
    public void setData(List<CityVo> list) {

    }

    @Override
    public void addData(List<CityVo> list) {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }

    public void onSaveFail(int version, String mVersion) {
        // The String argument is shown as the snackbar text, red on white and anchored to the save
        // button; the int argument is not read.
        SnackbarUtils.showColoredSnackbar(btn_save, mVersion, R.color.color_red, R.color.white);
    }

    public void onSaveSuccess(int version, String mVersion) {
        // Name and mobile are read from the fields again here, while the address comes from
        // detailAddress, captured when save was pressed.
        String name = cet_name.getText().toString().trim();
        String mobile = phone.getText().toString().trim();

        // Type 2 marks this selection on the bus, whereas AddressManageActivity posts the same
        // class with type 0. The entity carries display names, not region ids.
        eventBus.post(new AddressSelection(2, new AddressSelectEntity(addressId, name, mobile, provinceName, cityName, districtName, detailAddress)));
        showToast("");
        // The result is set before finish so that a caller that used startActivityForResult
        // receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    public void setProvinces(List<CityVo> data) {
        // Each of these setters replaces a picker's items with the given list; nothing in them
        // appends.
        provinceAdapter.updateItems(data);
    }

    public void setCities(List<CityVo> data) {
        cityAdapter.updateItems(data);
    }

    public void setDistricts(List<CityVo> data) {
        districtAdapter.updateItems(data);
    }

    RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            //标记，此时省市数据为用户手动选择的
            userSelectedArea = true;

            // At most one button in a RadioGroup is checked, so at most one of the first three
            // branches runs: it shows its panel and hides the other two. When the check is cleared
            // (checkedId -1), the last branch hides the overlay and every panel.
            if (rb_province.isChecked()) {
                showPanel(layout_province);
                hidePanel(layout_city);
                hidePanel(layout_district);
            } else if (rb_city.isChecked()) {
                showPanel(layout_city);
                hidePanel(layout_province);
                hidePanel(layout_district);
            } else if (rb_district.isChecked()) {
                showPanel(layout_district);
                hidePanel(layout_city);
                hidePanel(layout_province);
            } else {
                layoutScreening.setVisibility(View.GONE);
                hidePanel(layout_district);
                hidePanel(layout_city);
                hidePanel(layout_province);
            }
        }
    };

    private void showPanel(View view) {
        // Only a GONE panel is animated in, so re-showing a panel that is already visible does
        // nothing. Showing any panel also reveals the screening overlay.
        if (view.getVisibility() == View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(anim);
            layoutScreening.setVisibility(View.VISIBLE);
        }
    }

    private void hidePanel(View view) {
        // Mirror of showPanel that acts only on a VISIBLE view: the view is set GONE, then its
        // exit animation is started. The overlay is hidden only in the listener's no-check branch.
        if (view.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.push_buttom_out);
            view.setVisibility(View.GONE);
            view.startAnimation(anim);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both clear icons are updated on every edit, whichever field changed: each is shown while
        // its field holds text and made INVISIBLE, which keeps its space, when the field is empty.
        if (cet_name.getText().length() > 0) {
            iv_name_clear.setVisibility(View.VISIBLE);
        } else {
            iv_name_clear.setVisibility(View.INVISIBLE);
        }

        if (phone.getText().length() > 0) {
            iv_phone_clear.setVisibility(View.VISIBLE);
        } else {
            iv_phone_clear.setVisibility(View.INVISIBLE);
        }
    }
}
