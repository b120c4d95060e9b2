// Stand-in for TakePhoto 4.0.x (no registry serves it): picks a photo through the system camera/gallery intents; no cropping or compressing.
package com.jph.takephoto.model;

import android.net.Uri;

import java.util.ArrayList;

/** Several pictures to crop, each with its output Uri. */
public class MultipleCrop {
    private final ArrayList<Uri> uris;
    private final ArrayList<Uri> outUris;
    private final TImage.FromType fromType;

    private MultipleCrop(ArrayList<Uri> uris, ArrayList<Uri> outUris, TImage.FromType fromType) {
        this.uris = uris;
        this.outUris = outUris;
        this.fromType = fromType;
    }

    public static MultipleCrop of(ArrayList<Uri> uris, ArrayList<Uri> outUris, TImage.FromType fromType) {
        return new MultipleCrop(uris, outUris, fromType);
    }

    public ArrayList<Uri> getUris() {
        return uris;
    }

    public ArrayList<Uri> getOutUris() {
        return outUris;
    }

    public TImage.FromType getFromType() {
        return fromType;
    }
}
