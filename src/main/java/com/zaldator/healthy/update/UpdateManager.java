/*
 * Runs an in-app APK update: showProgressDialog starts the download through UpdateDownloader and
 * shows a progress dialog, each progress report updates the dialog and a status-bar notification,
 * and completion hands the saved file to the package installer. The dialog, view intent and
 * notification builder are created lazily and reused across progress calls, so onProgress needs
 * showProgressDialog to have built the dialog first.
 */
package com.zaldator.healthy.update;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.zaldator.base.api.DownloadCallback;
import com.zaldator.base.utils.DialogUtils;
import com.zaldator.healthy.R;

import java.io.File;

import okhttp3.ResponseBody;

public class UpdateManager {
    private final UpdateDownloader downloader;
    private Intent viewIntent;
    /**
     * Last contentLength seen by onProgress; onComplete reuses it to force a final full-progress
     * update.
     */
    private long totalBytes;
    private ProgressDialog progressDialog;
    private NotificationManager notificationManager;
    private File apkFile;
    private String saveDir;
    private String fileName;
    private String downloadUrl;
    private Activity activity;
    private Notification.Builder notificationBuilder;

    public UpdateManager(Activity activity, String saveDir, String fileName, String downloadUrl) {
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.downloader = new UpdateDownloader();
        this.activity = activity;
        this.notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        apkFile = new File(saveDir, fileName);
    }

    public void install() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//先判断版本
            // On Android 8.0 and later, installing needs the per-app unknown-sources permission;
            // without it the user is sent to settings and this call returns without installing,
            // and nothing here retries it.
            if (!activity.getPackageManager().canRequestPackageInstalls()) {//判断是否有安装未知来源权限
                DialogUtils.showAlertDialog(activity, "安装应用需要打开未知来源权限，请去设置中开启权限", "去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            openUnknownSourceSettings();
                        }
                    }
                });
                return;
            }
        }
        installApk(apkFile);
    }

    /**
     * 开启 安装未知来源权限
     */
    private void openUnknownSourceSettings() {
        Intent mIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The outcome returns to the activity's own result handling; this class does not listen
        // for it.
        activity.startActivityForResult(mIntent, 10086);
    }

    private void installApk(final File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Passes false for extraWrite, so the installer is granted read access only.
            ApkIntentHelper.setApkData(activity.getApplicationContext(), intent, "application/vnd.android.package-archive", file, false);
            activity.startActivity(intent);
            // Closes the calling activity once the installer has been launched.
            activity.finish();
        } catch (Exception e) {
            // Any failure, such as no activity able to open the APK, surfaces as this
            // RuntimeException without the original cause.
            throw new RuntimeException("安装失败");
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onProgress(long readLength, long contentLength) {
        this.totalBytes = contentLength;
        // The dialog exists only after showProgressDialog, so calling startDownload alone fails on
        // the first progress report.
        if (progressDialog == null) {
            throw new RuntimeException("请先调用 start() 方法");
        }
        // Created bare on first use so the notification has a PendingIntent target; the APK data
        // is attached only when the download completes.
        if (viewIntent == null) {
            viewIntent = new Intent(Intent.ACTION_VIEW);
        }
        // Multiplying by 100 before dividing keeps integer division from truncating to zero:
        // 512000 of 2048000 bytes gives 51200000 / 2048000 = 25, shown as 25%. A contentLength of
        // 0 makes this division throw ArithmeticException.
        String currentProgress = "当前下载进度: " + 100L * readLength / contentLength + "%";
        // The cast applies before the division, and values are in thousands of bytes to match the
        // kb format, so 512000 bytes shows as 512 kb.
        progressDialog.setProgress(((int) readLength / 1000));
        progressDialog.setMax(((int) contentLength / 1000));
        showNotification(readLength, currentProgress, contentLength);
        if (readLength == contentLength) {
            ApkIntentHelper.setApkData(activity.getApplicationContext(), viewIntent, "application/vnd.android.package-archive", apkFile, false);
            progressDialog.setProgress(((int) totalBytes / 1000));
            progressDialog.setMax(((int) totalBytes / 1000));
            progressDialog.setTitle("下载完成，点击安装");
            progressDialog.dismiss();
            showNotification(totalBytes, "下载完成，点击安装", totalBytes);
        }
    }

    private void showNotification(long current, String description, long total) {
        // Request code 0 with FLAG_ONE_SHOT lets this pending intent be used only once.
        PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, viewIntent, PendingIntent.FLAG_ONE_SHOT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "update";
            String CHANNEL_NAME = "更新信息";
            // The platform accepts creating a channel whose id already exists, so this runs on
            // every progress update.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
            if (notificationBuilder == null) {
                notificationBuilder = new Notification.Builder(activity, CHANNEL_ID);
            }
            postNotification(notificationBuilder, current, description, total, contentIntent);
        } else {
            if (notificationBuilder == null) {
                notificationBuilder = new Notification.Builder(activity);
            }
            postNotification(notificationBuilder, current, description, total, contentIntent);
        }

    }

    private void postNotification(Notification.Builder builder, long current, String description, long total,
                                  PendingIntent contentIntent) {
        Notification notification = builder.setSmallIcon(R.mipmap.logo_icon)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_icon))
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setContentText(description)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(true)
                .setProgress((int) total, (int) current, false)
                .build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Id 0 is used every time, so each update replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notification);
    }

    public void showProgressDialog() {
        // The download is started before the dialog exists; onProgress throws if a progress report
        // reaches it before the lines below have run.
        startDownload(downloadUrl);
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgressNumberFormat("%1d kb/%2d kb");
        progressDialog.show();
    }

    public void startDownload(String url) {
        final DownloadCallback<ResponseBody> callback = new DownloadCallback<ResponseBody>(saveDir, fileName) {
            @Override
            public void onSuccess(ResponseBody t) {
                Logger.d("下载完成");
            }

            @Override
            public void onProgress(long received, long total) {
                UpdateManager.this.onProgress(received, total);
            }

            @Override
            public void onStart() {
                Logger.d("开始下载");
            }

            @Override
            public void onComplete() {
                Logger.d("下载完成onCompleted");
                // Repeats the final progress with totalBytes, the last contentLength seen, so the
                // completion branch attaches the APK to the notification intent before installing.
                UpdateManager.this.onProgress(totalBytes, totalBytes);
                install();
                unregister();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                unregister();
                Logger.e("下载失败");
                Toast.makeText(activity,"下载失败",Toast.LENGTH_LONG).show();
                if(progressDialog!=null) {
                    progressDialog.setTitle("下载失败");
                }
            }
        };
        downloader.download(url, callback);
    }
}
