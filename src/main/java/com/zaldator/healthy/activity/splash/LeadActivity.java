/*
 * Shows a pager of guide pages fetched from the server, with a row of dots marking the current
 * page, and then moves on to the main or welcome screen. initViews reads the skip flag and banner
 * from the launching intent and attaches the adapter to the pager. refresh then loads the page
 * list; on success it fills the shared banners list, notifies the adapter and builds the dots. A
 * failed or empty load goes straight on through navigateNext. The skip flag and banner pass
 * unchanged to each page fragment and to the next screen.
 */
package com.zaldator.healthy.activity.splash;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.fragment.LeadFragment;

import java.util.ArrayList;

public class LeadActivity extends BaseActivity {

    @BindView(R.id.lead_viewpager)
    ViewPager leadViewpager;

    @BindView(R.id.layout_banner_points_group)
    LinearLayout points;

    /**
     * Holds the data for both the adapter's page count and the dot count. It starts empty, so the
     * pager shows no pages until refresh adds data.
     */
    private ArrayList<Banner> banners = new ArrayList<>();
    private Banner banner;

    private int selectedDotResId = R.drawable.shape_dots_lead_select;
    private int defaultDotResId = R.drawable.shape_dots_lead_default;
    /**
     * Defaults to true when the intent lacks the extra, which makes navigateNext open
     * MainActivity.
     */
    private boolean skipWelcome = true;

    @Override
    protected void initViews() {
        skipWelcome = getIntent().getBooleanExtra("ISSKIPWELCOME", true);
        banner = getIntent().getParcelableExtra("BANNER");
        setupViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lead;
    }

    @Override
    protected void refresh(boolean savedInstanceState) {
        // An error logs and moves on, and a success with no data also moves on, so in neither case
        // is an empty pager left on screen.
        ApiClient.getBanners(2)
                .compose(bindToLifecycle()).subscribe(new rx.Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("引导页："+e.toString());
                navigateNext();
            }

            @Override
            public void onNext(Object o) {
                handleResult((BaseResult)o);
            }
            public void handleResult(BaseResult<Banner, Void> result) {
                if (result.code == BaseResult.SUCCESS && !result.data.isEmpty()) {
                    banners.addAll(result.data);
                    // Must come after addAll so that getCount sees the new size. setupDots reads
                    // the first dot, so it relies on the list being non-empty, which the check
                    // above ensures.
                    pagerAdapter.notifyDataSetChanged();
                    setupDots();
                    return;
                }
                navigateNext();
            }
        });
    }

    /**
     * Each page is built from the whole list plus its position, so the fragment picks out its own
     * banner.
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return LeadFragment.newInstance(banners, position, banner, skipWelcome);
        }

        @Override
        public int getCount() {
            return banners.size();
        }
    };

    /**
     * Finishing removes this screen from the back stack, so pressing back on the next screen does
     * not return here.
     */
    public void navigateNext() {
        if (skipWelcome) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, WelcomeActivity.class).putExtra("BANNER", banner));
        }
        finish();
    }

    private void setupViewPager() {

        leadViewpager.setOffscreenPageLimit(banners.size());
        leadViewpager.setAdapter(pagerAdapter);


    }

    public void setupDots() {
        // Clears dots left by an earlier call, so a repeat call does not double the row.
        if (points.getChildCount() != 0) points.removeAllViewsInLayout();
        //初始化圆点显示
        for (int i = 0; i < banners.size(); i++) {
            View view = new View(getContext());
            view.setBackgroundResource(defaultDotResId);
            // Each dot is a 12dp square. The gap to its left is 20 raw pixels, not dp, and the
            // first dot has no gap. With three banners the row is dot, 20px, dot, 20px, dot.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 12.0F),
                    DensityUtil.dp2px(getContext(), 12.0F));
            if (i != 0) params.leftMargin = 20;

            view.setLayoutParams(params);
            view.setEnabled(false);
            points.addView(view);
        }
        points.getChildAt(0).setBackgroundResource(selectedDotResId);
        // Drops any listener from an earlier call, so each page selection is handled only once.
        leadViewpager.clearOnPageChangeListeners();
        leadViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The dots hide on the last page. With three banners, selecting position 2 hides
                // them, and going back to position 1 shows them again with the second dot
                // selected.
                if (position == banners.size() - 1) {
                    points.setVisibility(View.GONE);
                } else {
                    points.setVisibility(View.VISIBLE);
                    for (int i = 0; i < points.getChildCount(); i++) {
                        points.getChildAt(i).setBackgroundResource(defaultDotResId);
                    }
                    points.getChildAt(position).setBackgroundResource(selectedDotResId);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void initInjector() {

    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
