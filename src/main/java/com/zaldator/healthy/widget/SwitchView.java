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

    public void initView(Context ctx) {
        setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));

        inflate(ctx, R.layout.layout_recyclerview, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.hide();

        adapter = new TabAdapter(ctx);

        com.dl7.recycler.c.c.a(ctx, recyclerView, true, adapter);

        adapter.a(new com.dl7.recycler.d.a() {
            @Override
            public void a(View itemView, int position) {
                // Clicks are dropped when no listener is set or the row is already selected, so
                // the highlight only moves when someone is told about it.
                if (itemClickListener != null && position != adapter.selectedPosition) {
                    itemClickListener.onItemClick(adapter.h(position));
                    // The new selection is recorded only after the listener has been called.
                    adapter.selectedPosition = position;
                    adapter.e();
                }
            }
        });
    }

    public void setData(List<Item> data) {
        // Each new data set starts with the first row highlighted.
        adapter.selectedPosition = 0;
        adapter.a(data);
        emptyLayout.hide();
    }

    public TabAdapter getmAdapter() {
        return adapter;
    }

    /**
     * Expand and collapse need no work here; both callbacks are empty.
     */
    @Override
    public void onExpandStart() {

    }

    @Override
    public void onExpandEnd() {

    }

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

    public static class TabAdapter extends com.dl7.recycler.a.b<Item> {

        /**
         * Written by SwitchView on click and on setData; read in the bind method to pick the row
         * color.
         */
        int selectedPosition;

        public TabAdapter(Context context) {
            super(context);
        }

        @Override
        protected void a(com.dl7.recycler.a.c holder, com.zaldator.healthy.widget.SwitchView.Item item) {
            // Only the row matching selectedPosition gets color_f67d25; every other row is reset
            // to text_sub, so reused holders never keep an old highlight.
            if (holder.e() == selectedPosition) {
                holder.d(R.id.name, ContextCompat.getColor(a_5, R.color.color_f67d25));
            } else {
                holder.d(R.id.name, ContextCompat.getColor(a_5, R.color.text_sub));
            }
            holder.a(R.id.name, item.name);

        }

        @Override
        protected int b() {
            return R.layout.item_list;
        }
    }

}
