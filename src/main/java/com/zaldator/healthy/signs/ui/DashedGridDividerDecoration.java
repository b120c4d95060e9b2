/*
 * Draws dashed divider lines on top of a RecyclerView laid out as a grid: a horizontal line under
 * each attached child not judged to be in the last row, and a vertical line at the right of each
 * child not judged to be in the last column. The Paint and Path are built once in the constructor,
 * and the one Path is reset and reused for every segment drawn in onDrawOver. Item offsets and
 * onDraw are left empty, so no space is reserved and the lines sit over the existing layout. The
 * row and column tests depend on the span count read from the layout manager.
 */
package com.zaldator.healthy.signs.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.zaldator.healthy.R;

/**
 *
 * Description: RecyclerView间距分割线
 */
public class DashedGridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Stroke paint shared by every segment: anti-aliased, colour R.color.divide, 0.8dp wide, with
     * a dash pattern set in the constructor.
     */
    private Paint paint;
    /**
     * Single reusable path; each segment resets it before moving and drawing, so earlier segments
     * are not drawn again.
     */
    private Path path;

    public DashedGridDividerDecoration(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.divide));
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.8f, context.getResources().getDisplayMetrics()));
        // Dash and gap are both 5dp in pixels: at density 2.0 that gives 10px on and 10px off, and
        // phase 0 starts each line on a dash.
        float distances = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        paint.setPathEffect(new DashPathEffect(new float[]{distances, distances}, 0));

        path = new Path();
    }

    /**
     * Left empty so no extra space is added around children; the dashes are drawn along the
     * existing child and margin edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * Drawing in onDrawOver places the dashes above the item views; horizontal lines are drawn
     * before vertical ones.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // 绘制
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    /**
     * Returns the span count of a GridLayoutManager or StaggeredGridLayoutManager, and -1 for any
     * other layout manager.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        // 列数
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Walks only attached children; each child's layout position and the adapter's total item
     * count decide the last-row test, and the line runs from the left margin edge to the right
     * margin edge at the bottom margin edge.
     */
    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int itemCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;

            // 不是最后一行
            if (!isLastRow(parent, params.getViewLayoutPosition(), spanCount, parent.getAdapter().getItemCount())) {
                path.reset();
                path.moveTo(left, top);
                path.lineTo(right, top);
                c.drawPath(path, paint);
            }
        }
    }

    /**
     * Draws at each child's right margin edge from its top margin edge to its bottom margin edge;
     * the column test is given the attached child count, not the adapter's item count.
     */
    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int right = child.getRight() + params.rightMargin;

            // 不是最后一列
            if (!isLastColumn(parent, params.getViewLayoutPosition(), spanCount, childCount)) {
                path.reset();
                path.moveTo(right, top);
                path.lineTo(right, bottom);
                c.drawPath(path, paint);
            }
        }
    }

    /**
     * For GridLayoutManager and vertical staggered grids, a position ends its row of columns when
     * pos + 1 is a multiple of spanCount: with spanCount 3, positions 2, 5 and 8 return true.
     * Horizontal staggered grids instead test pos against childCount rounded down to a multiple of
     * spanCount: 7 and 3 give 6, so only position 6 and beyond qualify. Other layout managers
     * return false.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 如果是最后一列，则不需要绘制右边
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    // 如果是最后一列
                    return true;
                }
            } else {
                if (pos >= childCount - childCount % spanCount) {
                    // 如果是最后一列
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For GridLayoutManager the last row holds the remainder of childCount divided by spanCount,
     * or a full spanCount when it divides evenly: 7 items with 3 spans leave 1, so positions from
     * 6 count as last; 6 items give 3, so positions from 3. Vertical staggered grids use the count
     * rounded down to a multiple of spanCount, and horizontal ones use the pos + 1 multiple test.
     * Any other layout manager returns false.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount)) {
                // 如果是最后一行，则不需要绘制底部
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Reuses the parameter to hold the rounded-down count; 7 items with 3 spans become
                // 6.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    // 如果是最后一行，则不需要绘制底部
                    return true;
                }
            } else {
                // 如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

}
