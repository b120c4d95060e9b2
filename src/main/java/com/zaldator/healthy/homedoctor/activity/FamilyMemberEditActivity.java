/*
 * Form for editing an existing family member, filled from the entity passed in the intent.
 * Injection in initViews supplies the presenter and helpers before initListeners. initData then
 * copies the member into the fields and seeds imagePath and relationId, which later picks
 * overwrite. Relation choices are requested for the ID card at start and again after each
 * non-empty ID-card edit. Save sends the member's userId with the current fields, and the
 * presenter answers through showUnbindResult to close or showBindResult to stay.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.contract.TeamRelationContract;
import com.zaldator.healthy.homedoctor.di.FamilyMemberEditModule;
import com.zaldator.healthy.homedoctor.injection.FamilyMemberEditComponent;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * Edits the family member passed under "param_member": avatar, name, ID card, age, gender and
 * relation. FamilyMemberEditPresenter2 saves the member; its result closes the screen.
 */
public class FamilyMemberEditActivity extends BaseActivity<TeamRelationContract.Presenter>
        implements TeamRelationContract.View2, TakePhoto.TakeResultListener {

    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.id_name)
    ClearEditText id_name;
    @BindView(R.id.id_number)
    ClearEditText id_number;
    @BindView(R.id.id_age)
    ClearEditText id_age;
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
     * All four are filled by FamilyMemberEditComponent in initViews.
     */
    CropOptions cropOptions;
    TakePhoto takePhoto;
    RxPermissions rxPermissions;
    RelationAdapter relationAdapter;

    /**
     * The member being edited; save reads its userId, so it relies on initData having set this.
     */
    private FamilyMemberEntity member;
    /**
     * Starts as the member's stored image URL, so saving without a new pick sends that URL back; a
     * crop result replaces it with a local file path.
     */
    private String imagePath;
    /**
     * Starts as the member's stored relation and changes only when a list item is tapped.
     */
    private String relationId;

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_family_member_edit;
    }

    @Override
    protected void initViews() {
        // Must run before initListeners, which dereferences relationAdapter.
        FamilyMemberEditComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new FamilyMemberEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "编辑家庭成员");
        RecyclerViewHelper.initRecyclerViewV(this, province_recyclerview, true, relationAdapter);
        relationAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                relationAdapter.setSelectedPosition(position);
                RelationEntity relation = relationAdapter.getItem(position);
                relationId = relation.getId();
                tv_relation.setText(relation.getDicName());
                layoutScreening.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        member = getIntent().getParcelableExtra("param_member");
        // With no member in the intent the screen closes at once, because save needs
        // member.userId.
        if (member == null) {
            finish();
            return;
        }
        id_name.setText(member.name);
        id_number.setText(member.idCard);
        id_age.setText(member.age);
        // Exactly one button ends up checked: sex "1" checks man, and any other value, null
        // included, checks female.
        man.setChecked("1".equals(member.sex));
        female.setChecked(!"1".equals(member.sex));
        tv_relation.setText(member.dicName);
        relationId = member.relation;
        imagePath = member.imgUrl;
        // R.mipmap.user_avatar_man is passed as the default picture for this load.
        ImageLoader.load(Glide.with(this), userImg, member.imgUrl, R.mipmap.user_avatar_man);
        // Loads the relation choices for the member's ID card.
        presenter.unbindRelation(member.idCard);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @OnTextChanged(value = R.id.id_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Each non-empty change asks for the relation choices again. Typing an 18-digit number one
        // key at a time sends 18 requests, and clearing the field sends none.
        if (!TextUtils.isEmpty(s)) {
            presenter.unbindRelation(s.toString());
        }
    }

    @OnClick({R.id.tv_relation, R.id.layout_head, R.id.layout_screening, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_head:
                // Same permission and crop flow as the add screen, but started from the whole
                // header row rather than the image.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    File photoFile = new File(PathUtils.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");
                                    photoFile.getParentFile().mkdirs();
                                    takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(photoFile), cropOptions);
                                }
                            }
                        });
                break;
            case R.id.tv_relation:
                layoutScreening.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_screening:
                layoutScreening.setVisibility(View.GONE);
                break;
            case R.id.btn_save:
                // Only the name is checked. ID card, age and relation are sent as they stand, with
                // relationId possibly still the member's original.
                if (TextUtils.isEmpty(id_name.getText())) {
                    showToast("请输入姓名");
                    return;
                }
                // Gender is sent as "1" when man is checked and "2" otherwise.
                presenter.bindRelation(member.userId, imagePath, id_name.getText().toString(), id_number.getText().toString(),
                        id_age.getText().toString(), man.isChecked() ? "1" : "2", relationId);
                break;
        }
    }

    @Override
    public void showRelations(List<RelationEntity> relationEntities) {
        relationAdapter.updateItems(relationEntities);
    }

    /**
     * The presenter's failure path: the message is shown and the form stays open.
     */
    @Override
    public void showBindResult(String relationId, String relationName) {
        // relationName carries the text to show; relationId is not read.
        showToast(relationName);
    }

    /**
     * The presenter's success path: the message is shown and the screen closes with RESULT_OK.
     */
    @Override
    public void showUnbindResult(String relationId, String relationName) {
        showToast(relationName);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The new local path replaces the member's stored URL for the next save and is shown
        // straight away.
        imagePath = result.getImage().getOriginalPath();
        ImageLoader.load(Glide.with(this), userImg, imagePath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The helper's message is shown as it is, and the previous avatar stays.
        showToast(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo helper; without this call the pick and crop from the
        // header would never report back.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }
}
