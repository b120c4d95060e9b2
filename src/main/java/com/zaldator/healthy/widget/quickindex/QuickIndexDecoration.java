/*
 * Draws, above the list content, a sticky group header for the first visible city: its sort
 * letter, or "热门城市" for "#". When that city is the last of its group and its bottom edge comes
 * within the header height of the top, the canvas is shifted up so the next group's header appears
 * to push this one away. The header is inflated from the row layout on every draw, with the row
 * part hidden, then measured, laid out at the list's top padding and drawn. items must be the same
 * list, in the same order, as the adapter's data, because adapter positions index it directly.
 */
package com.zaldator.healthy.widget.quickindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;

import java.util.List;

/**
 * 在列表顶部绘制当前分组的头部，下一个分组到达时把头部推上去
 */
public class QuickIndexDecoration extends RecyclerView.ItemDecoration {

    public static String defaultTag = "0";

    private List<CityEntity> items;
    /**
     * Header height of 30 dp in pixels; it sets the push threshold and the height of headers whose
     * layout height is a fixed size.
     */
    private int headerHeight;
    private LayoutInflater inflater;

    public QuickIndexDecoration(Context context, List<CityEntity> items) {
        this.items = items;

        Paint pt = new Paint();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        // 据屏幕密度来指定实际像素（像素点），三个参数：单位、尺寸大小、Resource对象
        int mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        pt.setTextSize(mTextSize);
        pt.setAntiAlias(true);//抗锯齿

        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns this so calls can be chained; the new list must match the adapter's data position
     * for position.
     */
    public QuickIndexDecoration setItems(List<CityEntity> items) {
        this.items = items;
        return this;
    }

    /**
     * @param outRect 每个item的偏移量
     * @param view Item的View
     * @param parent RecyclerView本身
     * @param state RecyclerView的状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    /**
     * 参数解析：Canvas-绘制，RecyclerView-绘制到哪里，RecyclerView.State-运行状态
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    //绘制吸顶的分组头部
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With no data there is no first visible row to label.
        if (items.isEmpty()) return;

        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        String sortLetter = items.get(position).getSortLetter();

        int save = 0;
        // Only the first visible row's view is needed, to measure how far its bottom edge is from
        // the top of the list.
        View currentItem = parent.findViewHolderForAdapterPosition(position).itemView;
        int n = position + 1;

        if (n < items.size()) {
            String nextSortLetter = items.get(position + 1).getSortLetter();
            if (sortLetter != null && !sortLetter.equals(nextSortLetter)
                    && (currentItem.getHeight() + currentItem.getTop() < headerHeight)) {
                // save() returns a count of at least 1, so a nonzero save later shows the canvas
                // was shifted and must be restored.
                save = canvas.save();
                //需要平移画布时，使用canvas的save()、restore()方法，
                // save()方法表示开始一系列平移缩放等画布变化，
                // restore()方法表示结束对画布的操作，这样画布就不会永远的改变下去了
                canvas.translate(0, currentItem.getHeight() + currentItem.getTop() - headerHeight);
            }
        }

        // Inflating with the parent but without attaching gives the header layout params built
        // from the XML root.
        View headerView = inflater.inflate(R.layout.item_quick_index, parent, false);
        TextView qiHeadTv = (TextView)headerView.findViewById(R.id.qiHeadTv);
        LinearLayout ll_quick_item = (LinearLayout) headerView.findViewById(R.id.ll_quick_item);
        // The row part of the shared layout is hidden so only the header text shows.
        ll_quick_item.setVisibility(View.GONE);

        if (StringUtils.isEqual("#", sortLetter)) {
            qiHeadTv.setText("热门城市");
        }else {
            qiHeadTv.setText(sortLetter);
        }

        // Falls back to full width and wrapped height if inflation gave no layout params.
        RecyclerView.LayoutParams layParam = (RecyclerView.LayoutParams)headerView.getLayoutParams();
        if ( layParam == null) {
            layParam = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(layParam);
        }
        headerView.setLayoutParams(layParam);

        int widthSpec; //宽度测量规格
        if (layParam.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                    View.MeasureSpec.EXACTLY);
        } else if (layParam.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                    View.MeasureSpec.AT_MOST);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(layParam.width,
                    View.MeasureSpec.EXACTLY);
        }

        int heightSpec; //高度测量规格
        if (layParam.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
                    View.MeasureSpec.EXACTLY);
        } else if (layParam.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
                    View.MeasureSpec.AT_MOST);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight,
                    View.MeasureSpec.EXACTLY);
        }
        //最后根据规则完成头布局的测量和摆放。
        headerView.measure(widthSpec, heightSpec);
        // Layout places the header at the list's padded top-left corner, so it draws at the top of
        // the content area before any shift.
        headerView.layout(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getPaddingLeft() + headerView.getMeasuredWidth(),
                parent.getPaddingTop() + headerView.getMeasuredHeight());

        //绘制
        headerView.draw(canvas);

        // Undoes the translate so later drawing on this canvas is not shifted.
        if (save != 0) {
            canvas.restore();
        }

    }
}
