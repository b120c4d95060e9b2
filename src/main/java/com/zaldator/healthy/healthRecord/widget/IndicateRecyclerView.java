/*
 * Draws a fixed indicator behind the list items: grey bars along the left edge and a blue
 * arrow-shaped banner near the top, all placed in sixths of the measured height.
 */
package com.zaldator.healthy.healthRecord.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zaldator.healthy.R;

public class IndicateRecyclerView extends RecyclerView {

    Paint paint;

    Path path = new Path();

    public IndicateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public IndicateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Shapes are painted after RecyclerView's own onDraw but before children are dispatched,
        // so item views draw over them.
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        // Each y position comes from qu. For a height of 600, qu is 100, so the blue bar sits at y
        // 100–103, the middle grey bar at 300–303 and the bottom grey bar at 500–503.
        int qu = height / 6;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_e8e8e8));
        canvas.drawRect(0, height - qu, 20, height - qu+3, paint);//底部横线
        canvas.drawRect(0, qu, 3, height - qu, paint);//中间竖线
        canvas.drawRect(0,3*qu,20,3*qu+3,paint);//中间横线
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_blue));
        canvas.drawRect(0, qu, 20, qu + 3, paint);//上方横线
        path.reset();
        // The tip at (30, qu + 3) points left at the blue bar. The banner body spans x from qu/2 +
        // 30 to width − 30 and y from qu/4 to 7qu/4, which is 25 to 175 for qu 100.
        path.moveTo(30, qu + 3);//箭头尖端
        path.lineTo(qu/2+30, qu/4);//左上角
        path.lineTo(getMeasuredWidth()-30, qu/4);//右上角
        path.lineTo(getMeasuredWidth()-30, qu*7/4);//右下角
        path.lineTo(qu/2+30, qu*7/4);//左下角
        path.close();
        canvas.drawPath(path, paint);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }
}
