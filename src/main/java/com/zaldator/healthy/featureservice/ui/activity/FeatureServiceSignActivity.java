/*
 * Shows one service product in detail as the step before ordering it. Only the product id comes in
 * the Intent. refresh asks the presenter to load the product, and showProduct fills the views and
 * keeps the product for the click handlers. Until then product is null, so the call and sign
 * buttons do nothing. Signing also needs checkLogin to return true, and then passes the whole
 * loaded product to FeatureServicePayActivity, which does not fetch it again.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.featureservice.bean.FeatureServiceOrderBean;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;
import com.zaldator.healthy.featureservice.di.component.PaySignComponent;
import com.zaldator.healthy.featureservice.di.module.PresenterModule;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.widget.ExpandableTextView;

import java.util.List;

/**
 * 特色服务产品详情（api/familyTeamProd/select）：服务内容、社区、团队，"签约"进入确认订单。
 */
public class FeatureServiceSignActivity extends BaseActivity<ServiceOrderContract.OrderPresenter> implements ServiceOrderContract.OrderView {

    ImageView serviceImg;
    TextView serviceTitle;
    TextView serviceSubtitle;
    TextView serviceName;
    TextView serviceAmount;
    TextView serviceWay;
    TextView serviceObject;
    TextView serviceContact;
    ImageView ivContact;
    TextView tip;
    TextView tvCommunity;
    TextView communityInfo;
    RelativeLayout layoutCommunityDetail;
    TextView tip2;
    ImageView teamImage;
    TextView teamName;
    TextView signNum;
    TextView serviceNum;
    TextView serviceTime;
    TextView serviceTips;
    ExpandableTextView serviceContent;
    ImageView expand_collapse;
    NestedScrollView mNestedScrollView;
    Toolbar toobar;
    TextView sign;

    /**
     * Id from the Intent; it is the only input needed to load the product.
     */
    String prodId;
    ProdBean product;

    /**
     * The list screen passes the tapped product's id here.
     */
    public static void start(Activity activity, String prodId) {
        activity.startActivity(new Intent(activity, FeatureServiceSignActivity.class).putExtra("prodId", prodId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature_service_sign;
    }

    @Override
    protected void initViews() {
        prodId = getIntent().getStringExtra("prodId");
        PaySignComponent.builder()
                .setAppComponent(getAppComponent())
                .setPaySignModule(new PresenterModule(this))
                .build()
                .injectSign(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "服务详情");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean showDialog) {
        // Loads by the Intent's id on every refresh, so a refresh redraws the screen from the
        // newly returned product.
        presenter.loadProduct(prodId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_contact:
            case R.id.iv_contact:
                // Dials only when a product has loaded and has a phone number. ACTION_DIAL opens
                // the dialer with the number filled in and does not place the call.
                if (product != null && !TextUtils.isEmpty(product.contactPhone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + product.contactPhone)));
                }
                break;
            case R.id.sign:
                // product is checked first, so checkLogin is not reached before the product has
                // loaded.
                if (product != null && checkLogin()) {
                    FeatureServicePayActivity.start(this, product);
                }
                break;
        }
    }

    @Override
    public void showProduct(ProdBean prodBean) {
        // The product is kept before the views are filled, so the click handlers see the same
        // object that is displayed.
        product = prodBean;
        ImageLoader.load(getImageLoader(), serviceImg, prodBean.imgUrl, R.mipmap.image_big_featureservice);
        serviceTitle.setText(prodBean.prodTitle);
        serviceSubtitle.setText(prodBean.prodMark);
        serviceName.setText(prodBean.prodName);
        serviceAmount.setText("¥ " + prodBean.price);
        serviceWay.setText(prodBean.serviceTypeName);
        serviceObject.setText(prodBean.prodUseTypeName);
        serviceContact.setText(prodBean.contactPhone);
        communityInfo.setText(prodBean.orgName);
        teamName.setText(prodBean.teamName);
        // Only the deal count gets a label prefix; the other rows show the fields as they are.
        signNum.setText("签约数 " + prodBean.dealNum);
        serviceNum.setText(prodBean.totalNum);
        serviceTime.setText(prodBean.serviceTime);
        serviceTips.setText(prodBean.validTime);
        serviceContent.setText(prodBean.prodDesc);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    /**
     * Orders are placed on FeatureServicePayActivity; this screen only shows the product.
     */
    @Override
    public void showOrderResult(FeatureServiceOrderBean featureServiceOrderBean) {
    }

    /**
     * Part of the shared order view; this screen never calls loadAddresses, so this stays empty.
     */
    @Override
    public void showAddresses(List<AddressSelectEntity> addressSelectEntityList) {
    }
}
