/*
 * Adds a new family member or edits one passed in, and splits the form between this screen and a
 * swappable fragment. The start methods may put the member in the "param_member" extra. initViews
 * reads that extra, and initListeners and initData branch on it, so they rely on initViews having
 * run first. initData fills the shared fields and picks the adult or child fragment, and toggling
 * checkAge swaps it. Save gathers name, address and the picked region into a map and hands it,
 * with imagePath, to the fragment's submitMember. The delete menu item calls the fragment's
 * deleteMember.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.model.TResult;
import com.zaldator.base.dialog.CityPickerHelper;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.activity.BaseSelPhotoActivity;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment;
import com.zaldator.healthy.homedoctor.fragment.BaseMemberFragment;
import com.zaldator.healthy.homedoctor.fragment.ChildInfoFragment;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a family member, or edits the one passed in: name, avatar and address here, the adult
 * (ID card, phone) or child (child code) details in the hosted AdultInfoFragment /
 * ChildInfoFragment, which also save the member. Callers that start it for a result get RESULT_OK
 * after a save or delete.
 */
public class FamilyMemberInfoActivity extends BaseSelPhotoActivity<BaseInterface> {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.checkAge)
    CheckBox checkAge;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.llChildLayou)
    LinearLayout llChildLayou;
    @BindView(R.id.flInfoLayout)
    FrameLayout flInfoLayout;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.editAddressDesc)
    ClearEditText editAddressDesc;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.editName)
    ClearEditText editName;

    /**
     * The member being edited; null when a new member is added. BaseMemberFragment reads it
     * through getMember().
     */
    private FamilyMemberEntity member;
    /**
     * The fragment shown in flInfoLayout. showInfoFragment replaces it on every call, and save and
     * delete both go through whichever instance is current.
     */
    private BaseMemberFragment infoFragment;
    /**
     * The region last picked in the city picker. It stays null until a pick, and saveMember then
     * sends no province, city or district keys.
     */
    private CityPickerHelper.CityChoice cityChoice;
    /**
     * A local file picked as avatar, or the member's current picture URL.
     */
    private String imagePath;

    /**
     * Starts without the extra and without a result, so the screen opens for a new member.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyMemberInfoActivity.class));
    }

    /**
     * Same as startForResult(activity, requestCode): opens the screen for a new member and reports
     * back to requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        startForResult(activity, requestCode);
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FamilyMemberInfoActivity.class), requestCode);
    }

    /**
     * Opens the screen to edit member. The entity travels as the parcelable extra "param_member",
     * which initViews reads back.
     */
    public static void startForResult(Activity activity, FamilyMemberEntity member, int requestCode) {
        Intent intent = new Intent(activity, FamilyMemberInfoActivity.class);
        intent.putExtra("param_member", member);
        activity.startActivityForResult(intent, requestCode);
    }

    public FamilyMemberEntity getMember() {
        return member;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_family_member_info;
    }

    @Override
    protected void initViews() {
        // This is null when the extra is absent, which makes the screen an add screen for its
        // whole life.
        member = getIntent().getParcelableExtra("param_member");
    }

    @Override
    protected void initListeners() {
        // The title depends on member, which is why this runs after initViews.
        initToolbar(toobar, true, member == null ? "添加家庭成员" : "编辑家庭成员");
    }

    @Override
    protected void initData() {
        if (member != null) {
            editName.setText(member.name);
            editAddressDesc.setText(member.address);
            // Joins the three region names with no separator. nonNull turns a missing part into
            // "", so a null city with province "A" and district "C" shows "AC" rather than
            // "AnullC".
            tvAddress.setText(String.format("%s%s%s", nonNull(member.provinceName), nonNull(member.cityName), nonNull(member.districtName)));
            // Keeps the current picture as the avatar to submit unless takeSuccess replaces it
            // with a picked file.
            imagePath = member.imgUrl;
            ImageLoader.load(Glide.with(this), userImg, member.imgUrl, R.mipmap.user_avatar_man);
            // A member keeps its kind: one with a child code is edited as a child.
            checkAge.setChecked(!TextUtils.isEmpty(member.code));
            // Locks the kind while editing, because toggling would swap in a fresh fragment of the
            // other kind.
            checkAge.setEnabled(false);
        }
        // Runs for both add and edit. For a new member it follows whatever state the box has at
        // this point, so one of the two fragments is always shown.
        showInfoFragment(checkAge.isChecked());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only an existing member can be deleted.
        if (member != null) getMenuInflater().inflate(R.menu.menu_member_delete, menu);
        // Returns the base class's answer whether or not the delete menu was added.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete item is only inflated when member is non-null, so this branch never runs on
        // the add screen.
        if (item.getItemId() == R.id.delete) {
            infoFragment.deleteMember();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing to reload: the form's data comes from the intent.
     */
    @Override
    protected void refresh(boolean isRefresh) {

    }

    /**
     * String.format would print "null" for a null argument, so this maps null to "".
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Checked means the member is a child.
     */
    @OnCheckedChanged(R.id.checkAge)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change builds a new fragment instance, and this code does not carry over what was
        // typed into the old one.
        showInfoFragment(isChecked);
    }

    private void showInfoFragment(boolean child) {
        infoFragment = child ? new ChildInfoFragment() : new AdultInfoFragment();
        replaceFragment(R.id.flInfoLayout, infoFragment);
    }

    /**
     * flInfoLayout is registered here but has no case, so clicks on it fall to default and do
     * nothing.
     */
    @OnClick({R.id.user_img, R.id.flInfoLayout, R.id.tvAddress, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                // Opens the base class's photo picker; the chosen image arrives through
                // takeSuccess.
                showPickDialog(true);
                break;
            case R.id.tvAddress:
                CityPickerHelper.showCityPicker(this, new CityPickerHelper.CityPickListener() {
                    @Override
                    public void onCityPicked(CityPickerHelper.CityChoice choice) {
                        // Only kept in memory. It is sent on save, so picking without saving
                        // leaves the member unchanged.
                        cityChoice = choice;
                        tvAddress.setText(choice.toFullName());
                    }
                });
                break;
            case R.id.save:
                saveMember();
                break;
            default:
                break;
        }
    }

    /**
     * Name and address are this screen's part of the member; the fragment adds its own fields,
     * checks them and saves.
     */
    private void saveMember() {
        // TextUtils.isEmpty is true only for null or zero length, so a name of spaces passes.
        if (TextUtils.isEmpty(editName.getText())) {
            showToast("请输入姓名");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", editName.getText().toString());
        params.put("address", editAddressDesc.getText().toString());
        // If no region was picked during this visit, no region keys are sent, even when the member
        // being edited already has one.
        if (cityChoice != null) {
            if (cityChoice.province != null) {
                // Ids go as decimal strings, each beside its name key.
                params.put("province", String.valueOf(cityChoice.province.getId()));
                params.put("provinceName", cityChoice.province.getName());
            }
            if (cityChoice.city != null) {
                params.put("city", String.valueOf(cityChoice.city.getId()));
                params.put("cityName", cityChoice.city.getName());
            }
            if (cityChoice.district != null) {
                params.put("district", String.valueOf(cityChoice.district.getId()));
                params.put("districtName", cityChoice.district.getName());
            }
        }
        // The second argument is the avatar: BaseMemberPresenter uploads a local file first.
        infoFragment.submitMember(params, imagePath);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Replaces the member's picture URL with the picked file's original path, so submitMember
        // receives the local file.
        imagePath = result.getImage().getOriginalPath();
        ImageLoader.load(Glide.with(this), userImg, imagePath);
    }
}
