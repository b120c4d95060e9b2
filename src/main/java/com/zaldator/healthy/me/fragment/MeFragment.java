/*
 * Drives the profile screen: a Butter Knife–bound fragment whose presenter is injected through a
 * Dagger component, and that presenter calls back into showLoginUser to fill the header. initView
 * builds the component and injects the presenter, initData prepares the toolbar and status bar,
 * and loadData asks the presenter to sync user info, so injection has to happen before loading.
 * Taps on the entries arrive at onViewClicked, which checks login and, for several entries,
 * whether the user has an ID card number, before starting the target activity. The options menu
 * holds a settings item that opens settings with the current user id.
 */
package com.zaldator.healthy.me.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.setting.SettingActivity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.collect.activity.CollectActivity;
import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberActivity;
import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivity;
import com.zaldator.healthy.homedoctor.activity.MyServiceActivity;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;
import com.zaldator.healthy.me.MyBookRegActivity;
import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.me.component.MeComponentImpl;
import com.zaldator.healthy.me.di.MeModule;
import com.zaldator.healthy.me.presenter.UserInfoSyncPresenter;
import com.zaldator.healthy.me.view.LoginUserView;
import com.zaldator.healthy.report.activity.ReportActivity;

/**
 * Acts as the LoginUserView the presenter renders into; the generic argument is the presenter type
 * that the base fragment holds in its presenter field.
 */
public class MeFragment extends BaseFragment<UserInfoSyncPresenter> implements LoginUserView {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.user_pic)
    ImageView userPic;
    @BindView(R.id.p_username)
    TextView pUsername;
    @BindView(R.id.edit_info)
    LinearLayout editInfo;
    @BindView(R.id.book_reg)
    TextView bookReg;
    @BindView(R.id.of_patient)
    TextView ofPatient;
    @BindView(R.id.health_file)
    TextView healthFile;
    @BindView(R.id.my_reports)
    TextView myReports;
    @BindView(R.id.my_favorite)
    TextView myFavorite;
    @BindView(R.id.user_sex_age)
    TextView userSexAge;
    @BindView(R.id.appointment)
    TextView appointment;
    @BindView(R.id.tv_vaccination)
    TextView tv_vaccination;
    @BindView(R.id.serve)
    TextView serve;
    @BindView(R.id.family)
    TextView family;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.doctor_team)
    TextView doctorTeam;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Last user handed to showLoginUser, kept after the header views are filled.
     */
    LoginUser loginUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // MeModule receives this fragment as the view, and inject fills the presenter field that
        // loadData later calls; this step must run before loadData or presenter is still null.
        MeComponentImpl.builder()
                .appComponent(getAppComponent())
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // Without this flag the framework never calls onCreateOptionsMenu for this fragment, so
        // the settings item would not appear.
        setHasOptionsMenu(true);
        setupToolbar(toobar, false, "");
        StatusBarUtil.setTranslucentStatus(getActivity());
        // After the status bar is made translucent, StatusBarUtil gives the toolbar padding so it
        // is placed relative to the status bar.
        StatusBarUtil.setStatusBarPadding(getActivity(), toobar);
        getAppComponent().getLoginUser();
    }

    @Override
    public void initListener() {
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already in the menu before inflating, so only this fragment's settings
        // entry shows and repeated calls do not stack duplicates.
        menu.clear();
        inflater.inflate(R.menu.menu_navi_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the settings tap; any other item falls through to the base
        // handling.
        if (R.id.nav_setting == item.getItemId()) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            // The settings screen receives the logged-in user's id under the "userId" extra.
            intent.putExtra("userId", getAppComponent().getLoginUser().getId());
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void loadData(boolean holdState) {
        // Each load is delegated to the presenter, which reports back through showLoginUser.
        presenter.syncUserInfo();
    }

    @OnClick({R.id.p_username, R.id.book_reg, R.id.of_patient, R.id.health_file,
            R.id.my_reports, R.id.my_favorite, R.id.appointment, R.id.tv_vaccination,
            R.id.serve, R.id.family, R.id.address, R.id.sign, R.id.doctor_team})
    public void onViewClicked(View view) {
        // Cases follow one pattern: return early when a check fails, otherwise start the screen
        // for the tapped entry.
        switch (view.getId()) {
            case R.id.p_username:
                // When checkLogin returns false, the tap ends here with no navigation; what
                // checkLogin shows the user is up to the host activity.
                if (!((BaseActivity) getActivity()).checkLogin()) {
                    return;
                }
                PersonalInformationActivity.start(getContext());
                break;
            case R.id.book_reg:
                if (!((BaseActivity) getActivity()).checkLogin()) {
                    return;
                }
                MyBookRegActivity.start(getContext());
                break;
            case R.id.of_patient:
                if (!((BaseActivity) getActivity()).checkLogin()) {
                    return;
                }
                OfPatientActivity.start(getContext());
                break;
            case R.id.health_file:
                // This case casts the host to MainActivity rather than BaseActivity, so the
                // fragment must be hosted by MainActivity. It applies the same ID-card check as
                // loadMoreEnd but opens the personal-info editor on success.
                if (((MainActivity) getActivity()).checkLogin()) {
                    if (StringUtils.isEmpty(getAppComponent().getLoginUser().getIdCard())) {
                        ToastUtils.showToast("请完善个人信息");
                        PersonalInformationActivity.startWithTitle(getActivity()
                                , getString(R.string.per_perfect_health_tip));
                    } else {
                        ChangePersonInfoActivity.start(getActivity());
                    }
                }
                break;
            case R.id.my_reports:
                if (!((BaseActivity) getActivity()).checkLogin()) {
                    return;
                }
                ReportActivity.start(getActivity());
                break;
            case R.id.my_favorite:
                if (!((BaseActivity) getActivity()).checkLogin()) {
                    return;
                }
                CollectActivity.start(getContext());
                break;
            case R.id.tv_vaccination:
                // The configured URL template holds the placeholder "USERID", which is replaced
                // with the current user id before the browser screen opens with a fixed title.
                BrowserActivity.start(getActivity(), UrlConfig.physiqueTestUrl.replace("USERID", getAppComponent().getLoginUser().getId())
                        , "中医体质辨识个人中心");
                break;
            case R.id.serve:
                // The five entries from here on share loadMoreEnd as their gate.
                if (!loadMoreEnd()) return;
                MyServiceActivity.start(getContext());
                break;
            case R.id.family:
                if (!loadMoreEnd()) return;
                FamilyMemberActivity.start(getContext());
                break;
            case R.id.address:
                if (!loadMoreEnd()) return;
                AddressManageActivity.start(getContext());
                break;
            case R.id.sign:
                if (!loadMoreEnd()) return;
                MySignActivity.start(getContext());
                break;
            case R.id.doctor_team:
                if (!loadMoreEnd()) return;
                MyDoctorTeamActivity.start(getContext());
                break;
        }
    }

    /**
     * Returns true only when the user is logged in and has a non-empty ID card number. A missing
     * number shows a toast asking the user to complete their personal information, opens the
     * personal information screen with a prompt title, and returns false, so the caller stops.
     */
    public boolean loadMoreEnd() {
        if (!((BaseActivity) getActivity()).checkLogin()) {
            return false;
        } else {
            if (StringUtils.isEmpty(getAppComponent().getLoginUser().getIdCard())) {
                ToastUtils.showToast("请完善个人信息");
                PersonalInformationActivity.startWithTitle(getActivity()
                        , getString(R.string.per_perfect_health_tip));
                return false;
            }
            return true;
        }
    }

    @Override
    public void showLoginUser(LoginUser loginUser) {
        // Stored before the views are updated, so the field holds the newest user even if a later
        // step throws.
        this.loginUser = loginUser;
        // The user name is shortened by IdCardUtils.ellipsize with a limit of 12 before display.
        pUsername.setText(IdCardUtils.ellipsize(loginUser.getUserName(), 12));
        String sexStr = "";
        // Sex code 1 gives the male label and male placeholder avatar. Code 2 gives the female
        // label. Any other code leaves the label empty but still uses the female placeholder,
        // because the else branch picks the avatar for every non-1 value.
        if (1 == loginUser.getUserSex()) {
            sexStr = "男";
            ImageLoader.load(getGlideRequestManager(), userPic, loginUser.getUserSmallPic()
                    , R.mipmap.user_avatar_man);
        } else {
            if (2 == loginUser.getUserSex())
                sexStr = "女";
            ImageLoader.load(getGlideRequestManager(), userPic, loginUser.getUserSmallPic()
                    , R.mipmap.user_avatar_female);
        }
        // The age part is added only when an ID card number exists: the birth date read from the
        // card is passed to TimeUtils.describeElapsed with a "yyyy-MM-dd" pattern. The label and
        // that result are joined by two spaces, so code 2 gives the female label, two spaces, then
        // the elapsed text.
        if (!TextUtils.isEmpty(loginUser.getIdCard())) {
            userSexAge.setText(String.format("%s  %s", sexStr, TimeUtils.describeElapsed(
                    Base64Utils.extractBirthDate(loginUser.getIdCard()), "yyyy-MM-dd")));
        } else
            userSexAge.setText(sexStr);
    }
}
