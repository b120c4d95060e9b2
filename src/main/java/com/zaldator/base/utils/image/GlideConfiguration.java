/*
 * Configures Glide's bitmap decode format from the device's memory class, with no extra components
 * registered. Devices the system reports as low-RAM decode to RGB_565 and all others to ARGB_8888.
 */
package com.zaldator.base.utils.image;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.ActivityManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Glide图片加载器配置
 */
public class GlideConfiguration implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 低内存设备使用 RGB_565，其余使用 ARGB_8888
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        boolean isLowRamDevice = ActivityManagerCompat.isLowRamDevice(am);
        // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, so a 1000x1000 image needs
        // about 2 MB instead of 4 MB, at the cost of alpha and colour depth.
        builder.setDecodeFormat(isLowRamDevice ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        // 不需要操作
    }
}
