// Stand-in for TakePhoto 4.0.x (no registry serves it): picks a photo through the system camera/gallery intents; no cropping or compressing.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a TakePhoto so that each pick/crop call first asks the InvokeListener; the call runs only
 * when the answer is GRANTED or NOT_NEED (a WAIT call is run again by
 * PermissionManager.handlePermissionsResult once granted). Other calls go straight through.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private Object delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    /** A proxy implementing every interface of delegate. */
    public Object bind(Object delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(),
                delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (PermissionManager.needsPermission(method)) {
            PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(proxy, method, args));
            if (!PermissionManager.TPermissionType.GRANTED.equals(type)
                    && !PermissionManager.TPermissionType.NOT_NEED.equals(type)) {
                return null;
            }
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs a held-back call on the wrapped TakePhoto once its permissions were granted. */
    Object invokeGranted(Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(delegate, args);
    }
}
