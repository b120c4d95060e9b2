/*
 * Static helpers that start Glide loads into an ImageView from a URI string, a drawable resource
 * id or a File. Each source has a chain of overloads that fill in defaults and end in one full
 * method: the placeholder doubles as the error image, and isCircle defaults to whether the view is
 * a CircleImageView. The full methods skip Glide and show the placeholder when the source is
 * empty, null or non-positive. CircleImageView targets are loaded as a Bitmap and wrapped in a
 * circular drawable; other views get a plain drawable request. Every request caches both source
 * and result on disk.
 */
package com.zaldator.base.utils.image;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class ImageLoader {

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(RequestManager, ImageView, int)}，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(RequestManager requestManager, final ImageView view, String uriString) {
        // Placeholder 0 is passed on and then reused as the error image, so neither image gets a
        // real resource.
        ImageLoader.load(requestManager, view, uriString, 0);
    }

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(RequestManager, ImageView, int, int)}，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(RequestManager requestManager, final ImageView view, String uriString, @DrawableRes int placeHolder) {
        ImageLoader.load(requestManager, view, uriString, placeHolder, placeHolder);
    }

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(RequestManager, ImageView, int, int, int)}，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(RequestManager requestManager, final ImageView view, String uriString, @DrawableRes int placeHolder,
                            @DrawableRes int error) {
        // The view type picks the default here, so a CircleImageView has animation turned off
        // unless the caller uses the last overload and passes false.
        ImageLoader.load(requestManager, view, uriString, placeHolder, error, view instanceof CircleImageView);
    }

    /**
     * 加载网络图片、sdcard 图片 <br>
     * 请使用 {@link #loadResource(RequestManager, ImageView, int, int, int, boolean)}
     * ，即不建议使用 {@code int} 类型参数，因为其可以代表 native drawable path 也可以代表 sdcard 图片或网络图片
     */
    public static void load(RequestManager requestManager, final ImageView view, String uriString, @DrawableRes int placeHolder,
                            @DrawableRes int error, boolean isCircle) {

        // Null or "" never reaches Glide: the placeholder resource is set directly and the method
        // returns.
        if (TextUtils.isEmpty(uriString)) {
            view.setImageResource(placeHolder);
            return;
        }

        // This branch depends on the view's runtime type, not on isCircle, so a plain ImageView
        // with isCircle true still gets a non-circular drawable and only loses the animation.
        if (view instanceof CircleImageView) {
            // asBitmap makes Glide deliver a decoded Bitmap, not a drawable, so the target below
            // can build a circular drawable from it.
            com.bumptech.glide.BitmapRequestBuilder<String, Bitmap> asBitmap = requestManager.load(uriString).asBitmap() // 强制 Glide 返回一个 Bitmap 对象
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder).error(error);
            // dontAnimate mutates the builder in place, so the unused return value does not
            // matter; it only removes the transition.
            if (isCircle)
                asBitmap.dontAnimate();
            asBitmap.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(view) {
                @Override
                protected void setResource(Bitmap resource) {
                    // Replacing setResource cuts the bitmap to a circle before it is shown; the
                    // placeholder and error images set by Glide do not pass through here.
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(view.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            // Without asBitmap, Glide hands the view whatever drawable it decodes, which keeps
            // animated images.
            DrawableRequestBuilder<String> load = requestManager.load(uriString).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder)
                    .error(error);
            if (isCircle)
                load.dontAnimate();
            load.into(view);
        }
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(RequestManager requestManager, final ImageView view, @DrawableRes int resource) {
        // Passing 0 as placeholder and error means a missing resource leaves the view with
        // resource 0.
        ImageLoader.loadResource(requestManager, view, resource, 0);
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(RequestManager requestManager, final ImageView view, @DrawableRes int resource,
                                    @DrawableRes int placeHolder) {
        ImageLoader.loadResource(requestManager, view, resource, placeHolder, placeHolder);
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(RequestManager requestManager, final ImageView view, @DrawableRes int resource,
                                    @DrawableRes int placeHolder, @DrawableRes int error) {
        ImageLoader.loadResource(requestManager, view, resource, placeHolder, error, view instanceof CircleImageView);
    }

    /**
     * 加载 native drawable resource，但不能加载网络图片、sdcard 图片
     */
    public static void loadResource(RequestManager requestManager, final ImageView view, @DrawableRes int resource,
                                    @DrawableRes int placeHolder, @DrawableRes int error, boolean isCircle) {

        // Resource ids are positive, so 0 or below counts as no image and shows the placeholder
        // with no request made.
        if (resource <= 0) {
            view.setImageResource(placeHolder);
            return;
        }

        if (view instanceof CircleImageView) {
            // Boxing to Integer makes Glide treat the number as a resource id, not as a path or
            // URL string.
            com.bumptech.glide.BitmapRequestBuilder<Integer, Bitmap> asBitmap = requestManager.load(Integer.valueOf(resource)).asBitmap() // 强制 Glide 返回一个 Bitmap 对象
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder).error(error);
            if (isCircle)
                asBitmap.dontAnimate();
            // Same circular wrapping as the URI variant, keyed by resource id.
            asBitmap.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(view) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(view.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            DrawableRequestBuilder<Integer> load = requestManager.load(Integer.valueOf(resource)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder)
                    .error(error);
            if (isCircle)
                load.dontAnimate();
            load.into(view);
        }

    }

    /**
     * 加载 本地图片
     */
    public static void loadFile(RequestManager requestManager, final ImageView view, File file, @DrawableRes int placeHolder) {
        // Unlike the URI and resource chains, this one has no overload without a placeholder.
        ImageLoader.loadFile(requestManager, view, file, placeHolder, placeHolder);
    }

    /**
     * 加载 本地图片
     */
    public static void loadFile(RequestManager requestManager, final ImageView view, File file, @DrawableRes int placeHolder,
                                @DrawableRes int error) {
        ImageLoader.loadFile(requestManager, view, file, placeHolder, error, view instanceof CircleImageView);
    }

    /**
     * 加载 本地图片
     */
    public static void loadFile(RequestManager requestManager, final ImageView view, File file, @DrawableRes int placeHolder,
                                @DrawableRes int error, boolean isCircle) {

        // A null file shows the placeholder right away; a non-null file that does not exist is
        // left to Glide's error image.
        if (file == null) {
            view.setImageResource(placeHolder);
            return;
        }

        // Same split as the URI variant: circular Bitmap for CircleImageView, plain drawable
        // otherwise.
        if (view instanceof CircleImageView) {
            com.bumptech.glide.BitmapRequestBuilder<File, Bitmap> asBitmap = requestManager.load(file).asBitmap() // 强制 Glide 返回一个 Bitmap 对象
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder).error(error);
            if (isCircle)
                asBitmap.dontAnimate();
            asBitmap.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(view) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(view.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            DrawableRequestBuilder<File> load = requestManager.load(file).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder)
                    .error(error);
            if (isCircle)
                load.dontAnimate();
            load.into(view);
        }
    }
}
