// Stand-in for MZBannerView (com.github.pinguo-zhouwei:MZBannerView, no registry serves it): only what this app calls.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills one banner page.
 */
public interface MZViewHolder<T> {

    /** Creates the page's view. */
    View createView(Context context);

    /**
     * Fills the page.
     *
     * @param position  the page's index in the list given to setPages
     * @param data      the list item at position
     * @param isCurrent whether the page is the banner's current page when it is filled
     */
    void onBind(Context context, int position, T data, boolean isCurrent);
}
