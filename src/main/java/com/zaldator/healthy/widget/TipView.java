/*
 * Builds a full-size overlay holding one horizontal row of labels and adds it to a container at a
 * given screen point. The constructor creates one label per item, measures the row at its natural
 * size and sets margins so that the row's bottom centre lands on the point, kept inside the
 * container. Builder collects the items and the listener, and create constructs, wires and shows
 * the overlay in one step. A tap on a label reports its text and index and then dismisses. Any
 * other tap the labels do not consume reaches the overlay's own click listener and also dismisses.
 */
package com.zaldator.healthy.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 长按弹出的气泡菜单：盖在容器（通常是 DecorView）上，在指定的屏幕坐标处横向排列菜单项
 * 点击菜单项回调 {@link OnItemClickListener#onItemClick(String, int)}（tag 为菜单项下标）后关闭；
 * 点击菜单以外的区域关闭；关闭时回调 {@link OnItemClickListener#onDismiss()}
 * 用 {@link Builder} 创建，{@link Builder#create()} 即显示
 */
public class TipView extends FrameLayout {

    /**
     * 菜单回调
     */
    public interface OnItemClickListener {
        void onItemClick(String text, int tag);

        void onDismiss();
    }

    private final ViewGroup container;
    private final LinearLayout menuLayout;
    private OnItemClickListener listener;
    /**
     * Guards dismiss so that the view is removed and onDismiss is reported at most once, even when
     * an item click and an outside tap both call it.
     */
    private boolean dismissed;

    private TipView(Context context, ViewGroup container, int x, int y, List<InputResult> items) {
        super(context);
        this.container = container;
        // As a clickable full-size view, the overlay consumes touches that would otherwise reach
        // the views beneath it.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        float density = context.getResources().getDisplayMetrics().density;
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(6 * density);
        menuLayout.setBackground(background);

        for (int i = 0; i < items.size(); i++) {
            final InputResult item = items.get(i);
            // The tag is the item's position in the order the items were added.
            final int tag = i;
            TextView itemView = new TextView(context);
            itemView.setText(item.getText());
            itemView.setTextColor(Color.WHITE);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemView.setGravity(Gravity.CENTER);
            int padH = (int) (14 * density);
            int padV = (int) (8 * density);
            itemView.setPadding(padH, padV, padH, padV);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so the one assigned after construction
                    // in Builder.create is the one used.
                    if (listener != null) {
                        listener.onItemClick(item.getText(), tag);
                    }
                    dismiss();
                }
            });
            menuLayout.addView(itemView);
        }

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(menuLayout, params);
        // 以 (x, y) 为菜单底部中点，放置在容器内（测量后校正，不超出容器）
        menuLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Unspecified specs give the row's natural size, which can be wider than the container.
        int menuWidth = menuLayout.getMeasuredWidth();
        int menuHeight = menuLayout.getMeasuredHeight();
        int[] location = new int[2];
        container.getLocationOnScreen(location);
        // Example: a container at screen (0, 80), the point (500, 600) and a 300×100 row give left
        // 350 and top 420. In a 600 px wide container maxLeft is 300, so left becomes 300. A
        // zero-width container, or one narrower than the row, gives maxLeft 0.
        int left = x - location[0] - menuWidth / 2;
        int top = y - location[1] - menuHeight;
        int maxLeft = Math.max(0, container.getWidth() - menuWidth);
        params.leftMargin = Math.max(0, Math.min(left, maxLeft));
        // Only the top is clamped at zero, so a point near the top leaves the row at the
        // container's top, below the point.
        params.topMargin = Math.max(0, top);
        menuLayout.setLayoutParams(params);
    }

    private void show() {
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 关闭菜单
     */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        container.removeView(this);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * 创建并显示 {@link TipView}
     */
    public static class Builder {

        private final Activity activity;
        private final ViewGroup container;
        private final int x;
        private final int y;
        /**
         * Labels are built in the constructor, so items added after create do not appear.
         */
        private final List<InputResult> items = new ArrayList<>();
        private OnItemClickListener listener;

        /**
         * @param container 菜单所在的容器
         * @param x         菜单位置的屏幕横坐标
         * @param y         菜单底部的屏幕纵坐标
         */
        public Builder(Activity activity, ViewGroup container, int x, int y) {
            this.activity = activity;
            this.container = container;
            this.x = x;
            this.y = y;
        }

        public Builder addItem(InputResult item) {
            items.add(item);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 创建并显示
         */
        public TipView create() {
            // Each call builds and shows a separate overlay.
            TipView tipView = new TipView(activity, container, x, y, items);
            tipView.listener = listener;
            tipView.show();
            return tipView;
        }
    }
}
