/*
 * Shows a white list of name/value items in a vertical RecyclerView and highlights one row as
 * selected. A tap on a row other than the highlighted one goes to the registered
 * OnItemClickListener, then moves the highlight to that row. setData swaps in a new list and puts
 * the highlight back on the first row. The ExpandTabListener callbacks do nothing.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.zaldator.healthy.R;

import java.util.List;

public class SwitchView extends FrameLayout implements ExpandTabView.ExpandTabListener {

    OnItemClickListener itemClickListener;
    TabAdapter adapter;
    EmptyLayout emptyLayout;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SwitchView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Runs from the constructor. It inflates the list layout into this view, hides the empty-state
     * layout and wires the adapter's row clicks to itemClickListener.
     */
    public void initView(Context ctx) {
        setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));

        inflate(ctx, R.layout.layout_recyclerview, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.hide();

        adapter = new TabAdapter(ctx);

        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(ctx, recyclerView, true, adapter);

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap on the row that is already highlighted is ignored. With no listener set,
                // the highlight does not move either. The listener receives the item before
                // selectedPosition changes. The full refresh is needed because both the old row
                // and the new row change colour.
                if (itemClickListener != null && position != adapter.selectedPosition) {
                    itemClickListener.onItemClick(adapter.getItem(position));
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * New data always starts with row 0 highlighted, and the listener is not told about this
     * selection.
     */
    public void setData(List<Item> data) {
        adapter.selectedPosition = 0;
        adapter.updateItems(data);
        emptyLayout.hide();
    }

    public TabAdapter getmAdapter() {
        return adapter;
    }

    @Override
    public void onExpandStart() {

    }

    @Override
    public void onExpandEnd() {

    }

    /**
     * Plain holder. The adapter shows only name on screen; value is carried for the listener.
     */
    public static class Item {

        public String name;
        public String value;

        public Item(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public Item() {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    public static class TabAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<Item> {

        /**
         * Position of the highlighted row, starting at 0. SwitchView writes it directly when rows
         * are clicked and when data is set.
         */
        int selectedPosition;

        public TabAdapter(Context context) {
            super(context);
        }

        @Override
        protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, com.zaldator.healthy.widget.SwitchView.Item item) {
            // The holder's current adapter position is compared with selectedPosition, so the
            // highlight follows the row index and not the Item object.
            if (holder.getAdapterPosition() == selectedPosition) {
                holder.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.color_f67d25));
            } else {
                holder.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.text_sub));
            }
            holder.setText(R.id.name, item.name);

        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_list;
        }
    }

}
