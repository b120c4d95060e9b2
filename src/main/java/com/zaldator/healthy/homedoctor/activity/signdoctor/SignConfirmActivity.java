/*
 * Confirms signing up with a doctor team. The team details come from the parcelable "data" extra,
 * and refresh loads the user's addresses and family members through the presenter. The user picks
 * members, individually or with a select-all checkbox, and a contact address, which can also
 * change through AddressSelection events on the RxBus. Confirm shows a SignDialog summarizing the
 * team, then opens SignActivity for request 101. The returned signature path is submitted with the
 * team id, member ids and address id, and showEmpty treats completion as success.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.model.AddressSelection;
import com.zaldator.healthy.homedoctor.activity.AddressAddActivity;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberInfoActivity;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter2;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.contract.AddressFamilyContract;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceOrderPresenter;
import com.zaldator.healthy.homedoctor.injection.DaggerSignConfirmActivityComponent;
import com.zaldator.healthy.homedoctor.di.ServiceOrderModule;
import com.zaldator.healthy.widget.dialog.SignDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * 签约确认界面
 */
public class SignConfirmActivity extends BaseActivity<ServiceOrderPresenter>
        implements AddressFamilyContract.View2 {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_detail)
    ImageView addressDetail;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.service_object)
    TextView serviceObject;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.service_way)
    TextView serviceWay;
    @BindView(R.id.team_image)
    ImageView teamImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tip)
    TextView tip;

    /**
     * Never assigned in this class; initListeners and initData use it without a null check, so
     * injection in initViews has to fill it first.
     */
    TeamMemberAdapter2 adapter;
    /**
     * Full list from the last showFamilyMembers call, including the add-member entry and already
     * signed members; the select-all checkbox filters it through filterSignable.
     */
    private List<FamilyMemberEntity> familyMembers;
    private SignDetailEntity signDetail;
    /**
     * Never assigned here either; initData subscribes on it directly, so it too depends on
     * injection.
     */
    RxBus rxBus;
    /**
     * Stays null until updateAddress shows an address with a non-empty name; confirm refuses to
     * continue while it or its id is null.
     */
    private AddressSelectEntity selectedAddress;
    /**
     * Set when an individual selection change unchecks the select-all box, so the unchecked branch
     * keeps the user's selection instead of clearing it; reset after every uncheck.
     */
    private boolean ignoreCheckChange;
    /**
     * Starts true, so tapping the address area before any address list arrives opens the add page;
     * showAddresses updates it.
     */
    private boolean noAddress = true;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the caller should pass an Activity context.
     */
    public static void start(Context context, SignDetailEntity signDetail) {
        Intent intent = new Intent(context, SignConfirmActivity.class);
        intent.putExtra("data", signDetail);
        context.startActivity(intent);
    }

    @OnClick({R.id.add_address, R.id.address_detail, R.id.checkbox, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address:
            case R.id.address_detail:
                // The add page uses request 200, which reloads addresses on RESULT_OK; request 1
                // has no case in onActivityResult, so changes made in the manage page arrive
                // through the AddressSelection events handled in initData.
                if(noAddress) {//没有地址列表，需要跳到地址添加页面
                    Intent intent = new Intent();
                    intent.setClass(this, AddressAddActivity.class);
                    startActivityForResult(intent, 200);
                } else {//有地址列表，则跳到地址管理页面
                    AddressManageActivity.startForResult(this, 1);
                }
                break;
            // Checkbox state changes are handled by the listener set in initData, so the click
            // itself needs no handling here.
            case R.id.checkbox:

                break;
            case R.id.confirm:
                // signDetail is null when the intent had no "data" extra; confirm then does
                // nothing.
                if (signDetail == null) {
                    return;
                }
                if (!isNotEmpty(adapter.getSelected())) {
                    showError("请选择家庭成员");
                    return;
                }
                if (selectedAddress == null || selectedAddress.getId() == null) {
                    showError("请添加联系信息");
                    return;
                }

                SignDialog dialog = new SignDialog(this);
                List<SignDetailEntity.TitleListBean> titleList = signDetail.titleList;
                if(titleList != null && !titleList.isEmpty()) {
                    // Builds the team summary from counts and titles, e.g. entries ("2", "医生") and
                    // ("1", "护士") give "2名医生、1名护士"; entries missing either field are skipped, and
                    // the trailing "、" is one character, removed only when something was appended.
                    StringBuffer sb = new StringBuffer();
                    for(SignDetailEntity.TitleListBean bean : titleList) {
                        if(!TextUtils.isEmpty(bean.titleCount) && !TextUtils.isEmpty(bean.titleName)) {
                            sb.append(bean.titleCount + "名" + bean.titleName + "、");
                        }
                    }
                    if(sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    dialog.setNameAndDesc(signDetail.name, sb.toString());
                } else {
                    dialog.setNameAndDesc(signDetail.name, "");
                }
                dialog.show();

                // Both listeners are set after show; close only dismisses, while confirm dismisses
                // and starts the signature screen, whose result arrives as request 101.
                dialog.setOnCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setOnConfirmListener(v -> {
                    dialog.dismiss();

                    Intent intent = new Intent();
                    intent.setClass(this, SignActivity.class);
                    startActivityForResult(intent, 101);
                });

                break;
        }
    }

    /**
     * Joins the selected member ids with ";", e.g. ids 12 and 15 give "12;15" once the trailing
     * separator is removed; with no selection it returns an empty string.
     */
    private String getFamilyMemberIds() {
        List<FamilyMemberEntity> selected = adapter.getSelected();
        if(isNotEmpty(selected)) {
            StringBuffer sb = new StringBuffer();
            for (FamilyMemberEntity member : selected) {
                sb.append(member.id + ";");
            }
            sb.deleteCharAt(sb.length() - 1);

            return sb.toString();
        }
        return "";
    }

    private boolean isNotEmpty(List<FamilyMemberEntity> selected) {
        return selected != null && !selected.isEmpty();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signconfirm;
    }

    @Override
    protected void initViews() {
        DaggerSignConfirmActivityComponent.builder()
                .appComponent(getAppComponent())
                .signConfirmModule(new ServiceOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Type 0, an address was added, shows it as the selection. Type 1, an address was deleted,
        // resets the display with a fresh entity only when it was the selected one. Type 2, an
        // address was made default, refreshes the display only when it is the selected one.
        rxBus.toObservable(AddressSelection.class)
                .compose(bindLifecycle())
                .subscribe(new rx.functions.Action1<AddressSelection>() {
                    @Override
                    public void call(AddressSelection addressSelection) {
                        AddressSelectEntity result = addressSelection.address;
                        if(addressSelection.selectType == 0){//地址添加成功
                            updateAddress(result);
                        } else if(addressSelection.selectType == 1) {//地址删除成功
                            if(selectedAddress != null && selectedAddress.getId().equals(result.getId())) {
                                updateAddress(new AddressSelectEntity());
                            }
                        } else if(addressSelection.selectType == 2) {//地址设置默认成功
                            if(selectedAddress != null && selectedAddress.getId().equals(result.getId())) {
                                updateAddress(result);
                            }
                        }
                    }
                });

        // Checking selects every signable member. Unchecking clears the whole selection unless
        // ignoreCheckChange says the uncheck came from onSelectionChanged below.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    if(familyMembers != null) adapter.setSelected(filterSignable(familyMembers));
                } else {
                    if(!ignoreCheckChange) {
                        adapter.getSelected().clear();
                        adapter.notifyDataSetChanged();
                    }
                    ignoreCheckChange = false;
                }
            }

        });

        // Example: the user checks the box and all members are selected, then taps one member. The
        // adapter reports the change, the flag is set and the box is unchecked, so the listener
        // above skips the clear and resets the flag.
        adapter.setSelectionListener(new TeamMemberAdapter2.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                if(checkbox.isChecked()) {
                    ignoreCheckChange = true;
                    checkbox.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.homedoctor_sign_confirm);
        // Returning early skips initRecyclerView, so without team details the member list is never
        // attached and confirm does nothing.
        signDetail = getIntent().getParcelableExtra("data");
        if(signDetail == null) {
            return;
        }

        initRecyclerView();
        teamName.setText(signDetail.name);
        serviceObject.setText(signDetail.serviceRangeName);
        // serviceTime is read as whole years, e.g. "1" shows today through the same date next
        // year; a null or non-numeric value throws, is logged, and leaves the time text unset.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, Integer.parseInt(signDetail.serviceTime));
            time.setText(String.format("服务时间 %s至%s", TimeUtils.formatDate(new Date(), "yyy-MM-dd"),
                    TimeUtils.formatTimestamp(calendar.getTimeInMillis(), "yyy-MM-dd")));
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e, e.getMessage());
        }

        serviceWay.setText(signDetail.serviceTypeName);
        // Falls back to the default team image if loading fails and applies a rounded-corner
        // transformation with argument 5.
        Glide.with(this).load(signDetail.imageSmallPic)
                .error(R.mipmap.default_team)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(this, 5)})
                .into(teamImage);
    }

    private void initRecyclerView() {
        RecyclerViewHelper.initRecyclerViewG(this, recyclerview, adapter, 5);
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                FamilyMemberEntity familyMemberEntity = adapter.getItem(position);
                // An entry with status "-100" is the add-member cell: it opens
                // FamilyMemberInfoActivity for request 100, which reloads the members on
                // RESULT_OK.
                if ("-100".equals(familyMemberEntity.status)) {//添加家庭成员
                    FamilyMemberInfoActivity.startForResult(getActivity2(), 100);
                } else {
                    // Members with signStatus "1" are already signed and cannot be selected; any
                    // other member toggles its selection in the adapter.
                    if ("1".equals(familyMemberEntity.signStatus)) {
                        showToast("该成员已经签约");
                    } else {
                        adapter.toggleSelection(position, familyMemberEntity);
                    }

                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // Both loads are issued together; their results come back through showAddresses and
        // showFamilyMembers.
        presenter.loadAddresses();
        presenter.loadFamilyMembers();
    }

    @Override
    public void showAddresses(List<AddressSelectEntity> list) {
        // An empty or null list only sets noAddress; any address already shown and selectedAddress
        // are left as they were.
        if(list == null || list.isEmpty()) {
            noAddress = true;
        } else {//有地址，是否有默认地址
            AddressSelectEntity hasDefault = null;
            // The loop does not stop at the first match, so the last entry with isDefault "1"
            // wins. Example: [A not default, B default] selects B, and a list with no default
            // selects its first entry.
            for(AddressSelectEntity entity : list) {
                if("1".equals(entity.getIsDefault())) {
                    hasDefault = entity;
                }
            }

            if(hasDefault != null) {
                updateAddress(hasDefault);
            } else {
                updateAddress(list.get(0));
            }
            noAddress = false;
        }
    }

    @Override
    public void showFamilyMembers(List<FamilyMemberEntity> list) {
        familyMembers = list;
        adapter.updateItems(list);
    }

    /**
     * Reached after the order is submitted; it reports success, closes this screen and opens
     * SignLeadActivity.
     */
    @Override
    public void showEmpty() {
        ToastUtils.showToast("签约成功");
        finish();
        SignLeadActivity.start(this);
    }

    @Override
    public void showError(String errorInfo) {
        SnackbarUtils.showColoredSnackbar(confirm, errorInfo,
                R.color.color_red, R.color.white);
    }

    private void updateAddress(AddressSelectEntity result) {
        // Ignores a null address, and also calls made while the views are not bound.
        if(result == null || name == null || phone == null || address == null) {
            return;
        }
        name.setText(result.getName());
        phone.setText(result.getMobile());
        address.setText(result.getProvinceName() + result.getCityName() + result.getDistrictName() + result.getAddress());
        // An address with an empty name blanks the address text and clears the selection, so
        // confirm will ask for contact information again; the name and phone texts keep what was
        // just set.
        if(StringUtils.isEmpty(result.getName())) {
            selectedAddress = null;
            address.setText("");
        } else {
            selectedAddress = result;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: 100 reloads members after one was added, 101 submits the
        // order, and 200 reloads addresses after the add page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    presenter.loadFamilyMembers();
                    break;
                case 101:  //签名结果
                    // The signature extra comes from SignActivity.returnSignature; the order is
                    // submitted with team id, an empty string, the ";"-joined member ids, the
                    // selected address id, "1" and that signature path.
                    if(data == null || data.getStringExtra("signature") == null) return;
                    presenter.submitOrder(signDetail.id, "",getFamilyMemberIds(),
                            selectedAddress.getId(), "1",data.getStringExtra("signature"));
                    break;
                case 200:
                    presenter.loadAddresses();
                    break;
            }
        }
    }

    /**
     * Holds the latest output of filterSignable, which returns this field after subscribing.
     */
    List<FamilyMemberEntity> signableMembers;
    /**
     * Keeps members that are neither the "-100" add-member entry nor already signed, e.g. [add
     * entry, A signed, B unsigned] gives [B]. With no scheduler set, the RxJava chain runs
     * synchronously, so the field is filled before it is returned.
     */
    private List filterSignable(List<FamilyMemberEntity> familyMembers) {
        Observable.from(familyMembers)
                .filter(new rx.functions.Func1<FamilyMemberEntity, Boolean>() {
                    @Override
                    public Boolean call(FamilyMemberEntity familyMemberEntity) {
            if ("-100".equals(familyMemberEntity.status)) {//添加家庭成员
                return false;
            } else {
                if ("1".equals(familyMemberEntity.signStatus)) {
                    return false;
                } else {
                    return true;
                }
            }
        }})
                .toList()
                .subscribe(new rx.functions.Action1<List<FamilyMemberEntity>>() {
                    @Override
                    public void call(List<FamilyMemberEntity> list) {
                        setSignableMembers(list);
                    }

                    private void setSignableMembers(List<FamilyMemberEntity> list) {
                        signableMembers = list;
                    }
                });
        return signableMembers;
    }
}
