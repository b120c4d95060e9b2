package com.zaldator.base.utils.image;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * Every overload funnels into one of three full methods. error defaults to placeHolder, and
 * isCircle defaults to whether the view is a CircleImageView.
 */
public class ImageLoader {

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(i, ImageView, int)}，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(i requestManager, final ImageView view, String uriString) {
        // A placeholder of 0 is passed through. On an empty uri this means setImageResource(0),
        // which leaves the view without a drawable.
        ImageLoader.load(requestManager, view, uriString, 0);
    }

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(i, ImageView, int, int)}，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(i requestManager, final ImageView view, String uriString, @DrawableRes int placeHolder) {
        ImageLoader.load(requestManager, view, uriString, placeHolder, placeHolder);
    }

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(i, ImageView, int, int, int)}，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(i requestManager, final ImageView view, String uriString, @DrawableRes int placeHolder,
                            @DrawableRes int error) {
        ImageLoader.load(requestManager, view, uriString, placeHolder, error, view instanceof CircleImageView);
    }

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(i, ImageView, int, int, int, boolean)}
     * ，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(i requestManager, final ImageView view, String uriString, @DrawableRes int placeHolder,
                            @DrawableRes int error, boolean isCircle) {

        // A null or empty uri never reaches Glide. The view shows placeHolder directly, so the
        // error image is never used for it.
        if (TextUtils.isEmpty(uriString)) {
            view.setImageResource(placeHolder);
            return;
        }

        // A CircleImageView always gets a Bitmap target and is handed a circular
        // RoundedBitmapDrawable. Any other view lets Glide set the image itself.
        if (view instanceof CircleImageView) {
            com.bumptech.glide.a_2<String, Bitmap> asBitmap = requestManager.a(uriString).j() // 强制 Glide 返回一个 Bitmap 对象
                    .a(DiskCacheStrategy.ALL).a(placeHolder).b(error);
            // isCircle only adds one more option to the request. The circular drawable in this
            // branch is applied whether or not it is set.
            if (isCircle)
                asBitmap.a();
            asBitmap.b(new com.bumptech.glide.request.b.b(view) {
                @Override
                protected void a(Bitmap resource) {
                    // A new drawable wraps each delivered bitmap. setCircular(true) crops to the
                    // shorter side, so a 200x300 bitmap shows as a 200 px circle.
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(view.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
            c_2<String> load = requestManager.a(uriString).a(DiskCacheStrategy.ALL).a(placeHolder)
                    .b(error);
            if (isCircle)
                load.a();
            load.a(view);
        }
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(i requestManager, final ImageView view, @DrawableRes int resource) {
        ImageLoader.loadResource(requestManager, view, resource, 0);
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(i requestManager, final ImageView view, @DrawableRes int resource,
                                    @DrawableRes int placeHolder) {
        ImageLoader.loadResource(requestManager, view, resource, placeHolder, placeHolder);
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(i requestManager, final ImageView view, @DrawableRes int resource,
                                    @DrawableRes int placeHolder, @DrawableRes int error) {
        ImageLoader.loadResource(requestManager, view, resource, placeHolder, error, view instanceof CircleImageView);
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(i requestManager, final ImageView view, @DrawableRes int resource,
                                    @DrawableRes int placeHolder, @DrawableRes int error, boolean isCircle) {

        // Valid resource ids are positive, so 0 or a negative value counts as "no image" and shows
        // placeHolder instead.
        if (resource <= 0) {
            view.setImageResource(placeHolder);
            return;
        }

        if (view instanceof CircleImageView) {
            // Boxing to Integer keeps the argument typed as a resource id rather than a String
            // uri.
            com.bumptech.glide.a_2<Integer, Bitmap> asBitmap = requestManager.a(Integer.valueOf(resource)).j() // 强制 Glide 返回一个 Bitmap 对象
                    .a(DiskCacheStrategy.ALL).a(placeHolder).b(error);
            if (isCircle)
                asBitmap.a();
            asBitmap.b(new com.bumptech.glide.request.b.b(view) {
                @Override
                protected void a(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(view.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            c_2<Integer> load = requestManager.a(Integer.valueOf(resource)).a(DiskCacheStrategy.ALL).a(placeHolder)
                    .b(error);
            if (isCircle)
                load.a();
            load.a(view);
        }

    }

    /**
     * 加载 本地图片
     */
    public static void loadFile(i requestManager, final ImageView view, File file, @DrawableRes int placeHolder) {
        ImageLoader.loadFile(requestManager, view, file, placeHolder, placeHolder);
    }

    /**
     * 加载 本地图片
     */
    public static void loadFile(i requestManager, final ImageView view, File file, @DrawableRes int placeHolder,
                                @DrawableRes int error) {
        ImageLoader.loadFile(requestManager, view, file, placeHolder, error, view instanceof CircleImageView);
    }

    /**
     * 加载 本地图片
     */
    public static void loadFile(i requestManager, final ImageView view, File file, @DrawableRes int placeHolder,
                                @DrawableRes int error, boolean isCircle) {

        // A null file never reaches Glide, and the view shows placeHolder directly.
        if (file == null) {
            view.setImageResource(placeHolder);
            return;
        }

        if (view instanceof CircleImageView) {
            com.bumptech.glide.a_2<File, Bitmap> asBitmap = requestManager.a(file).j() // 强制 Glide 返回一个 Bitmap 对象
                    .a(DiskCacheStrategy.ALL).a(placeHolder).b(error);
            if (isCircle)
                asBitmap.a();
            asBitmap.b(new com.bumptech.glide.request.b.b(view) {
                @Override
                protected void a(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(view.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            c_2<File> load = requestManager.a(file).a(DiskCacheStrategy.ALL).a(placeHolder)
                    .b(error);
            if (isCircle)
                load.a();
            load.a(view);
        }
    }
}
