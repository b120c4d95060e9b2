/*
 * Shows one doctor's profile page. The doctor id comes from the "doctordetail_key" intent extra,
 * and the injected presenter loads that doctor and calls back showDoctor, showError, showLoading
 * or showEmpty. The doctor field stays null until showDoctor runs, so the hospital, appointment
 * and share actions return early until then. The follow button toggles between
 * presenter.followDoctor and unfollowDoctor based on isCollected, which only updateCollectState
 * writes. Sharing sends a download link with this id to WeChat, WeChat Moments, QQ or Qzone.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.PathUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.WeChatShare;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.model.PlaceholderModel;
import com.zaldator.healthy.model.ValueHolders;
import com.zaldator.healthy.widget.ExpandableTextView;
import com.zaldator.healthy.widget.WaveView;
import com.zaldator.healthy.widget.dialog.PopupHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import rx.functions.Action1;

public class DoctorDetailActivity extends BaseActivity<DoctorDetailPresenter> implements DoctorHomeView {
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.share_btn)
    Button shareBtn;
    @BindView(R.id.collect_btn)
    Button collectBtn;
    @BindView(R.id.doctor_content)
    RelativeLayout doctor_content;
    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_hospital)
    TextView doctorHospital;
    @BindView(R.id.doctor_job)
    TextView doctorJob;
    @BindView(R.id.doctor_section)
    TextView doctorSection;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.waveview)
    WaveView waveView;
    @BindView(R.id.fl_love_layout)
    FrameLayout flLoveLayout;
    @BindView(R.id.tv_doctor_desc)
    ExpandableTextView tv_doctor_desc;
    @BindView(R.id.tv_doctor_goodat)
    ExpandableTextView tv_doctor_goodat;
    @BindView(R.id.tv_doctor_title_dec)
    ExpandableTextView tv_doctor_title_dec;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.doctor_title_image)
    CircleImageView doctorTitleImage;

    private String doctorId;
    /**
     * Mirrors the follow button's look; decides whether the next tap follows or unfollows.
     */
    private boolean isCollected;
    /**
     * Null until the presenter delivers the doctor; every reader of doctor details must check it
     * first.
     */
    private  Doctor doctor;
    IWXAPI wxApi;
    Tencent tencent;
    RxBus rxBus;

    @Override
    protected void setStatusBar() {
        // From API 21 the status bar is made translucent so the collapsing header draws beneath
        // it; older versions keep the base behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            super.setStatusBar();
        }


    }

    @Override
    protected void refresh(boolean isReload) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctordetail;
    }

    @Override
    protected void initData() {

        // The collapsing toolbar's own title is always blanked; only tvTitle, filled with the
        // doctor's name in showDoctor, is shown, and only while fully collapsed.
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state == AppBarStateChangeListener.State.EXPANDED){
                    collapsingToolbar.setTitle("");
                    tvTitle.setVisibility(View.GONE);
                } else if(state == AppBarStateChangeListener.State.COLLAPSED){
                    //折叠状态
                    collapsingToolbar.setTitle("");
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    collapsingToolbar.setTitle("");
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });

        // One params object is created here and reused on every wave frame rather than allocating
        // per frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        waveView.setOnWaveAnimationListener(new WaveView.WaveAnimationListener() {
            @Override
            public void onWave(float mTranslateX, float mTransLateY) {
                // The cast binds before the division, so a translate of 15.7 becomes 15 and then a
                // top margin of 7.
                layoutParams.setMargins(0, (int) mTransLateY / 2, 0, 0);
                doctor_content.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void initListeners() {
        initToolbar();
        // Without an id, the method returns before subscribing or loading, leaving the page
        // unfilled.
        doctorId = getIntent().getStringExtra("doctordetail_key");
        if (StringUtils.isEmpty(doctorId)) {
            return;
        }

        //订阅事件
        presenter.subscribeEvent(PlaceholderModel.class, new Action1<PlaceholderModel>() {
            @Override
            public void call(PlaceholderModel pm) {
                presenter.loadDoctor(doctorId);
            }
        });

        presenter.loadDoctor(doctorId);
    }

    private void initToolbar() {
        // Turns off the collapsing layout's built-in title so the toolbar title from the string
        // resource is used.
        collapsingToolbar.setTitleEnabled(false);
        initToolbar(toobar, false, R.string.doctorhome_detail);
    }

    @Override
    protected void initViews() {
        // Builds the Dagger component with this activity in the module and injects the presenter
        // and other injected fields.
        DaggerDoctorDetailComponent.builder().setAppComponent(getAppComponent()).setModule(new DoctorDetailModule(this)).build().inject(this);
    }

    @OnClick({R.id.ivBack, R.id.share_btn, R.id.ll_hospital_home, R.id.collect_btn, R.id.ll_appointment })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.share_btn:
                showShareDialog();
                break;
            case R.id.ll_hospital_home://医院首页
                if (doctor == null) {
                    return;
                }
                HospitalHomeActivity.start(this, doctor.getHospId());
                break;

            case R.id.collect_btn://收藏
                // Stops here when checkLogin returns false; the follow state is left unchanged.
                if (!checkLogin()) {
                    return;
                }

                if (isCollected) {
                    presenter.unfollowDoctor(doctorId);
                } else {
                    presenter.followDoctor(doctorId);
                }

                break;
            case R.id.ll_appointment: //预约
                if (doctor == null) {
                    return;
                }
                // Hands the doctor, department and hospital ids to DoctorHomeActivity, then
                // finishes this page so it leaves the back stack.
                RequestSchedule requestVo = new RequestSchedule();
                requestVo.setDoctorId(doctorId);
                requestVo.setDeptId(doctor.getDeptId());
                requestVo.setHospId(doctor.getHospId());
                DoctorHomeActivity.start(this, requestVo);
                finish();
                break;
        }
    }

    private void showShareDialog() {
        View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_item_share, null);
        // The popup is shown at the bottom of main_content; the final reference lets the click
        // listener dismiss it.
        final PopupHelper popupHelper = new PopupHelper(this).build().showBottom(main_content, shareView);
        popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int id) {
                // Taps before the doctor loads do nothing and leave the popup open.
                if (doctor == null) {
                    return;
                }

                switch (id) {
                    case R.id.share_friend://分享到朋友圈

                        // The share calls need no null check of their own because the guard above
                        // runs first.
                        shareToMoments();

                        popupHelper.dismiss();
                        break;
                    case R.id.share_wx://分享到微信好友
                        shareToWeChat();
                        popupHelper.dismiss();
                        break;
                    case R.id.share_qq://分享到QQ
                        shareToQQ();
                        popupHelper.dismiss();
                        break;
                    case R.id.share_qzone://分享到QQ空间
                        shareToQzone();
                        popupHelper.dismiss();
                        break;
                    case R.id.share_cancel:
                        popupHelper.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Builds "name-department title", for example "A-B C"; callers must ensure doctor is non-null.
     */
    private String getShareTitle(){
        return doctor.getUserName() + "-" + doctor.getDeptName() + " " + doctor.getTitleName();
    }

    /**
     * 分享到微信好友
     */
    private void shareToWeChat(){
        // Without the WeChat app installed, only a toast is shown and nothing is sent.
        if (wxApi.isWXAppInstalled()) {
            // The trailing 1 is joined onto the format string before formatting, giving a fixed
            // type=1 after the base URL and doctor id.
            String url = String.format("%syunyi/download.html?id=%s&type=" + 1, UrlConfig.baseUrl, doctorId);
            WeChatShare.shareWebpageWithResource(wxApi, url, 0, R.mipmap.app_logo_icon, getShareTitle(), doctor.getDoctorDesc());
        } else {
            ToastUtils.showToast("还没安装微信客户端");
        }
    }

    /**
     * 分享到朋友圈
     */
    private void shareToMoments() {
        if (wxApi.isWXAppInstalled()) {
            String url = String.format("%syunyi/download.html?id=%s&type=" + 1, UrlConfig.baseUrl, doctorId);
            // Same as shareToWeChat except the third argument is 1 instead of 0.
            WeChatShare.shareWebpageWithResource(wxApi, url, 1, R.mipmap.app_logo_icon, getShareTitle(), doctor.getDoctorDesc());
        } else {
            ToastUtils.showToast("还没安装微信客户端");
        }
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ(){
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getShareTitle());
        params.putString("summary", doctor.getDoctorDesc());
        String url = String.format("%syunyi/download.html?id=%s&type=" + 1, UrlConfig.baseUrl, doctorId);
        params.putString("targetUrl", url);
        // QQ gets the full picture URL, which may be empty, while Qzone below substitutes a local
        // path.
        params.putString("imageUrl", doctor.getUserPic());
        params.putString("appName", getString(R.string.app_name));

        // Results of the share are ignored; all three callbacks are empty.
        IUiListener listener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }
            @Override
            public void onError(UiError e) {
            }
            @Override
            public void onCancel() {
            }
        };
        tencent.shareToQQ(this,params , listener);
    }

    /**
     * 分享到QQ空间
     */
    private void shareToQzone(){
        //分享QQ空间
        Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<String>();
        // Qzone takes a list of images; an empty picture falls back to the image directory path
        // from PathUtils.
        if(CheckUtils.isStringEmpty(doctor.getUserPic())) {
            imageUrls.add(PathUtils.getInstance().getImageDir().getPath());
        }else {
            imageUrls.add(doctor.getUserPic());
        }
        params.putInt("req_type", 1);
        params.putString("title", getShareTitle());
        params.putString("summary", doctor.getDoctorDesc());
        String url = String.format("%syunyi/download.html?id=%s&type=" + 1, UrlConfig.baseUrl, doctorId);
        params.putString("targetUrl", url);
        params.putStringArrayList("imageUrl", imageUrls);
        IUiListener listener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }
            @Override
            public void onError(UiError e) {
            }
            @Override
            public void onCancel() {
            }
        };
        tencent.shareToQzone(this,params , listener);


    }

    /**
     * Starts the page with the id under the same extra key that initListeners reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctordetail_key", id);
        context.startActivity(intent);
    }

    @Override
    public void showDoctor(Doctor doctor) {
        // Stored first so click and share handlers can use it after this call.
        this.doctor = doctor;

        tvTitle.setText(doctor.getUserName());
        // The header name goes through IdCardUtils.truncate with a limit of 12, while the
        // collapsed title shows the full name.
        doctorName.setText(IdCardUtils.truncate(doctor.getUserName(), 12));
        doctorHospital.setText(doctor.getHospName());
        doctorJob.setText(doctor.getTitleName());
        doctorSection.setText(doctor.getDeptName());
        // Each text is prefixed with two ideographic spaces as an indent, with placeholder text
        // when the field is empty.
        tv_doctor_desc.setText("　　" + (StringUtils.isEmpty(doctor.getDoctorDesc()) ? "暂无简介" : doctor.getDoctorDesc()));
        tv_doctor_goodat.setText("　　" + (StringUtils.isEmpty(doctor.getGoodAt()) ? "暂无" : doctor.getGoodAt()));
        tv_doctor_title_dec.setText("　　" + (StringUtils.isEmpty(doctor.getTitleDesc()) ? "暂无" : doctor.getTitleDesc()));

        // Writing "1".equals is null-safe; any value other than "1", null included, uses the
        // default_doctor_women image on error.
        if ("1".equals(doctor.getUserSex())) {
            Glide.with(this).load(doctor.getUserSmallPic()).error(R.mipmap.default_doctor_men).into(doctorImage);
            Glide.with(this).load(doctor.getUserSmallPic()).error(R.mipmap.default_doctor_men).into(doctorTitleImage);
        } else {
            Glide.with(this).load(doctor.getUserSmallPic()).error(R.mipmap.default_doctor_women).into(doctorImage);
            Glide.with(this).load(doctor.getUserSmallPic()).error(R.mipmap.default_doctor_women).into(doctorTitleImage);
        }

        //当前收藏状态

        updateCollectState(doctor.getIsAttention() != 0);
    }

    @Override
    public void showError(int code, String msg) {

        // Code 0 sends the user to the login screen; other codes show the message in a red
        // snackbar anchored to the follow button.
        if(code==0){
            LoginActivity.launch(this);
        }else {
            SnackbarUtils.showColoredSnackbar(collectBtn, msg, R.color.color_red, R.color.white);
        }
    }

    @Override
    public void showLoading(boolean flag) {

        // Shows a success toast, applies flag to the button and posts a TitleCount for this doctor
        // with 1.
        ToastUtils.showToast("收藏成功");
        updateCollectState(flag);
        rxBus.post(new ValueHolders.TitleCount(doctorId,1));
    }

    @Override
    public void showEmpty(boolean flag) {
        // Like showLoading but with a different toast and a count value of 0.
        ToastUtils.showToast("取消成功");
        updateCollectState(flag);
        rxBus.post(new ValueHolders.TitleCount(doctorId,0));
    }

    private void updateCollectState(boolean flag) {
        isCollected = flag;
        collectBtn.setBackgroundResource(flag ? R.mipmap.collect_press : R.mipmap.collect_default_white);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the presenter after the base teardown so the event subscription stops
        // reloading a destroyed page.
        presenter.unregister();
    }
}
