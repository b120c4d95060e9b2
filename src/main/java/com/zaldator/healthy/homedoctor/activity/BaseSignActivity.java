package com.zaldator.healthy.homedoctor.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignLeadActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignNoticeActivity;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorContract;
import com.zaldator.healthy.model.AddressSelection;

import java.util.List;

import rx.functions.Action1;

/**
 * Base of the signing screens (本人签约): the doctor teams of the organisation to pick one from,
 * the contact address, the agreement check box and the sign button. Subclasses inflate the signing
 * person's block into llSignLayout and name the member(s) through getMemberId().
 */
public abstract class BaseSignActivity<T extends HomeDoctorContract.Presenter> extends BaseActivity<T>
        implements HomeDoctorContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.checkAll)
    CheckBox checkAll;
    @BindView(R.id.llSignLayout)
    LinearLayout llSignLayout;
    @BindView(R.id.tvAddressEdit)
    TextView tvAddressEdit;
    @BindView(R.id.tvAddressInfo)
    TextView tvAddressInfo;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.btnDo)
    Button btnDo;

    /**
     * Both are filled by the subclass's component in initViews.
     */
    HomeDoctorTeamAdapter adapter;
    RxBus rxBus;

    private AddressSelectEntity selectedAddress;

    /**
     * Request code of SignActivity, which returns the signature picture's path under "signature".
     */
    private static final int REQUEST_SIGNATURE = 101;

    /**
     * The member id(s) the contract is signed for.
     */
    public abstract String getMemberId();

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_sign_base;
    }

    @Override
    protected void initListeners() {
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        // An address picked (or added) on the address screens replaces the shown one.
        rxBus.toObservable(AddressSelection.class)
                .compose(this.<AddressSelection>bindLifecycle())
                .subscribe(new Action1<AddressSelection>() {
                    @Override
                    public void call(AddressSelection addressSelection) {
                        showAddress(addressSelection.address);
                    }
                });
    }

    @Override
    protected void initData() {
        // Loads the user's addresses; the default one is shown.
        presenter.loadHomeDoctors();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Loads the organisation's doctor teams from the first page; only the first load shows the
        // full-page loader.
        presenter.toggleFilter(isRefresh, false);
    }

    @OnClick({R.id.tvAddressEdit, R.id.desc, R.id.btnDo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddressEdit:
                AddressManageActivity.startForResult(this, 1);
                break;
            case R.id.desc:
                SignNoticeActivity.start(this);
                break;
            case R.id.btnDo:
                if (adapter.getSelectedPosition() < 0 || adapter.getSelectedPosition() >= adapter.getData().size()) {
                    showToast("请选择家庭医生团队");
                    return;
                }
                if (selectedAddress == null || TextUtils.isEmpty(selectedAddress.getId())) {
                    showToast("请添加联系信息");
                    return;
                }
                if (!checkbox.isChecked()) {
                    showToast("请阅读并同意签约须知");
                    return;
                }
                startActivityForResult(new Intent(this, SignActivity.class), REQUEST_SIGNATURE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGNATURE && resultCode == RESULT_OK && data != null) {
            HomeDoctorEntity team = adapter.getItem(adapter.getSelectedPosition());
            presenter.bookHomeDoctor(team.id, getMemberId(), selectedAddress.getId(), data.getStringExtra("signature"));
        }
    }

    private void showAddress(AddressSelectEntity address) {
        selectedAddress = address;
        if (address == null || TextUtils.isEmpty(address.getId())) {
            tvAddressInfo.setText(null);
            return;
        }
        tvAddressInfo.setText(String.format("%s %s\n%s%s%s%s", address.getName(), address.getMobile(),
                address.getProvinceName(), address.getCityName(), address.getDistrictName(), address.getAddress()));
    }

    /**
     * Shows the default address, or the first one when none is marked default.
     */
    @Override
    public void showAddresses(List<AddressSelectEntity> addresses) {
        AddressSelectEntity shown = null;
        for (AddressSelectEntity address : addresses) {
            if ("1".equals(address.getIsDefault())) {
                shown = address;
                break;
            }
        }
        if (shown == null && !addresses.isEmpty()) {
            shown = addresses.get(0);
        }
        showAddress(shown);
    }

    /**
     * isDefault is false for a first page and true for a further page.
     */
    @Override
    public void showHomeDoctors(List<HomeDoctorEntity> homeDoctor, boolean isDefault) {
        if (isDefault) {
            adapter.addItems(homeDoctor);
        } else {
            adapter.updateItems(homeDoctor);
        }
    }

    @Override
    public void showNoDoctor() {
        adapter.noMoreData();
    }

    @Override
    public void showRefreshDone() {
        stopRefresh();
    }

    /**
     * HomeDoctorPresenter.bookHomeDoctor calls this once the contract order has been created: as after
     * SignConfirmActivity, the sign animation follows and leads to 我的签约.
     */
    @Override
    public void showLoadFailed() {
        showToast("签约成功");
        finish();
        SignLeadActivity.start(this);
    }
}
