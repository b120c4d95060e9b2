// Stand-in for TakePhoto 4.0.x (no registry serves it): picks a photo through the system camera/gallery intents; no cropping or compressing.
package com.jph.takephoto.model;

import java.util.ArrayList;

/** The pictures a pick gave back; getImage() is the first (null when there is none). */
public class TResult {
    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images == null ? new ArrayList<TImage>() : images;
    }

    public static TResult of(TImage image) {
        ArrayList<TImage> list = new ArrayList<>();
        if (image != null) {
            list.add(image);
        }
        return new TResult(list);
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
