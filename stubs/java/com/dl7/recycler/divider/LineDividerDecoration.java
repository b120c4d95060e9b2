// Stand-in for the dl7 RecyclerViewHelper library (no registry serves it): only what this app calls.
package com.dl7.recycler.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A plain line of the given size (px) and colour between the rows of a list: orientation is the
 * list's (LinearLayoutManager.VERTICAL: a line below each row; HORIZONTAL: a line right of each
 * item).
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDividerDecoration(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = Math.max(size, 0);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + mSize, child.getBottom(), mPaint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + mSize, mPaint);
            }
        }
    }
}
