package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.resource.a.b;
import com.bumptech.glide.request.b.j;
import com.bumptech.glide.request.c;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.widget.CircularReveal;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;

import java.util.concurrent.TimeUnit;

import rx.d_2;

/**
 * Completion screen: plays the sign animation, then reveals and moves on to MySignActivity.
 */
public class SignLeadActivity extends BaseActivity {




    @BindView(R.id.toobar)
    Toolbar toobar;

    @BindView(R.id.image)
    ImageView image;





    @Override
    protected int getLayoutId() {
        return R.layout.activity_signlead;
    }

    /**
     * Back is ignored, so the screen only leaves through the reveal callback below.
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


        g_2.a(this).a(R.mipmap.sign_gif).a(new c<Integer, b>() {
            @Override
            public boolean a(b resource, Integer model, j<b> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // wait for the total duration of all gif frames
                d_2.a(resource).c(new rx.b.g<b, d_2<Object>>() {
                    @Override
                    public d_2<Object> call(b drawable) {
                        // Sum of per-frame values; e.g. 20 frames of 100 give a 2000 ms wait. A
                        // failed cast or decoder error leaves the partial sum, possibly 0, so the
                        // reveal starts immediately.
                        int result = 0;
                        try {
                            com.bumptech.glide.load.resource.c.b gifDrawable = (com.bumptech.glide.load.resource.c.b) drawable;
                            com.bumptech.glide.b.a decoder = gifDrawable.c();
                            for (int i = 0; i < gifDrawable.f(); i++) {
                                int length = decoder.a(i);
                                result += length;
                            }
                        } catch (Throwable e) {
                        }

                        // Emits one null item after the summed delay; only its timing matters.
                        return d_2.a((Object) null).b((long) (result), TimeUnit.MILLISECONDS);
                    }
                }).a(rx.a.b.a.a()).b(rx.e.a.b()).c(new rx.b.b<Object>() {
                    @Override
                    public void call(Object o) {

                        //扩散显示
                        CircularReveal.create(SignLeadActivity.this, image)
                            .setColor(R.color.white)
                            .start(new CircularReveal.Callback() {
                                @Override
                                public void onFinish() {

                                    // MySignActivity is started before this screen finishes, so
                                    // the two never overlap with nothing shown.
                                    startActivity(new Intent(SignLeadActivity.this, MySignActivity.class));

                                    finish();

                                }
                            });

                    }
                });
                // Both listener callbacks return false. On a load error no reveal is scheduled
                // and, with back ignored, the screen stays.
                return false;
            }

            @Override
            public boolean a(Exception e, Integer model, j<b> target, boolean isFirstResource) {
                return false;
            }
        }).b(new com.bumptech.glide.request.b.d(image, 1));

    }


    public static void start(Context context) {
        Intent intent = new Intent(context, SignLeadActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
