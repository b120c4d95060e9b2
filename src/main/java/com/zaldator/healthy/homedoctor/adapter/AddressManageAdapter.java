/*
 * Shows the user's saved addresses and drives the actions on each row. convert() fills a row with
 * name, phone and a composed address, marks the default entry, and attaches edit, delete and
 * set-default handlers bound to that row's entity. Delete and set-default call the API through
 * ApiClient tied to the activity's lifecycle. On success both ask the activity to reload the list,
 * so rows are rebuilt from server data instead of being patched locally. A successful delete also
 * posts an AddressSelection carrying the removed address on the RxBus.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.activity.AddressEditActivity;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.been.AddressAddEntity;
import com.zaldator.healthy.homedoctor.been.AddressManageEntity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.model.AddressSelection;

import java.util.List;

public class AddressManageAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<AddressManageEntity> {
    /**
     * Scratch fields shared by every convert() call. Each one holds the current row's part only
     * until the address text is set.
     */
    String provinceName;
    String cityName;
    String districtName;
    String addressDetail;
    private int defaultPosition = 0;
    private RxBus eventBus;
    AddressManageActivity activity;

    /**
     * The activity is kept for toasts, for binding API calls to its lifecycle and for reloading
     * the list.
     */
    public AddressManageAdapter(AddressManageActivity context, RxBus bus) {
        super(context);
        this.eventBus = bus;
        activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address_list;
    }

    @Override
    protected void convert(final com.dl7.recycler.adapter.BaseViewHolder holder, final AddressManageEntity entity) {
        holder.setText(R.id.name,entity.getName());
        holder.setText(R.id.tv_phone,entity.getMobile());

        // Null or empty parts become "", so the joined text never shows the word null. For
        // example, province "P", city null, district "D" and address "12" give "PD12".
        if( entity.getProvinceName()==null|"".equals(entity.getProvinceName())){
            provinceName ="";
        }else {
            provinceName =entity.getProvinceName();
        }
        if( entity.getCityName()==null|"".equals(entity.getCityName())){
            cityName ="";
        }else {
            cityName =entity.getCityName();
        }

        if( entity.getDistrictName()==null|"".equals(entity.getDistrictName())){
            districtName ="";
        }else {
            districtName =entity.getDistrictName();
        }

        if( entity.getAddress()==null|"".equals(entity.getAddress())){
            addressDetail ="";
        }else {
            addressDetail =entity.getAddress();
        }

        holder.setText(R.id.address,provinceName+cityName+districtName+addressDetail);

        // The old listener is removed before setChecked because this holder may be recycled from
        // another row. Otherwise setting the box could fire that row's listener and send a
        // set-default request for the wrong address.
        holder.setOnCheckedChangeListener(R.id.check, (CompoundButton.OnCheckedChangeListener) null);
        // Only the exact string "1" counts as default. Null or any other value leaves the box
        // unchecked.
        if ("1".equals(entity.getIsDefault())){
            holder.setChecked(R.id.check,true);
        }else {
            holder.setChecked(R.id.check,false);
        }
        holder.setOnClickListener(R.id.edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           //修改地址
                Intent intent = new Intent(v.getContext(),AddressEditActivity.class);
                // The whole entity is passed to AddressEditActivity under the "DATA" key.
                intent.putExtra("DATA",entity);
                v.getContext().startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder;
                // Deletion only happens after the user confirms. The negative button's empty
                // handler just lets the dialog close.
                builder= new AlertDialog.Builder(v.getContext());
                builder.setTitle("删除");
                builder.setMessage("请确认是否删除该地址");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(entity);
                    }
                });
                (builder.create()).show();
            }
        });
        holder.setOnClickListener(R.id.check, new View.OnClickListener() {//设置默认
            @Override
            public void onClick(View v) {

            }
        });
        // This listener is attached after setChecked, so only later toggles by the user reach it.
        // Checking the box calls setDefaultAddress; unchecking sends nothing.
        holder.setOnCheckedChangeListener(R.id.check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    setDefaultAddress(entity);

                }

            }
        });

    }
    /**
     * Deletes the address by id. On success it posts AddressSelection with code 1 and a copy of
     * the deleted entity's fields, shows a toast, then reloads the list. On error the base
     * callback runs before a failure toast.
     */
    private void deleteAddress(final AddressManageEntity entity){
            ApiClient.subscribe(ApiClient.getApiService().deleteAddress(entity.getId()), activity.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                @Override
                public void onSuccess(Pair<List<Void>, Void> response) {
                    eventBus.post(new AddressSelection(1,new AddressSelectEntity(entity.getId(),entity.getName(),entity.getMobile()
                            ,entity.getProvinceName(),entity.getCityName(),entity.getDistrictName(),entity.getAddress())));
                    activity.showToast("删除成功");
                    activity.loadAddresses();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    activity.showToast("删除失败");
                }

                @Override
                public void onStart() {
                    super.onStart();
                }
            });

    }

    /**
     * Marks the entity as default by sending a JSON body with its id, its userId and isDefault
     * "1". For example, id "7" and userId "3" give {"id": "7","userId":"3","isDefault":"1"}.
     */
    private void setDefaultAddress(final AddressManageEntity entity){

        //id: string; userId: string; isDefault: string
        String getJsonString = String.format("{\"id\": \"%s\"," +
                        "\"userId\":\"%s\",\"isDefault\":\"%s\"}",
                entity.getId(),entity.getUserId(),
                 "1");
        // On success the list is reloaded, so the server's data decides which row shows as
        // default. Errors go only to the base callback, with no toast.
        ApiClient.subscribe(ApiClient.getApiService().updateAddressParams(getJsonString), activity.bindLifecycle(), new ResponseCallback<Pair<List<Void>, AddressAddEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, AddressAddEntity> response) {
                activity.showToast("修改成功");
                //通知地址列表刷新
                activity.loadAddresses();
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
            @Override
            public void onStart() {
                super.onStart();
            }
         });
    }
}
