/*
 * Form for adding a family member. Injection in initViews supplies the presenter, photo helper,
 * crop options, permission helper and relation adapter, all of which initListeners and the click
 * handler need. Tapping the avatar asks for camera and storage permission, then picks a gallery
 * image and crops it into a new file. The crop result reaches takeSuccess, which keeps its path.
 * The relation list opens as an overlay and closes on a pick. Save checks the fields and passes
 * them to the presenter, and notifyResult closes the screen on success.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.PathUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;
import com.zaldator.healthy.homedoctor.di.FamilyMemberAddModule;
import com.zaldator.healthy.homedoctor.injection.FamilyMemberAddComponent;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * Adds a family member: avatar, name, ID card, age, gender and the relation picked from a list.
 * FamilyMemberAddPresenter uploads the avatar and saves the member.
 */
public class FamilyMemberAddActivity extends BaseActivity<AddressEditContract.Presenter> implements TakePhoto.TakeResultListener {

    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.id_name)
    ClearEditText id_name;
    @BindView(R.id.id_number)
    ClearEditText id_card;
    @BindView(R.id.id_age)
    TextView id_age;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.tv_relation)
    TextView tv_relation;
    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    @BindView(R.id.province_recyclerview)
    RecyclerView province_recyclerview;
    @BindView(R.id.layout_screening)
    LinearLayout layoutScreening;
    @BindView(R.id.layout_relation)
    LinearLayout layout_relation;

    /**
     * All four are filled by FamilyMemberAddComponent in initViews.
     */
    CropOptions cropOptions;
    TakePhoto takePhoto;
    RxPermissions rxPermissions;
    RelationAdapter relationAdapter;

    /**
     * Local path of the chosen avatar; it stays null when no picture was picked, and save passes
     * it on as it is.
     */
    private String imagePath;
    /**
     * Set only by a tap in the relation list; save refuses to go on while it is null.
     */
    private RelationEntity selectedRelation;

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_family_member_add;
    }

    @Override
    protected void initViews() {
        // Must run before initListeners, which dereferences relationAdapter, and before any click
        // that uses rxPermissions or takePhoto.
        FamilyMemberAddComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new FamilyMemberAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "添加家庭成员");
        RecyclerViewHelper.initRecyclerViewV(this, province_recyclerview, true, relationAdapter);
        relationAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                relationAdapter.setSelectedPosition(position);
                // The entity is kept rather than the position, because save needs its id and the
                // label needs its dicName.
                selectedRelation = relationAdapter.getItem(position);
                tv_relation.setText(selectedRelation.getDicName());
                // Hides the overlay holding the list as soon as a relation is chosen.
                layoutScreening.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // The only presenter call at start-up, made with an empty string argument.
        presenter.loadAddress("");
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @OnClick({R.id.user_img, R.id.tv_relation, R.id.layout_screening, R.id.save})
    public void onClickview(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                // Both permissions are requested together. The emitted Boolean is true only when
                // all are granted, so a single denial leaves the avatar unchanged and shows no
                // message.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // The file is named after the current time in milliseconds
                                    // inside the image directory, so each pick writes a new file
                                    // instead of overwriting the last.
                                    File photoFile = new File(PathUtils.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");
                                    // Creates the directory if it is missing so the cropped output
                                    // can be written; the return value is not checked.
                                    photoFile.getParentFile().mkdirs();
                                    // The cropped image goes to photoFile. The outcome arrives
                                    // through takeSuccess, takeFail or takeCancel once
                                    // onActivityResult relays it.
                                    takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(photoFile), cropOptions);
                                }
                            }
                        });
                break;
            case R.id.tv_relation:
                layoutScreening.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_screening:
                // A tap on the overlay itself closes it without changing the selected relation.
                layoutScreening.setVisibility(View.GONE);
                break;
            case R.id.save:
                // The checks run in the order name, ID card, relation, and the first missing one
                // shows its message and stops. Age and avatar are optional.
                if (TextUtils.isEmpty(id_name.getText())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(id_card.getText())) {
                    showToast("请输入身份证号");
                    return;
                }
                if (selectedRelation == null) {
                    showToast("请选择关系");
                    return;
                }
                // Gender is sent as "1" when man is checked and "2" otherwise, so with neither
                // button checked the member is saved as "2".
                presenter.saveAddress(imagePath, id_name.getText().toString(), id_card.getText().toString(),
                        id_age.getText().toString(), man.isChecked() ? "1" : "2", selectedRelation.getId());
                break;
        }
    }

    public void showRelations(List<RelationEntity> relations) {
        relationAdapter.updateItems(relations);
    }

    /**
     * "onsuccess" closes the screen with RESULT_OK.
     */
    public void notifyResult(String result, String tag) {
        // Any other result string, including null, leaves the form open; tag is never read.
        if ("onsuccess".equals(result)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path, not a compressed copy, is both stored for saving and shown in the
        // avatar view.
        imagePath = result.getImage().getOriginalPath();
        ImageLoader.load(Glide.with(this), user_img, imagePath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The helper's message is shown as it is, and any earlier avatar and imagePath stay.
        showToast(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo helper; without this call the gallery pick and crop
        // would never reach takeSuccess.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }
}
