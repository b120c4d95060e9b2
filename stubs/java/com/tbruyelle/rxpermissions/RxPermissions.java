// Stand-in for RxPermissions 0.9 for RxJava 1 (no registry serves it): only what this app calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Runtime permissions as Observables. Permissions the app already holds (ContextCompat
 * .checkSelfPermission) are answered at once; the others are requested from the system through a
 * headless fragment of the activity and answered when the activity gets the result (under
 * Robolectric: deliver it with activity.onRequestPermissionsResult(requestCode of
 * shadowOf(activity).getLastRequestedPermission(), ...), or grant beforehand with
 * ShadowApplication.grantPermissions). When the activity is not a FragmentActivity the current
 * state is reported without asking.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits once: true when all the permissions are granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> results) {
                if (results.isEmpty()) {
                    return false;
                }
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits one Permission per requested permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return requestNow(permissions);
            }
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestNow(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.empty();
        }
        RxPermissionsFragment fragment = findOrAddFragment();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true)));
            } else if (fragment == null) {
                answers.add(Observable.just(new Permission(permission, false)));
            } else {
                rx.subjects.PublishSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    subject = fragment.newSubject(permission);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[toAsk.size()]));
        }
        return Observable.concat(Observable.from(answers));
    }

    private RxPermissionsFragment findOrAddFragment() {
        if (!(mActivity instanceof FragmentActivity)) {
            return null;
        }
        FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            if (manager.isDestroyed()) {
                return null;
            }
            fragment = new RxPermissionsFragment();
            try {
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException e) {
                // Called while the fragment manager is busy: report the current state instead.
                return null;
            }
        }
        return fragment.isAdded() ? fragment : null;
    }
}
