/*
 * Draws a vertical index strip of the hot-city label plus A–Z and, while it is touched, shows the
 * touched entry in a separate head TextView and scrolls the attached RecyclerView to the group
 * with that letter. The slot height computed in onDraw is what turns touch Y values into array
 * indexes. setListView and setHeadView must be called before touches arrive, because touch
 * handling reads both views. Jumps to rows below the visible area take two steps: a
 * scrollToPosition now, then a ScrollListener callback that moves the target row to the top.
 */
package com.zaldator.healthy.widget.quickindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.StringUtils;

/**
 * 侧边栏导航
 * 1、显示热门城市及A--Z的索引
 * 2、监听用户的触摸事件，触摸不同的字母，跳转到RecyclerView的对应分组
 */
public class QuickIndexBar extends View {
    /**
     * Index 0 is the hot-city label; indexes 1 to 26 are A to Z, 27 entries in all.
     */
    private String[] sectionLetters;
    private Paint paint;
    private float itemHeight;
    private RecyclerView listView;

    private LinearLayoutManager layoutManager;

    public void setListView(RecyclerView listView) {
        this.listView = listView;
        // The cast requires the list to use a LinearLayoutManager, which both the jump logic and
        // the listener query for visible positions.
        layoutManager = (LinearLayoutManager) listView.getLayoutManager();
        listView.addOnScrollListener(new ScrollListener());
    }

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化数据源和画笔
        init();

    }

    private void init() {
        sectionLetters = new String[]{"热门城市", "A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z"};
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 dp is converted to pixels so the letters keep the same physical size at any screen
        // density.
        paint.setTextSize(DensityUtil.toPx(getContext(), 12.0F));

    }

    /**
     * Shows the touched entry; onTouchEvent changes its visibility without a null check.
     */
    private TextView headView;

    public void setHeadView(TextView headView) {
        this.headView = headView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取控件的宽和高

        float x = getWidth() / 2;


        // 每个字母平分控件的高度
        itemHeight = getHeight() / sectionLetters.length;
        // getHeight() and the array length are both ints, so the division truncates: a height of
        // 550 gives 550 / 27 = 20, leaving 10 px unused at the bottom.
        for (int i = sectionLetters.length - 1; i > -1; i--) {
            // The y argument is the text baseline, so each entry sits at the bottom of its own
            // slot; slot 2 ("B") with a 20 px slot has its baseline at 60.
            canvas.drawText(sectionLetters[i], x, itemHeight * (i + 1), paint);
        }
    }

    /**
     * 通过Y轴的坐标，获取在数组中的哪一个字母的索引
     * 有了索引，根据索引就能获取到字母
     */
    private int getSectionIndex(float y) {
        // With 20 px slots, y = 65 gives index 3, "C". The clamps below catch moves dragged above
        // or below the bar, which give negative or too-large indexes.
        int index = (int) (y / itemHeight);
        if (index < 0) {
            index = 0;
        }

        if (index > sectionLetters.length - 1) {
            index = sectionLetters.length - 1;
        }

        return index;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true for DOWN makes the view receive the following MOVE and UP events of
            // the gesture.
            case MotionEvent.ACTION_DOWN:
                setHeaderTextAndScroll(event);
                headView.setVisibility(VISIBLE);
                // A translucent background marks the bar as pressed until UP or CANCEL makes it
                // transparent again.
                setBackgroundColor(Color.parseColor("#75e8ecef"));
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderTextAndScroll(event);
                setBackgroundColor(Color.parseColor("#75e8ecef"));
                return true;
            case MotionEvent.ACTION_UP:
                headView.setVisibility(INVISIBLE);
                setBackgroundColor(Color.TRANSPARENT);
                return true;
            case MotionEvent.ACTION_CANCEL:
                headView.setVisibility(INVISIBLE);
                setBackgroundColor(Color.TRANSPARENT);
                return true;
        }

        return super.onTouchEvent(event);
    }

    private void setHeaderTextAndScroll(MotionEvent event) {
        if (listView == null) return;
        // 获取字母索引
        int index = getSectionIndex(event.getY());
        String letter = sectionLetters[index];
        // The multi-character hot-city label is shortened to its first character for the head
        // view.
        headView.setText(StringUtils.isEqual(letter, "热门城市") ? "热" : letter);

        // 根据字母
        SectionAdapter adapter = (SectionAdapter) listView.getAdapter();
        // getSections also rebuilds the adapter's section-to-position maps, so
        // getPositionForSection below sees up-to-date data.
        String[] sections = (String[]) adapter.getSections();

        // If the touched letter is missing from the list's sections, nothing scrolls; only the
        // head text changes.
        for (int i = sections.length - 1; i > -1; i--) {
            String lett = sections[i];
            if (lett.equals(letter)) {
                // 根据字母获取位置
                int position = adapter.getPositionForSection(i);
                // 跳转到对应的位置
                //把要跳转到的位置用一个成员变量保存起来
                targetPosition = position;

                //判断要跳转的位置是否可见
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();//第一个可见的item
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();//最后一个可见的item

                // A target at or above the first visible row is scrolled into view at the top.
                if (position <= firstVisibleItemPosition) {
                    listView.scrollToPosition(position);
                } else if (position <= lastVisibleItemPosition) {
                    //要跳转的位置可见，直接滚动到该item的顶部
                    int top = listView.getChildAt(position - firstVisibleItemPosition).getTop();
                    listView.scrollBy(0, top);
                } else {
                    // A row below the screen is brought only into view, so the listener finishes
                    // the job by aligning it once the scroll happens.
                    listView.scrollToPosition(position);
                    //是指一个标志,表示用户有跳转操作
                    pendingScroll = true;
                }
                break;
            }
        }
    }

    /**
     * Set only for off-screen jumps and cleared by the first listener callback that sees it, so
     * the alignment runs once per jump.
     */
    private boolean pendingScroll = false;       //是指一个标志, 表示用户有跳转操作
    /**
     * Adapter position of the last jump target, read by the listener when pendingScroll is set.
     */
    private int targetPosition;


    //滚动监听，跳转后把目标item移到顶部
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState) {
            // 监听RecyclerView的滚动状态
            // SCROLL_STATE_IDLE 空闲状态
            // SCROLL_STATE_DRAGGING 拖拽状态
            // SCROLL_STATE_SETTLING 滚动状态
            super.onScrollStateChanged(view, scrollState);
            // If the jump scroll settles without an onScrolled call having handled the flag, the
            // alignment is done here once the list is idle.
            if (pendingScroll && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Cleared before scrollBy, so the scroll callbacks that scrollBy triggers do not
                // align again.
                pendingScroll = false;
                //第一个可见的item的位置
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                //要跳转的位置与第一个可见的item的差值
                int n = targetPosition - firstVisibleItemPosition;
                // Example: target 40, first visible 35, 10 children gives n = 5; child 5's top is
                // scrolled away so row 40 starts at the top.
                if (n >= 0 && n < listView.getChildCount()) {
                    int top = listView.getChildAt(n).getTop();
                    listView.scrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dx, dy : 代表在x,y方向上面移动的距离
            super.onScrolled(recyclerView, dx, dy);

            // Same alignment as the idle branch; whichever callback sees the flag first does it
            // and clears the flag.
            if (pendingScroll) {
                pendingScroll = false;
                //第一个可见的item的位置
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                //要跳转的位置与第一个可见的item的差值
                int n = targetPosition - firstVisibleItemPosition;
                if (n >= 0 && n < listView.getChildCount()) {
                    int top = listView.getChildAt(n).getTop();
                    listView.scrollBy(0, top);
                }
            }
        }
    }
}
