/*
 * Lists the logged-in user's addresses and links to the address manager and to the add-address
 * screen. The list is requested on every onResume via presenter.bindCard with the user id, and
 * setAddressList replaces the adapter's items. The manager and add screens are opened for a
 * result, with request codes 1000 and 2000. When "from" is 1 and the list is empty at close, an
 * AddressSelection with an empty entity is posted before the screen finishes.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.model.AddressSelection;
import com.zaldator.healthy.homedoctor.adapter.AddressSelectAdapter;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.contract.BindCardContract;
import com.zaldator.healthy.homedoctor.injection.AddressSelectComponent;
import com.zaldator.healthy.homedoctor.di.AddressSelectModule;

import java.util.List;

import javax.inject.Inject;


public class AddressSelectActivity extends BaseActivity<BindCardContract.Presenter> implements BindCardContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_manage_address)
    LinearLayout ll_manage_address;

    @BindView(R.id.add_address)
    TextView add_address;

    /**
     * Set from the "from" extra in initListeners and 0 by default; only the value 1 triggers the
     * empty post in finish.
     */
    private int sourceType = 0;

    @Inject
    AddressSelectAdapter addressAdapter;

    @Inject
    RxBus eventBus;

    @Override
    protected void initViews() {
        AddressSelectComponent.builder().appComponent(getAppComponent()).presenterModule(new AddressSelectModule(this)).build().inject(this);
    }

    @OnClick({R.id.ll_manage_address, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_manage_address:
                Intent intent = new Intent(this, AddressManageActivity.class);
                // Request code 1000 identifies the manager screen; 2000, below, identifies the add
                // screen.
                startActivityForResult(intent,1000);
                break;
            case R.id.add_address:
                Intent intent1 = new Intent(this, AddressAddActivity.class);

                startActivityForResult(intent1,2000);
                break;
        }
    }

    @Override
    protected void initListeners() {
        sourceType = getIntent().getIntExtra("from",0);


        //初始化toolbar
        initToolbar(toolbar, true, "");

        //初始化RecyclerView
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, addressAdapter);

    }

    @Override
    protected void initData() {
        addressAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_select;
    }


    @Override
    protected void refresh(boolean isNetWork) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here also refreshes the list when the user comes back from either launched
        // screen.
        presenter.bindCard(getAppComponent().getLoginUser().getId());
    }

    public void setAddressList(List<AddressSelectEntity> data) {
        addressAdapter.updateItems(data);
    }

    @Override
    public void finish() {
        // Unlike AddressManageActivity, this uses the one-argument AddressSelection constructor,
        // which takes no type number.
        if (1 == sourceType) {
            if(addressAdapter.getData().size() == 0){
                eventBus.post(new AddressSelection(new AddressSelectEntity()));
            }
        }
        super.finish();
    }

}
