/*
 * Runs the home screen: a toolbar with the city label and search box, a rotating banner, a flow of
 * tags, a list of hot consults and a row of service shortcuts. The presenter fills these through
 * the HomeDataView callbacks showBanners, showTags, setData and showSignStatus, after loadData
 * asks it for tags, list data and view setup. The city label comes first from the JSON saved under
 * "city_key", then from a one-shot Baidu location fix. When the fix names another city, a dialog
 * offers to switch and save it under that same key. Event subscriptions keep the label and
 * location current until onDestroyView ends them and stops the location client.
 */
package com.zaldator.healthy.fragment.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.SwipeRefreshUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.hospital.lists.HospitalListActivity;
import com.zaldator.healthy.activity.hospital.lists.RelationHospitalListActivity;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.baidu.utils.LocationHelper;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.home.TagsBean;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.di.component.DaggerHomeComponent;
import com.zaldator.healthy.di.module.HomeModule;
import com.zaldator.healthy.model.CountHolder;
import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity;
import com.zaldator.healthy.healthconsult.ui.activity.ConsultListActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.search.SearchActivity;
import com.zaldator.healthy.signs.ui.activity.HealthManagerActivity;
import com.zaldator.healthy.vaccination.ui.activity.VaccinationManageActivity;
import com.zaldator.healthy.widget.EditTextWithClearBtn;
import com.zaldator.healthy.widget.banner.BannerItem;
import com.zaldator.healthy.widget.banner.BannerView;
import com.zaldator.healthy.widget.dialog.PopupHelper;
import com.zaldator.healthy.widget.flowlayout.FlowLayout;
import com.zaldator.healthy.widget.flowlayout.TagAdapter;
import com.zaldator.healthy.widget.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.Observable;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeView> implements HomeDataView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.rightImage)
    ImageView rightImage;
    @BindView(R.id.search)
    EditTextWithClearBtn search;

    @BindView(R.id.banner)
    BannerView bannerView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tags_layout)
    TagFlowLayout mTagsLayout;
    @BindView(R.id.ll_appointment)
    LinearLayout llAppointment;
    @BindView(R.id.ll_healthrecord)
    LinearLayout llHealthrecord;
    @BindView(R.id.ll_homedoctor)
    LinearLayout ll_homedoctor;
    @BindView(R.id.ll_health_consultation)
    LinearLayout ll_health_consultation;
    /**
     * Shows the current city name, and the location listener compares each fix against its text.
     * It also anchors the failure snackbars.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_signsmanage)
    LinearLayout ll_signsmanage;
    @BindView(R.id.ll_vaccinationmanage)
    LinearLayout ll_vaccinationmanage;
    /**
     * Shared user state: its ID card decides which shortcut screen opens, its id goes into news
     * URLs, and the first city prompt writes its latitude and longitude.
     */
    @Inject
    LoginUser loginUser;

    /**
     * Holds the hot consult list and the "查看更多" footer; showHotConsults replaces its items.
     */
    @Inject
    com.dl7.recycler.adapter.BaseQuickAdapter recyclerAdapter;
    @Inject
    BaiduLocationService locationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Fields marked @Inject stay null until this injection runs, and initData,
        // setupRecyclerView and the location listener all use them.
        DaggerHomeComponent.builder()
                .setAppComponent(getAppComponent())
                .setHomeModule(new HomeModule(this))
                .build()
                .inject(HomeFragment.this);
    }

    @Override
    public void initData() {
        // initLocation runs before subscribeEvents, so the saved city is already on the label
        // before any city-change event can overwrite it.
        setHasOptionsMenu(true);
        initToolbar();
        initLocation();
        setupRecyclerView();
        subscribeEvents();
    }

    private void subscribeEvents() {
        // A CityVo event only relabels the toolbar; persisting the city under "city_key" is left
        // to whoever posts it.
        presenter.subscribe(CityVo.class, new Action1() {
            @Override
            public void call(Object o) {
                onCityChanged((CityVo) o);
            }

            public void onCityChanged(CityVo cityVo) {
                tv_right.setText(cityVo.getName());
            }
        });

        // A CountHolder event carries the network state and restarts location on reconnect,
        // because the listener stops the client after every fix, failed or not.
        presenter.subscribe(CountHolder.class, new Action1() {
            @Override
            public void call(Object o) {
                onNetworkChanged((CountHolder) o);
            }

            /**
             * 监听网络广播
             */
            public void onNetworkChanged(CountHolder networkStatus) {
                // A count of zero means the connection is down, and only a toast is shown; any
                // other count is treated as reconnected.
                if (networkStatus.getCount() != 0) {
                    ToastUtils.showToast("网络重新连接");
                    LocationHelper.startLocation(locationClient, 1, locationListener);
                } else {
                    ToastUtils.showToast("网络中断，请检查您的网络状态");
                }
            }
        });
    }

    /**
     * 地图定位
     */
    private void initLocation() {
        // 0.6 matches the value the scroll listener gives the search box at scrollY 0 (0.6 + 0).
        search.setAlpha(0.6f);
        // Restores the last chosen city. If nothing usable was saved, cityVo is null and the label
        // keeps its layout text until a fix or event arrives.
        CityVo cityVo = JsonUtils.fromJson(SpUtils.get(mContext,
                "city_key"), CityVo.class);
        if (cityVo != null) {
            tv_right.setText(cityVo.getName());
        }

        LocationHelper.startLocation(locationClient, 1, locationListener);
    }

    //百度定位监听
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            com.orhanobut.logger.Logger.d(TAG + "location :" + (bdLocation == null ? "null" : bdLocation.getLocType() + " getCity: " + bdLocation.getCity()) + " : " + tv_right.getText().toString());

            // A null fix, a server error or an empty city all count as failure; the nested checks
            // pick the snackbar text by type, with a generic message for every other case.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError ||
                    !StringUtils.isNotEmpty(bdLocation.getCity())) {
                if (bdLocation != null && bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    SnackbarUtils.showColoredSnackbar(tv_right, "网络不同导致定位失败，请检查网络是否通畅", R.color.color_red, R.color.white);
                } else if (bdLocation != null && bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    com.orhanobut.logger.Logger.e("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                    SnackbarUtils.showColoredSnackbar(tv_right, "无法获取有效定位,请检查手机是否开启定位", R.color.color_red, R.color.white);
                } else {
                    SnackbarUtils.showColoredSnackbar(tv_right, "获取你的位置失败", R.color.color_red, R.color.white);
                }
            } else {
                // The label text is the comparison base. A saved or already accepted city equal to
                // the fix just gets rewritten, while a different one goes to the switch prompt.
                if (!StringUtils.isEquals(bdLocation.getCity(), tv_right.getText().toString())) {
                    // Routes the fix onto the Android main thread before the dialog is shown,
                    // because showCitySwitchDialog inflates views and shows a popup.
                    Observable.just(bdLocation).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            handleLocation((BDLocation) o);
                        }

                        public void handleLocation(BDLocation data) {
                            // AppConfig.citySwitchPrompted is set and never cleared here. So the switch
                            // prompt and the coordinate copy into loginUser happen at most once
                            // while it stays true, even if the user cancels.
                            if (!AppConfig.citySwitchPrompted) {
                                AppConfig.citySwitchPrompted = true;
                                loginUser.latitude = bdLocation.getLatitude();
                                loginUser.longitude = bdLocation.getLongitude();
                                showCitySwitchDialog(bdLocation);
                            }
                        }
                    });
                } else {
                    tv_right.setText(bdLocation.getCity());
                }
            }

            // Runs on both the failure and the success paths, so a later fix needs a new
            // startLocation call, such as the one made on network reconnect.
            LocationHelper.stopLocation(locationClient, locationListener);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * 初始化推荐内容
     */
    private void setupRecyclerView() {
        // The list sits inside mNestedScrollView, so its own nested scrolling is turned off and
        // the outer scroll view, which drives the toolbar fade, takes the scroll.
        recyclerview.setHasFixedSize(false);
        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerview, true, recyclerAdapter);

        // The footer is built in code. Its vertical padding is 10dp converted to pixels, and its
        // horizontal padding reuses the view's left and right positions, which are 0 before
        // layout.
        TextView footerView = new TextView(mContext);
        footerView.setText("查看更多");
        footerView.setTextSize(12);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(footerView.getLeft(), DensityUtil.dip2px(getContext(), 10), footerView.getRight(), DensityUtil.dip2px(getContext(), 10));
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerAdapter.addFooterView(footerView);

        recyclerAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Footer clicks go to the footer's own listener below, so this position indexes
                // the consult items.
                HotConsult item = (HotConsult) recyclerAdapter.getItem(position);
                // "USERID" must be replaced before "ID", otherwise the "ID" inside "USERID" would
                // be rewritten first. For example, user 42 and item "7" fill USERID with "42" and
                // ID with "7", and a logged-out user gets an empty USERID.
                BrowserActivity.start(mContext,
                        UrlConfig.newsDetailUrl.replace("USERID", loginUser.isLogin() ? loginUser.getId() + "" : "").replace("ID", item.getId()),
                        item.getTitle()
                );
            }
        });

        // Switches MainActivity to the second tab. It sets both the bottom tab and the pager to
        // index 1 (without animation) so the two stay in step, and it needs the host to be
        // MainActivity.
        footerView.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) getActivity();
            activity.getBottomTabView().selectTab(1);
            activity.getViewPager().setCurrentItem(1, false);
        });

    }

    @Override
    public void initListener() {
        search.setOnSearchClickListener(v -> {
            SearchActivity.start(getContext(), 0);
        });
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Each load, including pull-to-refresh, re-requests tags, list data and view setup from
        // the presenter, whose results come back through the show and set callbacks.
        presenter.loadTags();
        presenter.loadData(pullToRefresh);
        presenter.initView();
    }

    public void initToolbar() {
        setupToolbar(toobar, false, "");

        // The toolbar starts with alpha 0 so the banner shows through at the top. The scroll
        // listener replaces this color as soon as the view scrolls.
        toobar.setBackgroundColor(Color.argb(0, 251, 114, 153));
        rightImage.setVisibility(View.VISIBLE);
        StatusBarUtil.setTranslucent(getActivity());
        StatusBarUtil.setTranslucent(getActivity(), toobar);

        // 滚动变色
        float bannerHeight = getResources().getDimension(R.dimen.general_banner_height);
        final float actionBarHeight = getResources().getDimension(R.dimen.action_bar_default_height_material);

        mNestedScrollView.setNestedScrollingEnabled(true);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @SuppressLint("Range")
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade fraction is scrollY divided by (banner height minus action bar height).
                // With heights of 200 and 56, scrollY 72 gives 72/144 = 0.5; a negative scrollY is
                // floored to 0, and the result is capped at 1 once scrolled past 144.
                float alpha = ((actionBarHeight - bannerHeight) - scrollY) / (actionBarHeight - bannerHeight);
                alpha = Math.abs(1 - (Math.max(alpha, 0.0f)));
                if (alpha >= 1) {
                    alpha = 1;
                }

                // A fraction of 0.5 becomes (int) 127.5 = 127 alpha on a fixed blue.
                toobar.setBackgroundColor(Color.argb((int) (alpha * 255), 0, 153, 255));
                // The search box goes from 0.6 to 1.6 as the toolbar fades in. The Range lint
                // check is suppressed because this value can exceed 1.
                search.setAlpha((float) (0.6+alpha));
            }
        });
    }

    /**
     * 设置标签
     */
    public void setupTags(List<TagsBean> tags) {
        // Each tag is inflated from layout_tags_item without being attached, then added by the
        // flow layout itself.
        mTagsLayout.setAdapter(new TagAdapter<TagsBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TagsBean o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(
                        R.layout.layout_tags_item, parent, false
                );
                tv.setText(o.getTag_name());
                return tv;
            }
        });

        mTagsLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Indexes the same list passed to the adapter, so a tag's position in the layout
                // matches its TagsBean.
                TagsBean tagsBean = tags.get(position);
                RelationHospitalListActivity.start(mContext, tagsBean.getTag_id(), tagsBean.getTag_name());
                // Returning false leaves the tag click unconsumed after the hospital list opens.
                return false;
            }
        });
    }

    @Override
    public void setData(List<HotConsult> consults) {
        showHotConsults(consults);
    }

    @Override
    public void addData(List<HotConsult> consults) {

    }

    private void setBannerData(List<BannerItem> items) {
        bannerView.setInterval(5).setBanners(items);
    }

    @Override
    public void showBanners(List<BannerItem> items) {
        setBannerData(items);
    }

    @Override
    public void showTags(List<TagsBean> tags) {
        setupTags(tags);
    }

    public void showHotConsults(List<HotConsult> consults) {
        // Replaces the adapter's items instead of appending, since setData routes here and addData
        // does nothing.
        recyclerAdapter.updateItems(consults);
    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {
        recyclerAdapter.loadAbnormal();
    }

    /**
     * Shortcuts besides appointment, location and search check with MainActivity before opening,
     * and those checks need the host to be MainActivity.
     */
    @OnClick({R.id.ll_appointment, R.id.ll_healthrecord, R.id.ll_signsmanage, R.id.ll_homedoctor, R.id.ll_health_consultation, R.id.ll_right, R.id.ll_vaccinationmanage, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                LocationActivity.start(mContext);
                break;
            case R.id.search:
                SearchActivity.start(getContext(), 0);
                break;
            case R.id.ll_appointment:
                HospitalListActivity.start(mContext);
                break;
            case R.id.ll_healthrecord://健康档案
                // Health record, home doctor and vaccination follow the same rule: a login is
                // required, and an empty ID card sends the user to fill in personal info with a
                // tip text instead of the target screen.
                if (((MainActivity) getActivity()).checkLogin()) {
                    if (StringUtils.isEmpty(loginUser.getIdCard())) {
                        ToastUtils.showToast("请完善个人信息");
                        PersonalInformationActivity.startWithTitle(getActivity(),
                                getString(R.string.per_perfect_health_tip));
                    } else {
                        ChangePersonInfoActivity.start(getActivity());
                    }
                }
                break;
            case R.id.ll_homedoctor://家庭医生
                if (((MainActivity) getActivity()).checkLogin()) {
                    if (StringUtils.isEmpty(loginUser.getIdCard())) {
                        ToastUtils.showToast("请完善个人信息");
                        PersonalInformationActivity.startWithTitle(getActivity(),
                                getString(R.string.per_perfect_doctor_tip));
                    } else {
                        CommunityListActivity.start(getActivity());
                    }
                }
                break;
            case R.id.ll_health_consultation:
                // After the personal info check, the presenter's initData is asked to run, and the
                // consult decision is made later in showSignStatus.
                if (((MainActivity) getActivity()).checkPersonalInfo(R.string.per_perfect_health_consultation_tip)) {
                    presenter.initData();
                }
                break;
            case R.id.ll_signsmanage:
                if (((MainActivity) getActivity()).checkLoginAndInfo()) {
                    HealthManagerActivity.start(getActivity());
                }
                break;
            case R.id.ll_vaccinationmanage:
                if (((MainActivity) getActivity()).checkLogin()) {
                    if (StringUtils.isEmpty(loginUser.getIdCard())) {
                        ToastUtils.showToast("请完善个人信息");
                        PersonalInformationActivity.startWithTitle(getActivity(),
                                getString(R.string.per_perfect_health_tip));
                    } else {
                        VaccinationManageActivity.start(getActivity());
                    }
                }
                break;
        }
    }

    @Override
    public void stopRefresh() {
        // After the base stop, swipe refresh is enabled again so the user can pull to reload.
        super.stopRefresh();
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the CityVo and CountHolder subscriptions and stops location, since both callbacks
        // write to tv_right and would otherwise reach views after they are destroyed.
        presenter.unsubscribeAll();
        LocationHelper.stopLocation(locationClient, locationListener);
    }

    @Override
    public void showSignStatus(String isSign) {

        // Sign status decides the route: empty or "-1" shows a tip with a sign-up button, "0"
        // shows a pending tip only, and any other value opens the consult list.
        if (TextUtils.isEmpty(isSign) || "-1".equals(isSign)) {//"-1"：未签约，"0"：审核中
            //未签约弹窗提示
            showTipDialog("您还未签约\"家庭医生\"，签约之后才可查看\"健康档案\"!", true);
        } else if ("0".equals(isSign)) {
            showTipDialog("您的家庭医生签约待审核中!", false);
        } else {
            ConsultListActivity.start(getActivity());
        }

    }

    /**
     * The dialog can't be cancelled by back or an outside touch. It closes only through its
     * buttons, where "取消" just dismisses and "马上签约" appears only when isShowSignEstate is true.
     */
    public void showTipDialog(String msg, boolean isShowSignEstate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setCancelable(false);
        if (isShowSignEstate) {
            builder.setPositiveButton("马上签约", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    CommunityListActivity.start(getActivity());
                }
            });
        }
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 选择城市窗口
     */
    private void showCitySwitchDialog(BDLocation bdLocation) {
        // Inflated with no parent, so the popup helper owns the layout; the right button saves the
        // located city and the left only dismisses.
        PopupHelper popupHelper = new PopupHelper(mContext).build();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select, null);
        TextView cityTextView = (TextView) view.findViewById(R.id.dialog_title);
        cityTextView.setText("定位显示您当前在" + bdLocation.getCity() + "，是否切换城市");
        popupHelper.showCenter(getActivity(), view);
        popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int viewId) {
                switch (viewId) {
                    case R.id.dialog_right_btn://切换
                        tv_right.setText(bdLocation.getCity());
                        CityVo city = new CityVo();
                        city.setName(bdLocation.getCity());
                        // Writes the same "city_key" entry that initLocation reads, so the chosen
                        // city is restored on the next start. Only the name is stored in the
                        // CityVo.
                        SpUtils.put(mContext, "city_key", JsonUtils.toJson(city));

                        popupHelper.dismiss();
                        break;
                    case R.id.dialog_left_btn://取消
                        popupHelper.dismiss();
                        break;
                }
            }
        });
    }

}
