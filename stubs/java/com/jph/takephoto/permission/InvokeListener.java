// Stand-in for TakePhoto 4.0.x (no registry serves it): picks a photo through the system camera/gallery intents; no cropping or compressing.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/** Asked before a TakePhoto call runs; answers whether its permissions are there. */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
