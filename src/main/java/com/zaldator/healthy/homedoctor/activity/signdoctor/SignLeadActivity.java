/*
 * Plays a one-time GIF after signing, then moves on to MySignActivity. initListeners loads the GIF
 * through Glide into a target that loops once. When it is ready, an Rx chain adds up the frame
 * delays, waits that long, and on the main thread runs a circular reveal whose end starts
 * MySignActivity and finishes this screen. The subscription is kept so onDestroy can cancel a
 * pending wait.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.widget.CircularReveal;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SignLeadActivity extends BaseActivity {




    @BindView(R.id.toobar)
    Toolbar toobar;

    @BindView(R.id.image)
    ImageView image;

    /**
     * Holds the delayed chain. It is set in onResourceReady and stays null if the image never
     * loads.
     */
    private rx.Subscription mSubscription;





    @Override
    protected int getLayoutId() {
        return R.layout.activity_signlead;
    }

    /**
     * The empty override means the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void refresh(boolean pullToRefresh) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, false, getString(R.string.homedoctor_complete));


        // Both callbacks return false, so Glide still delivers the drawable to the target and
        // shows the GIF.
        Glide.with(this).load(R.mipmap.sign_gif).listener(new RequestListener<Integer, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // wait for the total duration of all gif frames
                mSubscription = Observable.just(resource).flatMap(new rx.functions.Func1<GlideDrawable, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(GlideDrawable drawable) {
                        // Sums the frame delays; frames of 100, 100 and 200 ms give a 400 ms wait.
                        // If the drawable is not a GifDrawable the cast throws, the error is
                        // swallowed and result stays 0, so the reveal starts at once.
                        int result = 0;
                        try {
                            com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
                            com.bumptech.glide.gifdecoder.GifDecoder decoder = gifDrawable.getDecoder();
                            for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                int length = decoder.getDelay(i);
                                result += length;
                            }
                        } catch (Throwable e) {
                        }

                        // Emits a single null after result milliseconds. The value itself is
                        // ignored downstream.
                        return Observable.just((Object) null).delay((long) (result), TimeUnit.MILLISECONDS);
                    }
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new rx.functions.Action1<Object>() {
                    @Override
                    public void call(Object o) {

                        //扩散显示
                        CircularReveal.create(SignLeadActivity.this, image)
                            .setColor(R.color.white)
                            .show(new CircularReveal.Callback() {
                                @Override
                                public void onEnd() {

                                    // MySignActivity is started before finish so this screen
                                    // leaves the back stack once the reveal ends.
                                    startActivity(new Intent(SignLeadActivity.this, MySignActivity.class));

                                    finish();

                                }
                            });

                    }
                });
                return false;
            }

            @Override
            public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                // On a load failure no reveal or navigation is scheduled.
                return false;
            }
        }).into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(image, 1));

    }


    public static void start(Context context) {
        Intent intent = new Intent(context, SignLeadActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Cancels a pending delay so the reveal and navigation do not run after the activity is
        // destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Only delegates to the base finish.
     */
    @Override
    public void finish() {
        super.finish();
    }
}
