// Stand-in for GuideView (com.binioter:guideview, no registry serves it): only what this app calls.
package com.blog.www.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures a {@link Guide}: a dimming overlay over the activity with a hole around a target view
 * and components placed next to the hole. Setters chain; createGuide() builds the guide.
 */
public class GuideBuilder {

    /** Told when the guide is shown and when it is dismissed. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int highTargetCorner;
    int highTargetPadding;
    boolean overlayTarget;
    boolean outsideTouchable;
    OnVisibilityChangedListener visibilityChangedListener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder() {
    }

    public GuideBuilder setTargetView(View v) {
        targetView = v;
        return this;
    }

    /** Alpha (0-255) of the dimming overlay. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius (dp) of the highlight hole. */
    public GuideBuilder setHighTargetCorner(int corner) {
        highTargetCorner = corner;
        return this;
    }

    /** Padding (dp) between the target and the edge of the hole. */
    public GuideBuilder setHighTargetPadding(int padding) {
        highTargetPadding = padding;
        return this;
    }

    /** true: the hole is dimmed too (the target is not cut out). */
    public GuideBuilder setOverlayTarget(boolean b) {
        overlayTarget = b;
        return this;
    }

    /** true: touches outside pass through to the page; false: the overlay takes them (a tap dismisses it). */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
