/*
 * Shows the signed-in user's masked name, gender and avatar above a tabbed pager of record
 * categories, with one HealthRecordTabFragment per entry in TAB_TITLES. start turns a category
 * title into its index in TAB_TITLES and passes that index as "param_id". initListeners reads the
 * index back to choose the first page shown. Tapping the user-info area opens PersonInfoActivity,
 * and the error button shows or hides a tips text built from an HTML string resource.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordTabFragment;
import com.zaldator.healthy.healthRecord.personalInfo.activity.PersonInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 健康记录页面
 */
public class HealthRecordActivity extends BaseActivity {
    /**
     * The order of this list sets both the pager positions and the index that start sends, so
     * reordering it changes which tab a given title opens.
     */
    public static final List<String> TAB_TITLES = Arrays.asList("全部", "门诊", "住院", "检验", "检查", "随访", "体检");
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.p_username)
    TextView pUsername;
    @BindView(R.id.user_gender)
    TextView userGender;
    @BindView(R.id.user_pic)
    CircleImageView userPic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.ibError)
    ImageButton ibError;

    /**
     * An unknown title falls back to index 0, the first tab. For example, "住院" gives 2, "体检" gives
     * 6, and any title not in the list gives 0.
     */
    public static final void start(Context context, String type) {
        int id = TAB_TITLES.indexOf(type);
        if (id < 0) {
            id = 0;
        }
        context.startActivity(new Intent(context, HealthRecordActivity.class).putExtra("param_id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_activity_health_record;
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The default of 0 covers launches that did not go through start.
        int id = getIntent().getIntExtra("param_id", 0);
        initToolbar(toolbar, true, "健康记录");
        LoginUser user = getAppComponent().getLoginUser();
        // The name goes through maskName with a limit of 12 before it is shown, the same call the
        // detail screens use for names.
        pUsername.setText(IdCardUtils.maskName(user.name, 12));
        userGender.setText(user.gender);
        // A gender equal to "男" selects the male avatar; any other gender string selects the
        // female avatar.
        ImageLoader.loadResource(getImageLoader(), userPic, StringUtils.isEqual(user.gender, "男") ? R.mipmap.user_avatar_man : R.mipmap.user_avatar_female);
        // getItem creates a tab fragment for a position only when the pager asks for one. The
        // count and titles both come from TAB_TITLES, so adding a title adds a tab.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HealthRecordTabFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TAB_TITLES.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES.get(position);
            }
        });
        // The page is selected before setupWithViewPager, which then syncs the tab strip to the
        // page already chosen.
        viewPager.setCurrentItem(id);
        tabLayout.setupWithViewPager(viewPager);

        tvTips.setText(Html.fromHtml(getString(R.string.health_record_error_tips)));

    }

    @OnClick({R.id.user_info, R.id.ibError})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info:
                PersonInfoActivity.start(this);
                break;
            case R.id.ibError:
                // Any state other than GONE, including INVISIBLE, counts as shown, so a tap hides
                // the tips.
                if (tvTips.getVisibility() == View.GONE) {
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    tvTips.setVisibility(View.GONE);
                }
                break;
        }
    }


}
