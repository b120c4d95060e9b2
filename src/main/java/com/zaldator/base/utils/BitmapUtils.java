/*
 * Loads drawable resources as a Drawable or a Bitmap, and writes a bitmap to disk as a PNG after
 * creating any missing parent directories; both getters return null when the context is null.
 */
package com.zaldator.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static Drawable getDrawable(Context context, int id) {
        if (null == context) {
            return null;
        } else {
            return context.getResources().getDrawable(id);
        }
    }

    public static Bitmap getBitmap(Context context, int id) {
        if (null == context) {
            return null;
        } else {
            // The cast assumes the resource is a BitmapDrawable; a shape or vector resource throws
            // ClassCastException here.
            return ((BitmapDrawable) getDrawable(context, id)).getBitmap();
        }
    }

    public static boolean saveBitmap(Bitmap bit, String path) {
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                // mkdirs creates all missing ancestors. Its result is not checked, so a failure
                // shows up as FileNotFoundException when the stream opens.
                parentFile.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value; success reports whether
            // encoding into the stream succeeded.
            boolean success = bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return success;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an exception has been caught and printed.
        return false;
    }
}
