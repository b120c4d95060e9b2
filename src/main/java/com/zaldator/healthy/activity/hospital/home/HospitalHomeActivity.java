/*
 * Hospital page. It reads the hospital id from its intent, injects the presenter, and sets up two
 * tabs whose fragments both receive that id. refresh asks the presenter to load the hospital;
 * showHospital then fills the header and stores the hospital for the address click. The favourite
 * button toggles through the presenter using the local favorited flag. Each result callback
 * updates that flag and icon, then posts a LabelCount event on the app's RxBus.
 */
package com.zaldator.healthy.activity.hospital.home;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.fragment.hospital.HospitalInfoFragment;
import com.zaldator.healthy.fragment.hospital.HospitalSectionFragment;
import com.zaldator.healthy.model.ValueHolders;

/**
 * 医院主页：医院信息、收藏、地址（地图与导航），以及「医院介绍」「科室」两个分页
 */
public class HospitalHomeActivity extends BaseActivity<HospitalHomePresenter> implements HospitalHomeView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.hospital_img)
    ImageView hospitalImg;
    @BindView(R.id.hospital_name)
    TextView hospitalName;
    @BindView(R.id.hospital_level)
    TextView hospitalLevel;
    @BindView(R.id.collect_btn)
    ImageView collectBtn;
    @BindView(R.id.hospital_address)
    TextView hospitalAddress;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Read in initViews and passed to both fragments and every presenter call; it is null if
     * started without the extra.
     */
    private String hospitalId;
    /**
     * Mirrors the displayed favourite state. It is changed only through updateCollectState, and
     * onViewClicked uses it to choose add or remove.
     */
    private boolean favorited;
    /**
     * Null until showHospital runs, which keeps the address click inert before loading.
     */
    private Hospital hospital;

    public static void start(Context context, String hospitalId) {
        Intent intent = new Intent(context, HospitalHomeActivity.class);
        intent.putExtra("hospital_id_key", hospitalId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_home;
    }

    @Override
    protected void initViews() {
        // Read before injection so it is set before any presenter or fragment uses it.
        hospitalId = getIntent().getStringExtra("hospital_id_key");
        DaggerHospitalHomeComponent.builder()
                .setAppComponent(getAppComponent())
                .setHospitalHomeModule(new HospitalHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "医院主页");
        // titles.length sets the page count. getItem returns the info fragment for position 0 and
        // the section fragment for any other position.
        final String[] titles = {"医院介绍", "科室"};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? HospitalInfoFragment.newInstance(hospitalId) : HospitalSectionFragment.newInstance(hospitalId);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tabs take their labels from getPageTitle and follow the pager's current page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean showDialog) {
        // Ignores showDialog and always asks the presenter to load the hospital.
        presenter.loadHospital(hospitalId);
    }

    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        if (favorited) {
            presenter.removeFavorite(hospitalId);
        } else {
            presenter.addFavorite(hospitalId);
        }
    }

    /**
     * 地图与导航：医院加载之后才能打开
     */
    @OnClick(R.id.ll_hospital_address)
    public void onAddressClicked() {
        if (hospital != null) {
            BNDemoMainActivity.launch(this, hospital);
        }
    }

    @Override
    public void showStatus(int code, String msg) {
        dismissDialog();
        // A code of 0 opens the login screen; any other code shows msg as a toast.
        if (code == 0) {
            LoginActivity.launch(this);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showHospital(Hospital hospital) {
        this.hospital = hospital;
        // tvTitle is inherited and may be null, hence the check.
        if (tvTitle != null) tvTitle.setText(hospital.getHospName());
        hospitalName.setText(hospital.getHospName());
        hospitalLevel.setText(hospital.dicName);
        hospitalAddress.setText(hospital.getHospAddress());
        Glide.with(this).load(hospital.getPicUrl())
                .placeholder(R.mipmap.default_hospital_image)
                .error(R.mipmap.default_hospital_image)
                .into(hospitalImg);
        // Only an isAttention of exactly 1 counts as favourited.
        updateCollectState(hospital.getIsAttention() == 1);
    }

    @Override
    public void setFavorited(boolean result) {
        dismissDialog();
        ToastUtils.showToast("收藏成功");
        updateCollectState(result);
        // Always posts a count of 1 for this hospital, whatever result says.
        getAppComponent().getRxBus().post(new ValueHolders.LabelCount(hospitalId, 1));
    }

    @Override
    public void setUnfavorited(boolean result) {
        dismissDialog();
        ToastUtils.showToast("取消成功");
        updateCollectState(result);
        // Always posts a count of 0 for this hospital, whatever result says.
        getAppComponent().getRxBus().post(new ValueHolders.LabelCount(hospitalId, 0));
    }

    /**
     * Keeps the flag and the icon in step: collect_press when favourited, collect_default_white
     * otherwise.
     */
    private void updateCollectState(boolean flag) {
        favorited = flag;
        collectBtn.setImageResource(flag ? R.mipmap.collect_press : R.mipmap.collect_default_white);
    }
}
