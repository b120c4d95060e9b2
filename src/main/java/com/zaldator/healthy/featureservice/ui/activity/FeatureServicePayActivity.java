/*
 * Confirms an order for one service product and hands it to payment. The product arrives in the
 * Intent and fills the rows once in initListeners. The delivery address comes from showAddresses
 * after presenter.loadAddresses, and an AddressSelection with selectType 0 on the RxBus also
 * replaces it. Every address update overwrites selectedAddress, and confirm reads it. Confirm
 * submits the team, product and address ids, and showOrderResult stores the order in AppConfig and
 * opens the payment list.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.pay.PayListActivity;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.featureservice.bean.FeatureServiceOrderBean;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;
import com.zaldator.healthy.featureservice.di.component.PaySignComponent;
import com.zaldator.healthy.featureservice.di.module.PresenterModule;
import com.zaldator.healthy.homedoctor.activity.AddressSelectActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorTeamDetailActivity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.model.AddressSelection;

import java.util.List;

import rx.functions.Action1;

/**
 * 特色服务确认订单：收货地址、服务和团队、合计，"确认"下单（api/order/family/insert）后去支付。
 */
public class FeatureServicePayActivity extends BaseActivity<ServiceOrderContract.OrderPresenter> implements ServiceOrderContract.OrderView {

    Toolbar toobar;
    TextView name;
    TextView phone;
    TextView address;
    ImageView addressDetail;
    RelativeLayout addAddress;
    ImageView serviceImge;
    TextView serviceName;
    TextView serviceAmount;
    TextView serviceWay;
    TextView serviceObject;
    TextView serviceTeam;
    ImageView ivTeamDetail;
    TextView serviceTotalAmount;
    TextView confirm;

    RxBus rxBus;

    /**
     * Request code for the address screen; onActivityResult reloads addresses only for this code.
     */
    static final int REQUEST_ADDRESS = 1;

    ProdBean product;
    /**
     * Null until addresses load or one is picked; confirm checks it for null and for an empty id
     * before submitting.
     */
    AddressSelectEntity selectedAddress;

    public static void start(Context context, ProdBean product) {
        context.startActivity(new Intent(context, FeatureServicePayActivity.class).putExtra("product", product));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature_service_pay;
    }

    @Override
    protected void initViews() {
        product = getIntent().getParcelableExtra("product");
        PaySignComponent.builder()
                .setAppComponent(getAppComponent())
                .setPaySignModule(new PresenterModule(this))
                .build()
                .injectPay(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "确认订单");
        // Without a product the rows keep their layout text, and the same null check guards the
        // team and confirm clicks.
        if (product != null) {
            ImageLoader.load(getImageLoader(), serviceImge, product.imgUrl, R.mipmap.image_list_featureservice);
            serviceName.setText(product.prodName);
            serviceAmount.setText("¥ " + product.price);
            serviceWay.setText(product.serviceTypeName);
            serviceObject.setText(product.prodUseTypeName);
            serviceTeam.setText(product.teamName);
            // The total equals the unit price because the order is for one item, which
            // showOrderResult records as AppConfig.count = 1.
            serviceTotalAmount.setText("¥ " + product.price);
        }
    }

    @Override
    protected void initData() {
        // Addresses added or picked on the address screens come back on the bus.
        rxBus.toObservable(AddressSelection.class)
                .compose(this.<AddressSelection>bindLifecycle())
                .subscribe(new Action1<AddressSelection>() {
                    @Override
                    public void call(AddressSelection addressSelection) {
                        // Only selectType 0 changes the delivery address; other selection types on
                        // the bus are ignored here.
                        if (addressSelection.selectType == 0) {
                            updateAddress(addressSelection.address);
                        }
                    }
                });
    }

    @Override
    protected void refresh(boolean showDialog) {
        // Each refresh reloads only the addresses; the product comes from the Intent and is not
        // fetched again.
        presenter.loadAddresses();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The arrow on a filled address and the add-address row both open the same picker.
            case R.id.address_detail:
            case R.id.add_address:
                // The addresses to choose from (from 1: with none left, it posts an empty one on the bus).
                startActivityForResult(new Intent(this, AddressSelectActivity.class).putExtra("from", 1), REQUEST_ADDRESS);
                break;
            case R.id.service_team:
            case R.id.iv_team_detail:
                if (product != null) {
                    HomeDoctorTeamDetailActivity.start(this, product.teamId);
                }
                break;
            case R.id.confirm:
                if (product == null) {
                    break;
                }
                // A null address, or one with an empty id, shows a toast instead of submitting.
                if (selectedAddress == null || TextUtils.isEmpty(selectedAddress.getId())) {
                    showToast("请选择地址");
                    break;
                }
                // The third argument is always the empty string here.
                presenter.submitOrder(product.teamId, product.id, "", selectedAddress.getId());
                break;
        }
    }

    /**
     * Back from the address screens: the order goes to the default address, which may have changed there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither the result code nor the returned Intent is read, so leaving the picker with back
        // also reloads.
        if (requestCode == REQUEST_ADDRESS) {
            presenter.loadAddresses();
        }
    }

    void updateAddress(AddressSelectEntity entity) {
        selectedAddress = entity;
        // A null entry or one with an empty name counts as no address: the text is cleared and the
        // add-address row is shown. selectedAddress has already been set to it either way.
        if (entity == null || TextUtils.isEmpty(entity.getName())) {
            name.setText(null);
            phone.setText(null);
            address.setText(null);
            addAddress.setVisibility(View.VISIBLE);
        } else {
            name.setText(entity.getName());
            phone.setText(entity.getMobile());
            // Joins the four parts with no separator and turns null parts into empty text:
            // province P, city null, district D and street X give PDX.
            address.setText(String.format("%s%s%s%s", textOf(entity.getProvinceName()),
                    textOf(entity.getCityName()), textOf(entity.getDistrictName()),
                    textOf(entity.getAddress())));
            addAddress.setVisibility(View.GONE);
        }
    }

    static String textOf(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void showAddresses(List<AddressSelectEntity> addressSelectEntityList) {
        // When CheckUtils reports the list empty, nothing is selected and the add-address row
        // appears; otherwise the first entry becomes the address.
        updateAddress(CheckUtils.isCollectionEmpty(addressSelectEntityList) ? null : addressSelectEntityList.get(0));
    }

    @Override
    public void showProduct(ProdBean prodBean) {
        // Stores the product without redrawing the rows filled in initListeners.
        product = prodBean;
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showOrderResult(FeatureServiceOrderBean order) {
        // A null order is ignored, and the user stays on this screen.
        if (order == null) {
            return;
        }
        // The pay list reads the amount and order from these statics, as SignedDetailsFeatureActivity sets them.
        AppConfig.serverName = "￥" + order.totalFee;
        AppConfig.token = order.orderId;
        AppConfig.serverUrl = " " + order.createTime;
        AppConfig.userId = order.id;
        AppConfig.count = 1;
        // With totalFee 99, serverName has become ￥99. The pay list is opened by orderId and
        // orgId, and this screen finishes so back does not return to the submitted order.
        PayListActivity.start(this, order.orderId, order.orgId);
        finish();
    }
}
