/*
 * Base screen for picking photos by camera or gallery. Each TakePhoto method is forwarded to one
 * lazily created TakePhoto instance, and the activity's state, result and permission callbacks are
 * forwarded to it as well. showPickDialog offers the two sources and chooses capture, single pick
 * or multiple pick, with or without crop, from the maxCount and pickCrop fields. Of the result
 * callbacks, only takeFail and takeCancel are handled here.
 */
package com.zaldator.base.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zaldator.base.dialog.RecyclerDialog;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.utils.PathUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.MultipleCrop;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseSelPhotoActivity<T extends BaseInterface> extends BaseActivity<T> implements TakePhoto, TakePhoto.TakeResultListener,InvokeListener {

    /**
     * Built on the first showPickDialog call and then reused. Its click handler reads maxCount and
     * pickCrop at click time, so later calls with other values still take effect.
     */
    RecyclerDialog dialog;
    private TakePhoto takePhoto;
    /**
     * Kept when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending call once the user answers.
     */
    private InvokeParam invokeParam;
    int maxCount = 1;
    boolean pickCrop;
    /**
     * Output file for camera capture and for single-image gallery crop; multiple picks and
     * uncropped gallery picks leave it unchanged.
     */
    File photoFile;

    @Override
    public void onPickMultiple(int limit) {
        getTakePhoto().onPickMultiple(limit);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        getTakePhoto().onPickMultipleWithCrop(limit, options);
    }

    @Override
    public void onPickFromDocuments() {
        getTakePhoto().onPickFromDocuments();
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outputFile, CropOptions options) {
        getTakePhoto().onPickFromDocumentsWithCrop(outputFile, options);
    }

    @Override
    public void onPickFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outputFile, CropOptions options) {
        getTakePhoto().onPickFromGalleryWithCrop(outputFile, options);
    }

    @Override
    public void onPickFromCapture(Uri outputFile) {
        getTakePhoto().onPickFromCapture(outputFile);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outputFile, CropOptions options) {
        getTakePhoto().onPickFromCaptureWithCrop(outputFile, options);
    }

    @Override
    public void onCrop(Uri srcUri, Uri outputUri, CropOptions options) throws TException {
        getTakePhoto().onCrop(srcUri, outputUri, options);
    }

    @Override
    public void onCrop(MultipleCrop srcUris, CropOptions options) throws TException {
        getTakePhoto().onCrop(srcUris, options);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        getTakePhoto().permissionNotify(type);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        getTakePhoto().onEnableCompress(config,showCompressDialog);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        getTakePhoto().setTakePhotoOptions(options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto receives the saved state before super.onCreate, which runs the subclass init
        // hooks and the first refresh.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so TakePhoto can handle the results of the camera, gallery and crop screens it
        // started.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission answer becomes a TPermissionType, and handlePermissionsResult uses it
        // with the stored invokeParam to continue the pending call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped with this activity as InvokeListener, so calls through
            // the returned object pass through invoke below for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures are shown as a toast with the library's message; a cancel does nothing.
        showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is outstanding; any other type is returned without
        // storing the call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public CropOptions getCropOptions() {
        // Square crop with a 600 by 600 output, using the library's own crop tool.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(600).setOutputY(600).setWithOwnCrop(true).create();
    }

    public void showPickDialog(boolean crop) {
        // Defaults to a single image, so a gallery choice takes the single-image path.
        showPickDialog(crop, 1);
    }

    public void showPickDialog(final boolean crop, int max) {
        maxCount = max;
        pickCrop = crop;
        if (dialog == null) {
            if (takePhoto == null)
                takePhoto = new TakePhotoImpl(this, this);
            // Item order must match the switch below: position 0 is capture and position 1 is
            // gallery.
            dialog = RecyclerDialog.showListDialog(this, new ArrayList<String>() {{
                add("拍照");
                add("从手机相册选择");
            }}, new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    switch (position) {
                        case 0://拍照
                            // The file is named by the current time in milliseconds, and its
                            // parent directories are created first so the camera can write to the
                            // Uri.
                            photoFile = new File(PathUtils.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");
                            photoFile.getParentFile().mkdirs();

                            if (pickCrop)
                                onPickFromCaptureWithCrop(Uri.fromFile(photoFile), getCropOptions());
                            else
                                onPickFromCapture(Uri.fromFile(photoFile));
                            break;
                        case 1: //相册
                            // For example, max 3 picks up to three images through the multi-pick
                            // path, while max 1 picks one, and with crop it also needs a fresh
                            // output file.
                            if (maxCount > 1) {
                                if (pickCrop)
                                    onPickMultipleWithCrop(maxCount, getCropOptions());
                                else
                                    onPickMultiple(maxCount);
                            } else {
                                if (pickCrop) {
                                    photoFile = new File(PathUtils.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");
                                    photoFile.getParentFile().mkdirs();
                                    onPickFromGalleryWithCrop(Uri.fromFile(photoFile), getCropOptions());
                                } else
                                    onPickFromGallery();
                            }
                            break;
                    }
                }
            });
        }
        // Shown on every call, including when the existing dialog is reused.
        dialog.show();
    }
}
