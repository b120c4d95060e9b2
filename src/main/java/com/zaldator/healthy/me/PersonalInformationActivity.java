/*
 * Lets the user view and edit their profile: name, ID number, sex, phone with an SMS code, a
 * province/city/district address and an avatar. refresh asks the presenter to load the profile,
 * and showLoginUser fills the form and resets the edit flags. The three region radio buttons drive
 * a cascading picker: checking one loads that level, the shared bottom sheet lists it, and a click
 * stores the name and id and clears deeper levels. submit checks the fields in a fixed order and
 * then sends everything in one presenter call, falling back to the stored name and ID when they
 * were not edited.
 */
package com.zaldator.healthy.me;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.PathUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.component.PersonalInfoComponentImpl;
import com.zaldator.healthy.me.di.PersonalInfoModule;
import com.zaldator.healthy.me.model.CityAdapter;
import com.zaldator.healthy.me.presenter.CityPickerPresenter;
import com.zaldator.healthy.me.view.CityView;
import com.zaldator.healthy.widget.ClearEditText;
import com.zaldator.healthy.widget.dialog.PopupHelper;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * [个人信息 ]
 */
public class PersonalInformationActivity extends BaseActivity<CityPickerPresenter> implements CityView, TakePhoto.TakeResultListener {

    @BindView(R.id.toobar)
    Toolbar toobar;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.user_img)
    CircleImageView userImg;

    @BindView(R.id.name)
    ClearEditText name;
    /**
     * Set only when the name changes while the field has focus, so text set by code does not
     * count. showLoginUser shows the name truncated to 12, so submit sends the stored name unless
     * this is true.
     */
    public boolean nameEdited = false;
    @BindView(R.id.id_number)
    ClearEditText idNumber;
    /**
     * Set only on typing in the ID field. The field shows a masked ID, so while this is false
     * submit sends the stored ID instead of the masked text.
     */
    public boolean idCardEdited;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.female)
    RadioButton female;

    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.auth_code)
    ClearEditText authCode;

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_province)
    RadioButton rbProvince;
    @BindView(R.id.rb_city)
    RadioButton rbCity;
    @BindView(R.id.rb_district)
    RadioButton rbDistrict;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.save)
    Button save;
    /**
     * Ids of the chosen region levels. They start from the loaded profile and are set to "" when a
     * parent level changes. An empty provinceId or cityId blocks loading the next level down.
     */
    String provinceId;
    String cityId;
    String districtId;

    LoginUser user;
    RxPermissions rxPermissions;
    TakePhoto takePhoto;
    CropOptions cropOptions;
    PopupHelper picDialog;
    File photoFile;
    CityAdapter cityAdapter;
    /**
     * Path of the last photo picked or taken, set in takeSuccess and passed to
     * uploadAvatarAndSave. It stays null when no new avatar was chosen.
     */
    String imagePath;
    /**
     * Created on first use and shared by all three region levels; only the adapter's items change
     * between levels.
     */
    android.support.design.widget.BottomSheetDialog cityDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The title extra is shown in the tip line under the toolbar, not as the toolbar title.
     */
    public static void startWithTitle(Context context, String title) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // cityAdapter, rxPermissions, takePhoto and cropOptions are never assigned in this class,
        // so they rely on this injection.
        PersonalInfoComponentImpl.builder().appComponent(getAppComponent()).personalInformationModule(new PersonalInfoModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // Both branches set the same toolbar title; the extra only decides whether the tip text is
        // shown.
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotEmpty(title)) {
            initToolbar(toobar, true, R.string.per_info);
            tv_tip.setText(title);
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            initToolbar(toobar, true, R.string.per_info);
            tv_tip.setVisibility(View.GONE);
        }
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (name.hasFocus()) {                                                       //判断是否处于输入状态
                    nameEdited = true;
                }
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code row hides when the text equals the stored mobile number. It shows only
                // once the text reaches 11 characters and differs from it. Shortening the number
                // later does not hide the row again, and submit then demands a code.
                if (presenter.getMobile().equals(s.toString())) {                                        //若输入的手机号和原手机号相同则不需要输入验证码
                    codeLayout.setVisibility(View.GONE);
                } else {
                    if (s.length() == 11) {
                        codeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // A click counts only when the item's level matches the checked tab: 1 for province, 2 for
        // city, 3 for district. Otherwise the list is simply dismissed.
        cityAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                CityVo cityVo = cityAdapter.getData().get(position);
                if (cityVo.getLevelType() == 1 && rbProvince.isChecked()) {
                    rbProvince.setText(cityVo.getName());
                    etAddress.setEnabled(true);

                    // Picking a different province clears the city and district names and ids, so
                    // no stale child stays under a new parent. Picking the same province again
                    // keeps them.
                    if (!String.valueOf(cityVo.getId()).equals(provinceId)) {
                        rbCity.setText(null);
                        rbDistrict.setText(null);
                        cityId = "";
                        districtId = "";
                    }
                    provinceId = String.valueOf(cityVo.getId());
                } else if (cityVo.getLevelType() == 2 && rbCity.isChecked()) {

                    rbCity.setText(cityVo.getName());
                    etAddress.setEnabled(true);
                    if (!String.valueOf(cityVo.getId()).equals(cityId)) {
                        rbDistrict.setText(null);
                        districtId = "";
                    }
                    cityId = String.valueOf(cityVo.getId());
                } else if (cityVo.getLevelType() == 3 && rbDistrict.isChecked()) {
                    districtId = String.valueOf(cityVo.getId());
                    rbDistrict.setText(cityVo.getName());
                    etAddress.setEnabled(true);
                }

                // Dismissing runs the dialog's dismiss listener, which clears the radio group.
                // That way tapping the same tab again fires a new checked event.
                if (cityDialog != null) {
                    cityDialog.dismiss();
                }

            }
        });
    }

    @OnCheckedChanged({R.id.rb_province, R.id.rb_city, R.id.rb_district})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // clearCheck fires this with isChecked false; those events are ignored so nothing reloads.
        if (!isChecked) return;
        switch (buttonView.getId()) {
            case R.id.rb_province:
                presenter.loadProvinces();
                break;
            case R.id.rb_city:
                // Without a parent id the tab is unchecked again through showEmptyView, so it
                // cannot stay checked with no list.
                if (TextUtils.isEmpty(provinceId)) {
                    showToast("请先选择省份");
                    showEmptyView();
                } else {
                    presenter.loadCities(provinceId);
                }
                break;
            case R.id.rb_district:
                if (TextUtils.isEmpty(cityId)) {
                    showToast("请先选择省市");
                    showEmptyView();
                } else {
                    presenter.loadDistricts(cityId);
                }

                break;
        }
    }


    @OnTextChanged(R.id.id_number)
    public void afterTextChanged(Editable s) {
        if (idNumber.hasFocus()) {
            idCardEdited = true;
            String s2 = s.toString();
            // 身份证倒数第二位为奇数是男，偶数是女
            if (!CheckUtils.isStringEmpty(s2) && Base64Utils.isIdCard(s2)) {
                // Takes the second-to-last character. For an ID ending "...1234" it takes "3",
                // which is odd, so man is checked. A "4" there would check female.
                String s3 = s2.substring(s2.length()- 2, s2.length() -1);
                if (Base64Utils.isNumeric(s3)) {
                    int s4 = IdCardUtils.toInt(s3, 0);
                    if (s4 % 2 == 0) {
                        female.setChecked(true);
                    }else {
                        man.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    protected void refresh(boolean isLoadMore) {
        // Reloads the profile; its result comes back through showLoginUser.
        presenter.loadProfile();
    }

    @OnClick({R.id.rl_head, R.id.save, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                showPicDialog();
                break;
            case R.id.save:
                submit();
                break;
            case R.id.send:
                presenter.sendVerificationCode(phone.getText().toString()); //发送验证码
                break;
        }
    }

    /**
     * Checks run in a fixed order: name, name format, ID, sex, phone, code. The first failure
     * shows a red snackbar and stops, and most failures also focus the bad field.
     */
    protected void submit() {
        if (TextUtils.isEmpty(name.getText())) {
            SnackbarUtils.showColoredSnackbar(name, "请输入您的姓名", R.color.color_red, R.color.white);
            name.requestFocus();
            return;
        }
        if (!Base64Utils.isValidName(name.getText())) {
            SnackbarUtils.showColoredSnackbar(name, "请填写正确格式的姓名", R.color.color_red, R.color.white);
            name.requestFocus();
            return;
        }

        // The field text is checked only when the ID was typed in, or the stored ID is empty or
        // fails the check. Otherwise the masked text passes, because the stored ID is what gets
        // sent.
        if ((idCardEdited || TextUtils.isEmpty(user.getIdCard()) || !Base64Utils.isIdCard(user.getIdCard())) && !Base64Utils.isIdCard(idNumber.getText().toString())) {    //判断身份证是否正确
            SnackbarUtils.showColoredSnackbar(idNumber, "请填写正确身份证", R.color.color_red, R.color.white);
            idNumber.requestFocus();
            return;
        }
        //判断性别
        if (!man.isChecked() && !female.isChecked()) {
            // No radio button is focused here; the snackbar is anchored on the phone field.
            SnackbarUtils.showColoredSnackbar(phone, "请选择性别", R.color.color_red, R.color.white);
            return;
        }
        if (!Base64Utils.isMobile(phone.getText().toString())) {
            SnackbarUtils.showColoredSnackbar(phone, "请填写正确手机号", R.color.color_red, R.color.white);
            phone.requestFocus();
            return;
        }


        if (codeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(authCode.getText())) {
            SnackbarUtils.showColoredSnackbar(authCode, "请填写验证码", R.color.color_red, R.color.white);
            authCode.requestFocus();
            return;
        }
        /** 未编辑则沿用原姓名 **/
        String newName = (nameEdited || TextUtils.isEmpty(user.getUserName())) ? name.getText().toString() : user.getUserName();
        /** 未编辑则沿用原身份证号 **/
        String idcard = (!idCardEdited && !TextUtils.isEmpty(user.getIdCard()) && Base64Utils.isIdCard(user.getIdCard())) ? user.getIdCard() : idNumber.getText().toString();
        //一起提交头像、姓名、性别、身份证、联系方式及地址

        presenter.uploadAvatarAndSave(newName, man.isChecked() ? 1 : (female.isChecked() ? 2 : 3), imagePath,
                idcard, phone.getText().toString(), authCode.getText().toString(), provinceId, cityId, districtId, etAddress.getText().toString());
    }

    public void showPicDialog() {
        if (picDialog == null) {
            picDialog = new PopupHelper(this).build();
        }
        // The popup is built once and reused, but a click listener is added on every call.
        picDialog.showBottom(rlHead, getLayoutInflater().inflate(R.layout.dialog_pic_right_select, null));
        picDialog.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int position) {
                switch (position) {
                    case R.id.rl_selectPhotograph://拍照
                        // Camera capture needs the CAMERA permission. The crop result is written
                        // to a new file in the image directory, named by the current time in
                        // milliseconds. mkdirs makes sure that directory exists before the crop
                        // writes to it.
                        rxPermissions.request(Manifest.permission.CAMERA).compose(bindToLifecycle()).subscribe(granted -> {
                            if (granted) {
                                photoFile = new File(PathUtils.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");
                                photoFile.getParentFile().mkdirs();
                                takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(photoFile), cropOptions);
                            }
                        });
                        picDialog.dismiss();
                        break;
                    case R.id.rl_selectGallery://从相册获取
                        // Picking from the gallery asks for write-storage permission instead, then
                        // crops into the same kind of timestamped file.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).compose(bindToLifecycle()).subscribe(granted -> {
                            if (granted) {
                                photoFile = new File(PathUtils.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");
                                photoFile.getParentFile().mkdirs();
                                takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(photoFile), cropOptions);
                            }
                        });
                        picDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The path from getOriginalPath is both stored for upload and shown in the avatar view.
        imagePath = result.getImage().getOriginalPath();
        ImageLoader.load(Glide.with(this), userImg, result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        SnackbarUtils.showSnackbar(getWindow().getDecorView(), msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets TakePhoto finish capture or crop and call takeSuccess,
        // takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoginUser(LoginUser user) {
        this.user = user;
        name.setText(IdCardUtils.truncate(user.getUserName(), 12));
        phone.setText(user.getUserMobile());
        idCardEdited = false;
        nameEdited = false;
        idNumber.setText(IdCardUtils.maskIdCard(user.getIdCard()));
        rbProvince.setText(user.getProvinceName());
        provinceId = user.getProvinceId();

        rbCity.setText(user.getCityName());
        cityId = user.getCityId();

        rbDistrict.setText(user.getDistrictName());
        districtId = user.getDistrictId();

        etAddress.setText(user.getAddress());
        // The address field is disabled only when the province, city, district and address are all
        // empty. Picking any region enables it.
        if (TextUtils.isEmpty(user.getProvinceName()) && TextUtils.isEmpty(user.getCityName()) && TextUtils.isEmpty(user.getDistrictName()) && TextUtils.isEmpty(user.getAddress())
                ) {
            etAddress.setEnabled(false);
        } else {
            etAddress.setEnabled(true);
        }


        // Sex 1 checks man and uses the male default avatar. Any other value uses the female
        // default, and female is checked only for 2.
        if (1 == user.getUserSex()) {
            ImageLoader.load(getImageLoader(), userImg, user.getUserSmallPic(), R.mipmap.user_avatar_man);
            man.setChecked(true);
        } else {
            if (2 == user.getUserSex()) {
                female.setChecked(true);
            }
            ImageLoader.load(getImageLoader(), userImg, user.getUserSmallPic(), R.mipmap.user_avatar_female);
        }
    }

    @Override
    public void showContent() {

        ToastUtils.showToast("验证码已发送");

        // While each countdown value arrives, the send button shows the seconds left and both send
        // and phone are disabled. The number therefore cannot change under a pending code, and
        // completion enables both again.
        CountdownUtils.countdown(60)
                .compose(bindToLifecycle())
                .subscribe(new rx.Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        send.setText("重新发送");
                        send.setEnabled(true);
                        phone.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        send.setText(String.format("重新发送(%sS)", integer));
                        send.setEnabled(false);
                        phone.setEnabled(false);
                    }
                });

    }

    @Override
    public void showProvinces(List<CityVo> cityVos) {
        // Results that arrive after the user left this tab are dropped, so a late response cannot
        // open the wrong list.
        if (rbProvince.isChecked()) {
            showCityDialog(cityVos);
        }
    }

    @Override
    public void showCities(List<CityVo> cityVos) {
        if (rbCity.isChecked()) {
            showCityDialog(cityVos);
        }
    }

    @Override
    public void showDistricts(List<CityVo> cityVos) {
        if (rbDistrict.isChecked()) {
            showCityDialog(cityVos);
        }
    }

    public void showCityDialog(List<CityVo> cityVos) {

        if (cityDialog == null) {
            cityDialog = new android.support.design.widget.BottomSheetDialog(this);
            View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_recylerview, null);
            RecyclerView rv = (RecyclerView) dialogView.findViewById(R.id.recyclerview);
            com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, rv, true, cityAdapter);
            cityDialog.setContentView(dialogView);
            cityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showEmptyView();
                }
            });
        }
        // Clears the previous selection before new items replace the list.
        cityAdapter.setSelectedPosition(-1);
        cityAdapter.updateItems(cityVos);
        cityDialog.show();
    }

    @Override
    public void stopRefresh() {
        // Finishes the activity.
        finish();
    }

    @Override
    public void showEmptyView() {
        // Unchecks all region tabs, so choosing the same level again fires a new checked event.
        radiogroup.clearCheck();
    }
}
