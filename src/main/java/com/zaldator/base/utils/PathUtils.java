/*
 * A lazily created singleton that picks one storage root and creates voice, image, chat, video and
 * file subdirectories under it. init must run before getImageDir or getFileDir, which otherwise
 * return null. Each subdirectory is root/appId/name/kind, or root/name/kind when appId is null.
 * The root is the external Android/data/<package> folder when write permission is granted and
 * storage is writable, and the app's internal cache directory otherwise.
 */
package com.zaldator.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;

public class PathUtils {

    private static PathUtils instance;
    private File imageDir;
    private File voiceDir = null;
    private File fileDir;
    private File chatDir;
    private File videoDir;
    private static File cacheRootDir;

    private PathUtils() {
    }

    public static PathUtils getInstance() {
        if (instance == null) {
            instance = new PathUtils();

        }

        return instance;
    }

    /**
     * 初始化
     */
    public void init(String appId, String name, Context context) {

        //语音
        voiceDir = buildVoiceDir(appId, name, context);
        // The mkdirs results are not checked, so the getters still return a directory that could
        // not be created.
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        //图片
        imageDir = buildImageDir(appId, name, context);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        //聊天
        chatDir = buildChatDir(appId, name, context);
        if (!chatDir.exists()) {
            chatDir.mkdirs();
        }
        //视频
        videoDir = buildVideoDir(appId, name, context);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        //文件
        fileDir = buildFileDir(appId, name, context);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // Only the file and image directories are logged.
        com.orhanobut.logger.Logger.d("PathUtil filePath=%s,imagePath=%s", fileDir, imageDir);
    }

    /**
     * 返回图片路径
     */
    public File getImageDir() {
        return imageDir;
    }

    /**
     * 返回文件路径
     */
    public File getFileDir() {
        return fileDir;
    }

    /**
     * 根缓存目录 优先储存到外部储存区
     * 如果外部储存区不可用，或者没有权限，会存储到内部储存区
     */
    private static File getRootDir(Context context) {
        if (cacheRootDir == null) {
            // 有写权限，且外部存储已挂载或不可移除
            boolean haveMarshmallowPermission = !(android.os.Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);

            // External storage counts as usable when it is mounted, or when it is built in and not
            // removable even if not reported as mounted.
            boolean isExternalStorageWritable = haveMarshmallowPermission && (Environment.MEDIA_MOUNTED.equals(
                    Environment.getExternalStorageState())
                    || !isExternalStorageRemovable());

            boolean haveExternalStorage = isExternalStorageWritable;

            // 如果外部存储不存在，则返回内部存储路径
            if (haveExternalStorage) {
                File sdDir = Environment.getExternalStorageDirectory();
                if (sdDir.exists()) {
                    // The external path is returned without being stored in cacheRootDir, so each
                    // call repeats these checks. Only the internal fallback is cached, and once
                    // cached it is returned on every later call.
                    return new File(sdDir, "Android" + File.separator + "data" + File.separator + context.getPackageName());
                }
            }
            cacheRootDir = context.getCacheDir();
        }
        return cacheRootDir;
    }

    /**
     * 构建图片路径
     */
    private static File buildImageDir(String appId, String name, Context context) {
        String imgPath = "";
        if (null == appId) {
            imgPath = name + File.separator + "image";
        } else {
            // For example, appId "app" and name "u" give app/u/image under the root, and a null
            // appId gives u/image.
            imgPath = appId + File.separator + name + File.separator + "image";
        }
        return new File(getRootDir(context), imgPath);
    }

    /**
     * 构建语音路径
     */
    private static File buildVoiceDir(String appId, String name, Context context) {
        String voicePath = "";
        if (null == appId) {
            voicePath = name + File.separator + "voice";
        } else {
            voicePath = appId + File.separator + name + File.separator + "voice";
        }
        return new File(getRootDir(context), voicePath);
    }

    //文件
    private static File buildFileDir(String appId, String name, Context context) {
        String filePath = "";
        if (null == appId) {
            filePath = name + File.separator + "file";
        } else {
            filePath = appId + File.separator + name + File.separator + "file";
        }
        return new File(getRootDir(context), filePath);
    }

    //视频
    private static File buildVideoDir(String appId, String name, Context context) {
        String videoPath = "";
        if (null == appId) {
            videoPath = name + File.separator + "video";
        } else {
            videoPath = appId + File.separator + name + File.separator + "video";
        }
        return new File(getRootDir(context), videoPath);
    }

    //聊天
    private static File buildChatDir(String appId, String name, Context context) {
        String chatPath = "";
        if (null == appId) {
            chatPath = name + File.separator + "chat";
        } else {
            chatPath = appId + File.separator + name + File.separator + "chat";
        }
        return new File(getRootDir(context), chatPath);
    }

    /**
     * Check if external storage is built-in or removable.
     *
     * @return True if external storage is removable (like an SD card), false
     * otherwise.
     */
    @SuppressLint("NewApi")
    private static boolean isExternalStorageRemovable() {
        // GINGERBREAD is API 9. Older releases are treated as removable, so unless storage is
        // mounted they fall back to internal storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }
}
