// Stand-in for the dl7 RecyclerViewHelper library (no registry serves it): only what this app calls.
package com.dl7.recycler.listener;

import android.view.View;

/**
 * Told when a row of a {@link com.dl7.recycler.adapter.BaseQuickAdapter} is tapped.
 */
public interface OnRecyclerViewItemClickListener {

    /**
     * @param view     the tapped row (or the child view an adapter passes itself)
     * @param position the position of the item in the adapter's data list
     */
    void onItemClick(View view, int position);
}
