// Stand-in for TakePhoto 4.0.x (no registry serves it): picks a photo through the system camera/gallery intents; no cropping or compressing.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.MultipleCrop;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TExceptionType;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Starts the system camera (MediaStore.ACTION_IMAGE_CAPTURE, writing to the given output Uri) or
 * gallery (ACTION_PICK / ACTION_GET_CONTENT for documents and multiple pictures) from the
 * activity or fragment, and in onActivityResult turns what came back into a TResult for the
 * listener: takeSuccess with the picture's file path, takeCancel when the user backed out,
 * takeFail otherwise. The "WithCrop" variants keep their CropOptions but do not crop: the picked
 * picture is copied to the given output file and that file is reported. Compression settings are
 * kept and not applied.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int RC_CAPTURE = 3001;
    static final int RC_GALLERY = 3002;
    static final int RC_DOCUMENTS = 3003;
    static final int RC_MULTIPLE = 3004;

    private static final String KEY_OUT_URI = "takephoto.outPutUri";
    private static final String KEY_CROP_OPTIONS = "takephoto.cropOptions";
    private static final String KEY_LIMIT = "takephoto.limit";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private int limit = 1;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private TakePhotoOptions takePhotoOptions;
    private PermissionManager.TPermissionType permissionType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    // ---- state ----

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_URI);
            cropOptions = (CropOptions) savedInstanceState.getSerializable(KEY_CROP_OPTIONS);
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the output Uri, crop options and limit survive a recreation; compression settings,
        // TakePhotoOptions and the permission type come back null until set again, while the
        // library also saves its compression settings.
        outState.putParcelable(KEY_OUT_URI, outPutUri);
        outState.putSerializable(KEY_CROP_OPTIONS, cropOptions);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        // Only stored; no pick method here reads permissionType, so a pick starts even while the
        // type is WAIT, whereas the library returns early from a pick while permissions are still
        // being requested.
        this.permissionType = type;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    public CropOptions getCropOptions() {
        return cropOptions;
    }

    public CompressConfig getCompressConfig() {
        return compressConfig;
    }

    public TakePhotoOptions getTakePhotoOptions() {
        return takePhotoOptions;
    }

    // ---- picks ----

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        startCapture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        startCapture(outPutUri, options);
    }

    @Override
    public void onPickFromGallery() {
        startPick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RC_GALLERY, null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        startPick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RC_GALLERY, outPutUri, options);
    }

    @Override
    public void onPickFromDocuments() {
        startPick(documentsIntent(), RC_DOCUMENTS, null, null);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        startPick(documentsIntent(), RC_DOCUMENTS, outPutUri, options);
    }

    @Override
    public void onPickMultiple(int limit) {
        startMultiple(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        startMultiple(limit, options);
    }

    /** No cropping: the picture is copied to outPutUri's file and reported as taken. */
    @Override
    public void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException {
        this.cropOptions = options;
        if (imageUri == null || outPutUri == null) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        File out = copyTo(imageUri, outPutUri);
        // The reported image keeps isCropped() false and a null compress path, whereas the library
        // marks an image cropped after its crop step returns.
        listener.takeSuccess(TResult.of(TImage.of(out.getPath(), TImage.FromType.OTHER)));
    }

    /** No cropping: each picture is copied to its output file; all are reported together. */
    @Override
    public void onCrop(MultipleCrop multipleCrop, CropOptions options) throws TException {
        this.cropOptions = options;
        if (multipleCrop == null || multipleCrop.getUris() == null || multipleCrop.getOutUris() == null) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (int i = 0; i < multipleCrop.getUris().size() && i < multipleCrop.getOutUris().size(); i++) {
            File out = copyTo(multipleCrop.getUris().get(i), multipleCrop.getOutUris().get(i));
            images.add(TImage.of(out.getPath(), multipleCrop.getFromType()));
        }
        listener.takeSuccess(TResult.of(images));
    }

    private static Intent documentsIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    private void startCapture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        if (outPutUri == null) {
            listener.takeFail(TResult.of((TImage) null), TExceptionType.TYPE_URI_NULL.getStringValue());
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_CAPTURE, TExceptionType.TYPE_NO_CAMERA);
    }

    private void startPick(Intent intent, int requestCode, Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.limit = 1;
        if (intent.getType() == null) {
            intent.setDataAndType(intent.getData(), "image/*");
        }
        start(intent, requestCode, TExceptionType.TYPE_NO_MATCH_PICK_INTENT);
    }

    private void startMultiple(int limit, CropOptions options) {
        this.outPutUri = null;
        this.cropOptions = options;
        this.limit = limit;
        Intent intent = documentsIntent();
        // The system picker only gets a yes/no multiple flag and does not cap the count; picked()
        // enforces the limit afterwards, unlike the library's own album screen, which caps the
        // selection as the user taps.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, RC_MULTIPLE, TExceptionType.TYPE_NO_MATCH_PICK_INTENT);
    }

    private void start(Intent intent, int requestCode, TExceptionType failure) {
        try {
            if (contextWrap.getFragment() != null) {
                contextWrap.getFragment().startActivityForResult(intent, requestCode);
            } else {
                contextWrap.getActivity().startActivityForResult(intent, requestCode);
            }
        } catch (RuntimeException e) {
            // no camera/gallery app, or the platform refused the output Uri
            listener.takeFail(TResult.of((TImage) null), failure.getStringValue());
        }
    }

    // ---- results ----

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY
                && requestCode != RC_DOCUMENTS && requestCode != RC_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case RC_CAPTURE:
                    listener.takeSuccess(TResult.of(captured(data)));
                    break;
                case RC_MULTIPLE:
                    listener.takeSuccess(TResult.of(picked(data)));
                    break;
                default:
                    listener.takeSuccess(TResult.of(pickedOne(data)));
                    break;
            }
        } catch (TException e) {
            listener.takeFail(TResult.of((TImage) null), e.getDetailMessage());
        }
    }

    /** The camera wrote into outPutUri's file; a camera that only returned a thumbnail gets it saved there. */
    private TImage captured(Intent data) throws TException {
        if (outPutUri == null) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        File file = fileOf(outPutUri);
        if (file == null) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        if (!file.exists() || file.length() == 0) {
            Object thumbnail = data == null ? null : data.getParcelableExtra("data");
            if (!(thumbnail instanceof Bitmap)) {
                throw new TException(TExceptionType.TYPE_NO_FIND);
            }
            writeBitmap((Bitmap) thumbnail, file);
        }
        return TImage.of(file.getPath(), TImage.FromType.CAMERA);
    }

    private TImage pickedOne(Intent data) throws TException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        if (outPutUri != null) {
            return TImage.of(copyTo(uri, outPutUri).getPath(), TImage.FromType.OTHER);
        }
        return TImage.of(pathOf(uri), TImage.FromType.OTHER);
    }

    private ArrayList<TImage> picked(Intent data) throws TException {
        ArrayList<TImage> images = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            // Pictures past the limit are dropped without notice. A limit of 0 or less still keeps
            // one picture. For example, with a limit of 3 and 5 chosen, the first 3 clip items are
            // kept.
            for (int i = 0; i < clip.getItemCount() && images.size() < Math.max(1, limit); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    images.add(TImage.of(pathOf(uri), TImage.FromType.OTHER));
                }
            }
        } else if (data != null && data.getData() != null) {
            images.add(TImage.of(pathOf(data.getData()), TImage.FromType.OTHER));
        }
        if (images.isEmpty()) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        return images;
    }

    // ---- files ----

    private static File fileOf(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        return null;
    }

    /** A file path for uri: a file Uri's own path, the media store's DATA column, or a copy in the cache folder. */
    private String pathOf(Uri uri) throws TException {
        File file = fileOf(uri);
        if (file != null) {
            if (!file.exists()) {
                throw new TException(TExceptionType.TYPE_NO_FIND);
            }
            return file.getPath();
        }
        Context context = contextWrap.getActivity();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String path = index < 0 ? null : cursor.getString(index);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // fall back to copying the content
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File dir = new File(context.getCacheDir(), "takephoto");
        dir.mkdirs();
        return copyTo(uri, Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"))).getPath();
    }

    private File copyTo(Uri source, Uri target) throws TException {
        File out = fileOf(target);
        if (out == null) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        File parent = out.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File in = fileOf(source);
        if (in != null && in.getAbsoluteFile().equals(out.getAbsoluteFile())) {
            return out;
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            input = contextWrap.getActivity().getContentResolver().openInputStream(source);
            if (input == null) {
                throw new TException(TExceptionType.TYPE_NO_FIND);
            }
            output = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
        return out;
    }

    private static void writeBitmap(Bitmap bitmap, File file) throws TException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        } catch (IOException e) {
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        } finally {
            closeQuietly(output);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
