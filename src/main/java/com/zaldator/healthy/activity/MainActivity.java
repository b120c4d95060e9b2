/*
 * Hosts the app's four main pages in a ViewPager that a bottom tab bar drives. initViews builds
 * the fragment adapter and the tab items, links the bar to the pager, and then applies any tab the
 * launching intent asks for; onNewIntent does the same for later intents. Intent handling and the
 * tab listener share selectedPosition, so a refused tab can be undone. The message and me tabs
 * open the login screen when no user is logged in. The back key must be pressed twice within two
 * seconds to finish.
 */
package com.zaldator.healthy.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.fragment.cloudhealth.CloudhealthFragment;
import com.zaldator.healthy.fragment.home.HomeFragment;
import com.zaldator.healthy.me.fragment.MeFragment;
import com.zaldator.healthy.message.fragment.MessageFragment;
import com.zaldator.healthy.widget.BottomTabView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Tab数量
     */
    private int pageCount = 4;
    /**
     * MainActivityBinder writes these fields directly from the same package, so they cannot be
     * private.
     */
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bottomTabView)
    BottomTabView bottomTabView;

    /**
     * Index of the last tab actually shown. The bar is pointed back to it when a login-protected
     * tab is refused.
     */
    private int selectedPosition;

    /**
     * The target tab travels as the "select_position" extra, which handleIntent reads.
     */
    public static void start(Context context,int toPosition) {
        context.startActivity(new Intent(context,MainActivity.class).putExtra("select_position",toPosition));
    }

    @Override
    protected void initViews() {
        /**
         * fragment数组
         */
        initFragments();

        ArrayList<BottomTabView.TabItemView> mTabs = new ArrayList<>();
        mTabs.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.main_home),
                R.color.color_text_01, R.color.text_main, R.mipmap.home_default, R.mipmap.home_press));
        mTabs.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.main_cloudhealth),
                R.color.color_text_01, R.color.text_main, R.mipmap.cloudhealth_default, R.mipmap.cloudhealth_press));
        mTabs.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.main_message),
                R.color.color_text_01, R.color.text_main, R.mipmap.message_default, R.mipmap.message_press));
        mTabs.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.main_me),
                R.color.color_text_01, R.color.text_main, R.mipmap.me_default, R.mipmap.me_press));

        //建立联系
        bottomTabView.setUpWithViewPager(viewPager);
        bottomTabView.setTabItemViews(mTabs);

        // Runs last, so the adapter and the bar-to-pager link exist before a tab is selected.
        handleIntent(getIntent());
    }

    /**
     * Returns true only when a tab was selected. An explicit "select_position" wins, with -1
     * marking a missing extra. Otherwise an intent carrying "tag.tpush.MSG" opens tab 2. While
     * viewPager is null, nothing is selected and the next rule is tried.
     */
    protected boolean handleIntent(Intent intent) {

        int position = intent.getIntExtra("select_position", -1);

        if (position != -1) {
            selectedPosition = intent.getIntExtra("select_position", 0);

            if (viewPager != null) {
                bottomTabView.selectTab(selectedPosition);
                // Passing false switches pages without the slide animation.
                viewPager.setCurrentItem(selectedPosition, false);
                return true;
            }
        }
        // 消息通知的处理
        boolean isMsg = intent.hasExtra("tag.tpush.MSG");
        if (isMsg ) {
            selectedPosition = 2;
            if (viewPager != null) {
                bottomTabView.selectTab(selectedPosition);
                viewPager.setCurrentItem(selectedPosition, false);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a running MainActivity change tab when start() is called again.
        handleIntent(intent);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        BaseApplication.getInstance().registerPush();
        bottomTabView.setOnTabItemSelectListener(new BottomTabView.OnTabItemSelectListener() {
            @Override
            public void onTabItemSelect(int position) {
                // Tabs 3 and 2 need a logged-in user. Otherwise the login screen opens, and the
                // bar is set back to selectedPosition, because the pager never moved. Example: on
                // tab 0, tapping tab 3 while logged out leaves both the bar and the pager on 0.
                if (position == 3 && !getAppComponent().getLoginUser().isLogin()) {
                    LoginActivity.launch(MainActivity.this);
                    bottomTabView.selectTab(selectedPosition);
                } else   if (position == 2 && !getAppComponent().getLoginUser().isLogin()) {
                    LoginActivity.launch(MainActivity.this);
                    bottomTabView.selectTab(selectedPosition);
                } else {
                    // Only accepted taps update selectedPosition, so it remains a valid fallback
                    // for the refusal above.
                    selectedPosition = position;
                    viewPager.setCurrentItem(position, false);
                }
            }
        });
        bottomTabView.setOnSecondSelectListener(new BottomTabView.OnSecondSelectListener() {
            @Override
            public void onSecondSelect(int position) {

            }
        });
    }
    private void initFragments() {

        HomeFragment homeFragment = new HomeFragment();
        CloudhealthFragment cloudhealthFragment = new CloudhealthFragment();
        MessageFragment messageFragment = new MessageFragment();
        MeFragment meFragment = new MeFragment();
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(cloudhealthFragment);
        fragments.add(messageFragment);
        fragments.add(meFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // With four pages, a limit of 4 covers every other page, so no fragment is released while
        // moving between tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentStatePagerAdapter(
                fragmentManager) {

            @Override
            public Fragment getItem(int position) {
                // Returns the instances created above, so position indexes straight into the
                // four-item list.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // pageCount must not exceed the size of fragments, or getItem would index past the
                // end of the list.
                return pageCount;
            }
        });
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 上次按返回键的时间
     */
    private long lastBackPressTime;
    /**
     * Exit needs a second press within 2000 ms of the first. lastBackPressTime starts at 0, so the
     * first press always shows the toast. Example: a press at t=10000 toasts and stores 10000. A
     * press at 11500 (1500 ms later) finishes. A press at 12500 (2500 ms later) toasts again and
     * restarts the window.
     */
    private void handleBackPress() {
        // 两秒内再按一次返回键才退出
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            Toast.makeText(this, "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour entirely, since super.onBackPressed is never called.
        handleBackPress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
