// Stand-in for the dl7 RecyclerViewHelper library (no registry serves it): only what this app calls.
package com.dl7.recycler.listener;

/**
 * Asked for the next page when a load-more list is scrolled to its end.
 */
public interface OnRequestDataListener {

    /**
     * Request the next page. The caller answers with addItems + loadComplete, noMoreData or
     * loadAbnormal on the adapter.
     */
    void onLoadMore();
}
