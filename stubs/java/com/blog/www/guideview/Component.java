// Stand-in for GuideView (com.binioter:guideview, no registry serves it): only what this app calls.
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a {@link Guide} next to its highlighted target.
 * <p>
 * getAnchor: where, relative to the target: 1 left, 2 right, 3 above, 4 below, 5 over it.
 * getFitPosition: how it lines up along that side: 16 start, 32 end, 48 centre.
 * getXOffset / getYOffset: extra shift in dp.
 */
public interface Component {

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
