/*
 * Shows the health-record intro screen, which plays an animated GIF once and then moves on to
 * HealthHomeActivity. initListeners sets up the toolbar and starts a Glide load with a listener.
 * When the GIF is ready, onResourceReady adds up its frame delays and starts an Rx timer for that
 * long. When the timer fires, a circular reveal runs over the image and then opens the home
 * screen. The timer's Subscription is kept in a field so onDestroy can cancel it. Back presses are
 * swallowed, so the only way off this screen is that navigation.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.widget.CircularReveal;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 *   健康档案引导页
 */


public class HealtLeadActivity extends BaseActivity {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.image)
    ImageView image;

    /**
     * Null until the GIF has loaded. It is kept so onDestroy can cancel a pending delay.
     */
    private Subscription subscription;


    @Override
    protected void initListeners() {
        initToolbar(toobar,true,getString(R.string.home_healthrecord));
        // GlideDrawableImageViewTarget with a loop count of 1 plays the GIF only once, which
        // matches the single-pass duration computed in onResourceReady.
        Glide.with(this)
                .load(R.mipmap.healthrecord_gif)
                .listener(new RequestListener<Integer, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Integer model, Target<GlideDrawable> target,
                                     boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself. No subscription is
                        // created in that case, so no timer or reveal is started.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target,
                                     boolean isFromMemoryCache, boolean isFirstResource) {
                        subscription = Observable.just(resource)
                                .flatMap(new Func1<GlideDrawable, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(GlideDrawable glideDrawable) {
                                        // The total is the sum of every frame's delay in
                                        // milliseconds, so 3 frames of 100 ms wait 300 ms. If the
                                        // drawable is not a GifDrawable the cast throws, the catch
                                        // swallows it, and the duration stays 0, so the reveal
                                        // starts at once.
                                        int duration = 0;
                                        try {
                                            GifDrawable drawable = (GifDrawable) glideDrawable;
                                            GifDecoder decoder = drawable.getDecoder();
                                            for (int i = 0; i < drawable.getFrameCount(); i++) {
                                                duration += decoder.getDelay(i);
                                            }
                                        } catch (Throwable e) {
                                            // not an animated GIF
                                        }
                                        // Only the timing matters here. The emitted null is
                                        // ignored by the subscriber.
                                        return Observable.just(null)
                                                .delay(duration, TimeUnit.MILLISECONDS);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object o) {
                                        //跳转下一页
                                        CircularReveal
                                                .create(HealtLeadActivity.this, image)
                                                .setColor(R.color.white)
                                                .show(new com.zaldator.healthy.healthRecord.widget.CircularReveal.Callback() {
                                                    @Override
                                                    public void onEnd() {
                                                        // finish() follows startActivity so the intro screen
                                                        // does not stay on the back stack.
                                                        startActivity(new Intent(HealtLeadActivity.this, HealthHomeActivity.class));
                                                        finish();
                                                    }
                                                });

                                    }
                                });

                        // Returning false lets Glide go on and set the drawable into the target,
                        // so the animation is actually shown.
                        return false;
                    }
                })
                .into(new GlideDrawableImageViewTarget(image, 1));


    }

    /**
     * Launch Activity
     * @param host
     */
    public static void start(Context host) {
        // Static launch helper. It starts the screen from any Context the caller passes.
        host.startActivity(new Intent(host,HealtLeadActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthlead;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isPullDown) {

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing cancels a delay that has not fired yet, so the reveal and navigation do
        // not run against a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * An empty override ignores the back key while the intro plays.
     */
    @Override
    public void onBackPressed() {
        //不能点击返回
    }
}
