// Stand-in for MZBannerView (com.github.pinguo-zhouwei:MZBannerView, no registry serves it): only what this app calls.
package com.zhouwei.mzbanner.holder;

/**
 * Gives the holder for the banner page at a position.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder(int position);
}
