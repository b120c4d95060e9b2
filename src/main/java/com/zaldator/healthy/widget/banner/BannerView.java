/*
 * Shows a list of banners as a looping image pager with a row of indicator dots, turning a page
 * every few seconds and opening a banner's link when its image is tapped. setBanners builds one
 * ImageView per banner, hands them to BannerAdapter and moves the pager far from zero so swipes
 * work both ways. An RxJava timer drives auto-scroll, and the pager's scroll-state callbacks stop
 * it during a drag and restart it when the pager settles, through the paused flag they share with
 * the timer. A tap reaches onItemClick, which uses the position last recorded by onPageSelected.
 */
package com.zaldator.healthy.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

public class BannerView extends RelativeLayout implements BannerAdapter.OnItemClickListener {
    @BindView(R.id.layout_banner_viewpager) ViewPager viewPager;
    @BindView(R.id.layout_banner_points_group) LinearLayout points;
    /**
     * Set by a timer tick or a drag and cleared when auto-scroll starts; while set, ticks do
     * nothing, and the next idle state restarts the timer.
     */
    private boolean paused;
    private List<BannerItem> banners;
    /**
     * Index into banners of the page shown, kept by onPageSelected; it stays 0 until the first
     * page change.
     */
    private int currentPosition;
    private int interval = 10;
    private List<ImageView> imageViews;
    private int selectedDotRes = R.drawable.shape_dots_select;
    private int defaultDotRes = R.drawable.shape_dots_default;
    private rx.subscriptions.CompositeSubscription autoScrollSubscription;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        paused = false;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_banner, this, true);
        ButterKnife.bind(this);
        imageViews = new ArrayList<>();
    }

    public BannerView setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Empty input stops auto-scroll and hides the whole view. Exactly two banners are added twice,
     * so four ImageViews reach the adapter, which only loops at three or more; the dots and the
     * onPageSelected modulus still use the real count of two.
     */
    public void setBanners(List<BannerItem> items) {
        stopAutoScroll();
        if (items.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        banners = new ArrayList<>();
        banners.addAll(items);
        int itemSize = banners.size();
        if (itemSize == 2) {
            banners.addAll(items);
        }
        if (points.getChildCount() != 0) {
            points.removeAllViewsInLayout();
        }
        for (int i = 0; i < itemSize; i++) {
            View view = new View(getContext());
            view.setBackgroundResource(defaultDotRes);
            // Each dot is 5 dp square with a 10 px left gap; dots are disabled, so only their
            // background marks the current page.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(),5f), DensityUtil.dp2px(getContext(),5f));
            layoutParams.leftMargin = 10;
            view.setLayoutParams(layoutParams);
            view.setEnabled(false);
            points.addView(view);
        }
        // The pager opens on the first banner, so its dot starts selected.
        points.getChildAt(0).setBackgroundResource(selectedDotRes);
        imageViews.clear();
        for (int i = 0; i < banners.size(); i++) {
            ImageView view = new ImageView(getContext());

            Glide.with(getContext())
                    .load(banners.get(i).imageUrl)
                    .thumbnail(0.2f)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.default_image_logo)
                    .centerCrop()
                    .into(view);
            imageViews.add(view);
        }
        // Clearing first keeps repeated setBanners calls from stacking listeners that hold an old
        // item count.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the endless pager position to a dot, e.g. two banners shown as four pages:
                // position 40001 gives 40001 % 2 = 1.
                int newPosition = position % itemSize;
                currentPosition = newPosition;
                for (int i = 0; i < points.getChildCount(); i++) {
                    points.getChildAt(i).setBackgroundResource(defaultDotRes);
                }
                points.getChildAt(newPosition).setBackgroundResource(selectedDotRes);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // A drag cancels the timer so a forced page turn can't land in the middle of
                    // the user's swipe.
                    case ViewPager.SCROLL_STATE_DRAGGING: {
                        pauseAutoScroll();
                        if (autoScrollSubscription != null) {
                            autoScrollSubscription.unsubscribe();
                        }
                        break;
                    }

                    // Also reached after each auto-scroll move, because the tick sets paused;
                    // restarting here makes the next turn wait a full interval after the page
                    // settles.
                    case ViewPager.SCROLL_STATE_IDLE: {
                        if (paused && items.size() > 1) {
                            startAutoScroll();
                        }
                        break;
                    }
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        BannerAdapter adapter = new BannerAdapter(imageViews);
        viewPager.setAdapter(adapter);
        if (imageViews.size() > 1) {
            // Starts on a multiple of the list size so the first image shows with room to swipe
            // back, e.g. three images give item 30000, and 30000 % 3 = 0.
            viewPager.setCurrentItem(imageViews.size() * 10000);
        }
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        // A single banner gets no timer, and its adapter count of one leaves nothing to swipe to.
        if (items.size() > 1) {
            startAutoScroll();
        }
    }

    /**
     * Cancels any running timer first so two never run together; ticks come from the io scheduler
     * and are handled on the main thread, where the pager may be changed.
     */
    private void startAutoScroll() {
        stopAutoScroll();
        autoScrollSubscription = new rx.subscriptions.CompositeSubscription();
        paused = false;
        Subscription subscription = Observable.interval(interval, TimeUnit.SECONDS)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> {
                if (paused) {
                    return;
                }
                // Marks the move as the timer's own, so the idle state that follows restarts the
                // timer.
                paused = true;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            });
        autoScrollSubscription.add(subscription);
    }

    private void pauseAutoScroll() {
        paused = true;
    }

    public void stopAutoScroll() {
        if (autoScrollSubscription != null) {
            autoScrollSubscription.unsubscribe();
        }
    }

    @Override
    public void onItemClick() {
        // Banners of type "1" do nothing on a tap; any other type opens its link in
        // BrowserActivity, which needs this view's context to be an Activity.
        if (banners.get(currentPosition).type.equals("1")) {
            return;
        }
        BrowserActivity.start((Activity) getContext(), banners.get(currentPosition).linkUrl, banners.get(currentPosition).title);
    }
}
