/*
 * Shows a bundled image in a zoomable SubsamplingScaleImageView. Glide copies the drawable
 * resource to a file. When that finishes, onResourceReady decodes the file to get its pixel size,
 * compares it with the screen height, and picks the minimum scale type and starting state before
 * setting the image.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

import java.io.File;

/**
 * 查看签约须知picture
 */

public class SignNoticeActivity extends BaseActivity {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.photoview)
    SubsamplingScaleImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signnotice;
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
        initToolbar(toobar,true, R.string.homedoctor_tip);
        // Allows zooming up to 15x. The minimum scale type set here is applied again, or replaced,
        // once the file is ready.
        imageView.setMaxScale(15);
        imageView.setZoomEnabled(true);
        imageView.setMinimumScaleType(3);
        Glide.with(this)
                .load(R.mipmap.img_signature)
                .downloadOnly(new com.bumptech.glide.request.target.SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File f, GlideAnimation<? super File> glideAnimation) {
                        ImageSource imageSource = ImageSource.uri(Uri.fromFile(f));

                        // The pixel size is read by decoding the downloaded file.
                        int width = BitmapFactory.decodeFile(f.getAbsolutePath()).getWidth();
                        int height = BitmapFactory.decodeFile(f.getAbsolutePath()).getHeight();

                        WindowManager wmService = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                        int width2 = wmService.getDefaultDisplay().getWidth();
                        int height2 = wmService.getDefaultDisplay().getHeight();
                        // long images taller than the screen are shown from the top
                        if(height < height2 || (height / width < 3)){
                            imageView.setMinimumScaleType(3);
                            imageView.setImage(ImageSource.uri(Uri.fromFile(f)));
                            imageView.setDoubleTapZoomStyle(3);
                        } else{
                            imageView.setMinimumScaleType(2);
                            // Starts at scale 1 with the centre point at the image origin and
                            // orientation 0.
                            imageView.setImage(ImageSource.uri(Uri.fromFile(f)), new ImageViewState(1, new PointF(0, 0), 0));
                        }


                    }
                });


    }

    /**
     * Needs no extras, because the image shown is a fixed resource.
     */
    public static void start(Context context) {

        context.startActivity(new Intent(context, SignNoticeActivity.class));

    }
}
