/*
 * Shows the logged-in user's saved addresses and, when opened with "from" set to 1, acts as a
 * picker that reports the chosen address over the event bus. The list is requested through
 * presenter.updateProfile with the user id on every onResume, and setAddressList replaces the
 * adapter's items. Picking a row in picker mode posts an AddressSelection of type 0 built from
 * that entry and closes the screen. Closing with an empty list in picker mode posts type 0 with an
 * empty entity instead.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.model.AddressSelection;
import com.zaldator.healthy.homedoctor.adapter.AddressManageAdapter;
import com.zaldator.healthy.homedoctor.been.AddressManageEntity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.contract.ProfileContract;
import com.zaldator.healthy.homedoctor.injection.AddressManageComponent;
import com.zaldator.healthy.homedoctor.di.AddressManageModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：地址管理
 */


public class AddressManageActivity extends BaseActivity<ProfileContract.Presenter> implements ProfileContract.View2 {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.add_address)
    TextView addAddress;

    @Inject
    AddressManageAdapter addressAdapter;

    @Inject
    RxBus eventBus;

    /**
     * Read from the "from" extra and 0 when the extra is absent; only the value 1 enables picking
     * and the empty-list post in finish.
     */
    private int sourceType;

    @Override
    protected void initViews() {
        AddressManageComponent.builder().appComponent(getAppComponent()).presenterModule(new AddressManageModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        sourceType = getIntent().getIntExtra("from", 0);


        //初始化toolbar
        initToolbar(toobar, true, "");

        //初始化RecyclerView
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, addressAdapter);
    }

    @Override
    protected void initData() {
        addressAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Outside picker mode a row click does nothing. The finish call below goes through
                // the override; the list cannot be empty after a row click, so no second, empty
                // selection is posted.
                if (1 == sourceType) {
                    AddressManageEntity addressManageEntity = addressAdapter.getItem(position);
                    eventBus.post(new AddressSelection(0, new AddressSelectEntity(addressManageEntity.getId(),
                            addressManageEntity.getName(), addressManageEntity.getMobile(),
                            addressManageEntity.getProvinceName(), addressManageEntity.getCityName(),
                            addressManageEntity.getDistrictName(), addressManageEntity.getAddress())));
                    AddressManageActivity.this.finish();
                }
            }
        });
    }

    public void loadAddresses() {
        // Sends the same request that onResume sends.
        presenter.updateProfile(getAppComponent().getLoginUser().getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void refresh(boolean isNetWork) {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches with startActivity and passes sourceType as the "from" extra; start() passes no
     * extra, which leaves sourceType at 0.
     */
    public static void startForResult(Context context,int sourceType) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("from",sourceType);
        context.startActivity(intent);
    }

    @OnClick(R.id.add_address)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This case has no break, so control falls into default, which only breaks.
            case R.id.add_address: {
                Intent intent = new Intent(this, AddressAddActivity.class);
                startActivity(intent);
            }
            default:
                break;
        }
    }

    public void setAddressList(List<AddressManageEntity> data) {
        addressAdapter.updateItems(data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list when the user comes back from
        // AddressAddActivity.
        presenter.updateProfile(getAppComponent().getLoginUser().getId());
    }

    @Override
    public void finish() {
        // Example: opened with from=1 while the adapter holds no addresses, closing the screen
        // posts AddressSelection(0, new AddressSelectEntity()) first, so a listener on the bus
        // still gets a reply.
        if (1 == sourceType) {
            if(addressAdapter.getData().size() == 0){
                eventBus.post(new AddressSelection(0, new AddressSelectEntity()));
            }
        }
        super.finish();
    }
}
