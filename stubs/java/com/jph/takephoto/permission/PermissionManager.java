// Stand-in for TakePhoto 4.0.x (no registry serves it): picks a photo through the system camera/gallery intents; no cropping or compressing.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera/storage permission checks for TakePhoto calls. Capture calls need CAMERA and
 * WRITE_EXTERNAL_STORAGE, the other pick/crop calls WRITE_EXTERNAL_STORAGE; missing ones are
 * requested with REQUEST_CODE and the call waits.
 */
public class PermissionManager {

    public enum TPermissionType {
        GRANTED("已授予"),
        DENIED("未授予"),
        WAIT("等待授予"),
        NOT_NEED("无需授予"),
        ONLY_CAMERA_DENIED("没有拍照权限"),
        ONLY_STORAGE_DENIED("没有读写SD卡权限");

        private final String stringValue;

        TPermissionType(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return stringValue;
        }
    }

    /** Request code of the permission request made by checkPermission. */
    public static final int REQUEST_CODE = 3100;

    private PermissionManager() {
    }

    static boolean needsPermission(Method method) {
        String name = method.getName();
        return name.startsWith("onPick") || name.startsWith("onCrop");
    }

    private static String[] permissionsFor(Method method) {
        if (method.getName().startsWith("onPickFromCapture")) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * NOT_NEED for calls that need no permission, GRANTED when all are held, otherwise requests
     * the missing ones and answers WAIT.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (method == null || !needsPermission(method)) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsFor(method)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        String[] request = missing.toArray(new String[0]);
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(request, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
        }
        return TPermissionType.WAIT;
    }

    /**
     * The outcome of a permission request made by checkPermission; WAIT for any other request
     * code.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.WAIT;
        }
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        boolean cameraDenied = false;
        boolean storageDenied = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                cameraDenied = true;
            } else {
                storageDenied = true;
            }
        }
        if (cameraDenied && storageDenied) {
            return TPermissionType.DENIED;
        }
        if (cameraDenied) {
            return TPermissionType.ONLY_CAMERA_DENIED;
        }
        if (storageDenied) {
            return TPermissionType.ONLY_STORAGE_DENIED;
        }
        return TPermissionType.GRANTED;
    }

    /**
     * GRANTED runs the held-back call on the wrapped TakePhoto; a denial is reported to the
     * listener's takeFail with the type's text; WAIT and NOT_NEED do nothing.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == null) {
            return;
        }
        switch (type) {
            case GRANTED:
                if (invokeParam != null && invokeParam.getMethod() != null) {
                    try {
                        Object proxy = invokeParam.getProxy();
                        if (proxy != null && Proxy.isProxyClass(proxy.getClass())
                                && Proxy.getInvocationHandler(proxy) instanceof TakePhotoInvocationHandler) {
                            ((TakePhotoInvocationHandler) Proxy.getInvocationHandler(proxy))
                                    .invokeGranted(invokeParam.getMethod(), invokeParam.getArgs());
                        } else {
                            invokeParam.getMethod().invoke(proxy, invokeParam.getArgs());
                        }
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        if (listener != null) {
                            listener.takeFail(TResult.of((com.jph.takephoto.model.TImage) null), String.valueOf(e.getMessage()));
                        }
                    }
                }
                break;
            case DENIED:
            case ONLY_CAMERA_DENIED:
            case ONLY_STORAGE_DENIED:
                if (listener != null) {
                    listener.takeFail(TResult.of((com.jph.takephoto.model.TImage) null), type.stringValue());
                }
                break;
            default:
                break;
        }
    }
}
