package com.zaldator.base.utils.image;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.ActivityManagerCompat;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Glide图片加载器配置
 */
public class GlideConfiguration implements com.bumptech.glide.d.a {

    @Override
    public void a(Context context, h builder) {
        // 低内存设备使用 RGB_565，其余使用 ARGB_8888
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        boolean isLowRamDevice = ActivityManagerCompat.isLowRamDevice(am);
        // Low-RAM devices decode at two bytes per pixel instead of four, which halves bitmap
        // memory: a 1080x1920 image drops from about 8.3 MB to 4.1 MB.
        builder.a(isLowRamDevice ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void a(Context context, g_2 registry) {
        // 不需要操作
    }
}
