/*
 * Builds the data URI and grant flags an intent needs so another app can open a downloaded APK,
 * choosing a FileProvider content URI on Android 7.0 and later and a plain file URI before that.
 */
package com.zaldator.healthy.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

class ApkIntentHelper {
    public static Uri toContentUri(Context context, File file){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            return toProviderUri(context,file);
        }else{
            return Uri.fromFile(file);
        }
    }
    private static Uri toProviderUri(Context context, File file){
        // FileProvider.getUriForFile needs this authority to match a provider declared in the
        // manifest, and throws IllegalArgumentException if the file lies outside its configured
        // paths.
        String authority="com.zenmeria.healthcare.fileprovider";
        return FileProvider.getUriForFile(context,authority,file);
    }

    /**
     * 设置apk的Intent
     *
     * @param intent      intent
     * @param file        apk文件路径
     * @param extraWrite  授予写的权限，在7.0及以上版本有效
     */
    public static void setApkData(Context context,Intent intent,String action,File file,boolean extraWrite) {
        intent.setDataAndType(toContentUri(context,file),action);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if(extraWrite){
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }else if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
            intent.setDataAndType(Uri.fromFile(file),action);
        }
    }
}
