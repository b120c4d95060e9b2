/*
 * Contract for a paged registration list that builds on the load-more view and adds removal of a
 * single row.
 */
package com.zaldator.healthy.me.view;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.me.bean.RegistrationVo;

import java.util.List;

public interface RegistrationListView extends LoadMoreView<List<RegistrationVo>> {
    /**
     * Takes the position of the row to remove, so the view can drop one entry without reloading
     * the list.
     */
    void onItemRemoved(int pos);
}
