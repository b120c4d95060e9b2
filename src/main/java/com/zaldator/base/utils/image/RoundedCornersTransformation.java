/*
 * Glide bitmap transformation that redraws the image with rounded corners into a bitmap of the
 * same size. The radius is fixed at construction in device-independent units and converted to
 * pixels, and it is part of the transformation id, so cached results are kept apart per radius.
 */
package com.zaldator.base.utils.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius;

    public RoundedCornersTransformation(Context context,int px) {
        super(context);
        // The argument is scaled by the system display density, so it acts as dp: 8 at density 2.0
        // gives a 16 px radius.
        this.radius = px * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always keeps the source dimensions.
        return roundCorners(pool, toTransform);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reusing a pooled bitmap saves an allocation; when the pool has none of this size and
        // config, a new one is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With the shader rect equal to the bitmap size, each source pixel maps 1:1 and only the
        // corners outside the rounded rect stay transparent.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // A rounded radius goes into the cache key, so a radius of 16 gives the class name
        // followed by "16".
        return getClass().getName() + Math.round(radius);
    }
}
