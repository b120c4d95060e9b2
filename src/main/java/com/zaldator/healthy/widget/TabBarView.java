/*
 * Draws a segmented tab bar by hand on a Canvas: a rounded border, dividers, a filled indicator
 * under the selected tab, and centred labels. selectedTab is 1-based. A touch released inside the
 * content area computes the tab from its x position, notifies the listener and starts a slide. The
 * slide is a Runnable posted every 20 ms that moves offset.x toward the selected tab's left edge,
 * with animating true while it runs. onDraw recomputes the content size on every frame, and touch
 * handling uses the size from the last draw.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldator.healthy.R;

public class TabBarView extends View implements Runnable {

	/**
	 * border line width.
	 */
	private static final float strokeWidth=1.5f;
	
	/**
	 * border color
	 */
	private int lineColor;
	
	/**
	 * text color
	 */
	private int textColor;
	
	/** 
	 * selected text color.
	 */
	private int selectedTextColor;
	
	/**
	 * text size
	 */
	private float textSize=30;
	
	/**
	 * tab items.
	 */
	private CharSequence[] tabItems;
	
	/**
	 * animation speed.
	 */
	private int scrollStep;
	
	/**
	 * the divider distance to border.
	 */
	private int dividerInset=0;
	
	/**
	 * index of selected tab.
	 */
	private int selectedTab;
	
	/**
	 * tab counts.
	 */
	private int tabCount=1;
	
	/**
	 * track whether the selection indicator is scrolling.
	 */
	private boolean animating;
	
	private Point offset;
	
	private Paint paint;
	
	private Bitmap cachedBitmap;
	
	private PorterDuffXfermode xfermode;
	
	private int contentWidth,contentHeight;
	
	private float measuredWidth,measuredHeight;
	
	private OnTabSelectedListener onTabSelectedListener;
	
	public TabBarView(Context context,AttributeSet attrs){
		super(context,attrs);
		initAttributes(attrs,0);
	}
	
	public TabBarView(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		initAttributes(attrs,defStyle);
	}
	
	private void initAttributes(AttributeSet attrs,int defStyle){
		TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.TabBarView,defStyle,0);
		// Styled attributes are read by index. The speed value is clamped to at least 6 and mapped
		// to 10 minus that value, with a minimum of 1. So the default 6 gives 4, 8 gives 2, and 9
		// or more gives 1. A smaller scrollStep divides the remaining distance less, so the slide
		// is faster.
		scrollStep=typedArray.getInt(5, 6);
		scrollStep=Math.max(10-Math.max(scrollStep,6), 1);
		tabItems=typedArray.getTextArray(2);
		lineColor=typedArray.getColor(0, 0xFFFF4081);
		textColor=typedArray.getColor(3, lineColor);
		selectedTextColor=typedArray.getColor(1,0xFFFFFFFF);
		textSize=typedArray.getDimensionPixelSize(4,30);
		// With no items, tabCount keeps its value of 1, so the many divisions by tabCount never
		// divide by zero.
		if(null!=tabItems && tabItems.length>0){
			tabCount=tabItems.length;
		}
		typedArray.recycle();
		
		paint=new Paint();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		xfermode=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		offset=new Point(0,0);
		selectedTab=1;
		initPaint();
	}
	
	/**
	 * Restores the shared paint to border drawing: a stroke in lineColor with no transfer mode.
	 * onDraw calls it again after the mask step has changed the style and xfermode.
	 */
	private void initPaint(){
		paint.setColor(lineColor);
		paint.setStrokeWidth(strokeWidth);
		paint.setTextSize(textSize);
		paint.setStyle(Paint.Style.STROKE);
		paint.setXfermode(null);
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		int paddingLeft=getPaddingLeft();
		int paddingTop=getPaddingTop();
		int paddingRight=getPaddingRight();
		int paddingBottom=getPaddingBottom();
		contentWidth=getWidth()-paddingLeft-paddingRight;
		contentHeight=getHeight()-paddingTop-paddingBottom;
		// Out of a slide, the indicator sits on the selected tab, also when it was chosen before
		// the first draw gave a width.
		if(!animating){
			// Example: contentWidth 300, three tabs, selectedTab 2 gives offset.x 100.
			offset.x=(selectedTab-1)*(contentWidth/tabCount);
		}
		int minEdge=Math.min(contentWidth, contentHeight);
		//draw border
		RectF rectF=new RectF(paddingLeft,paddingTop,contentWidth+paddingLeft,contentHeight+paddingTop);
		// The corner radius is an eighth of the shorter content side, in integer division. For
		// example, a content height of 80 gives 10.
		canvas.drawRoundRect(rectF, minEdge/8, minEdge/8, paint);
		
		//draw tab divider
		for(int i=1;i<tabCount;i++){
			canvas.drawLine(contentWidth*i/tabCount+paddingLeft, paddingTop+dividerInset, contentWidth*i/tabCount+paddingLeft, contentHeight+paddingTop-dividerInset, paint);
		}
		
		// The mask is built on the first draw only, and later frames reuse its size and shape.
		if(null==cachedBitmap){
			//cache the filled border shape, used as a mask.
			cachedBitmap=Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			Canvas tmpRecordCanvas=new Canvas(cachedBitmap);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			tmpRecordCanvas.drawRoundRect(rectF, minEdge/8, minEdge/8, paint);
		}
		
		// The yellow only supplies opaque pixels. After SRC_IN with the mask, the indicator takes
		// the mask's lineColor, limited to the tab-wide rectangle at offset.x and clipped to the
		// rounded border.
		Bitmap rectBitmap=Bitmap.createBitmap(contentWidth/tabCount, contentHeight,Bitmap.Config.ARGB_8888);
		Canvas newCanvas = new Canvas(rectBitmap);
		newCanvas.drawColor(Color.YELLOW);
		
		Bitmap resultBitmap=Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tmpCanvas=new Canvas(resultBitmap);
		//paint rect
		tmpCanvas.drawBitmap(rectBitmap, offset.x+paddingLeft, paddingTop, paint);
		
		//use bitmap as a mask
		paint.setXfermode(xfermode);
		tmpCanvas.drawBitmap(cachedBitmap, 0, 0, paint);
		
		canvas.drawBitmap(resultBitmap, 0, 0, null);
		initPaint();
		
		if(null!=tabItems){
			float textWidth;
			for(int i=0;i<tabItems.length;){
				String text=tabItems[i].toString();
				textWidth=paint.measureText(text);
				// Together with the addition after i++, this centres the label in tab i. Example:
				// width 300, three tabs, i 1 gives 50 + (200 - textWidth)/2 = 150 - textWidth/2,
				// and 150 is the middle tab's centre.
				float startX=contentWidth/tabCount*i/2+paddingLeft;
				i++;
				startX+=(contentWidth*i/tabCount-textWidth)/2;
				// The ascent is negative, so this places the baseline to centre the text
				// vertically in the content area.
				float startY=(contentHeight-paint.getFontMetrics().bottom-paint.getFontMetrics().ascent)/2+paddingTop;
				int tmpColor=paint.getColor();
				paint.setStyle(Paint.Style.FILL);
				// i is now 1-based like selectedTab. While sliding, every label uses textColor.
				if(i==selectedTab && !animating){
					paint.setColor(selectedTextColor);
				}else{
					paint.setColor(textColor);
				}
				canvas.drawText(text, startX, startY, paint);
				paint.setColor(tmpColor);
				paint.setStyle(Paint.Style.STROKE);
			}
		}
		
		// Per-frame bitmaps are released here; the cached mask is kept.
		recycleBitmap(resultBitmap);
		recycleBitmap(rectBitmap);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action=ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Consuming the down makes the view receive the rest of the gesture, unless the
			// indicator is still sliding.
			if(isTouchInside(ev) && !animating){
				return true;
			}else{
				break;
			}
		
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:{
			if(isTouchInside(ev) && !animating){
				// touch event.
				selectedTab=(int)((ev.getX()-getPaddingLeft())/(contentWidth/tabCount))+1;
				selectedTab=Math.min(selectedTab,tabCount);
				startScroll();
				if(null!=onTabSelectedListener){
					onTabSelectedListener.onTabSelected(selectedTab);
				}
			}
			break;
		}
		case MotionEvent.ACTION_MOVE:
			// A move is consumed only while it stays inside and is never passed to the superclass.
			return isTouchInside(ev);
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * start selected tab scroll animation.
	 */
	private void startScroll(){
		// If the indicator is already on the target, nothing is posted and animating keeps its
		// current value.
		if(offset.x==(selectedTab-1)*(contentWidth/tabCount)){
			return;
		}
		postDelayed(this,20);
	}
	
	/**
	 * to test whether the touch lies within the content area of this view.
	 */
	private boolean isTouchInside(MotionEvent ev){
		float x=ev.getX(),y=ev.getY();
		// The comparisons are strict, so touches exactly on a content edge count as outside.
		return x-getPaddingLeft()>0 && getPaddingLeft()+contentWidth-x>0 && y-getPaddingTop()>0 && getPaddingTop()+contentHeight-y>0;
	}
	
	/**
	 * recycles the bitmap if it has not been recycled yet.
	 */
	private void recycleBitmap(Bitmap bitmap){
		if(null!=bitmap && !bitmap.isRecycled()){
			bitmap.recycle();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops any pending animation frame so run() no longer fires after the view leaves the
		// window.
		removeCallbacks(this);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mode=MeasureSpec.getMode(widthMeasureSpec);
		int width=MeasureSpec.getSize(widthMeasureSpec);
		if(mode==MeasureSpec.EXACTLY){
			measuredWidth=width;
		}else{
			// Without an exact size, the view asks for 380 px of content width and 80 px of
			// content height plus padding, capped by an AT_MOST limit.
			measuredWidth=getPaddingLeft()+getPaddingRight()+380;
			if(mode==MeasureSpec.AT_MOST){
				measuredWidth=Math.min(measuredWidth, width);
			}
		}
		mode=MeasureSpec.getMode(heightMeasureSpec);
		int height=MeasureSpec.getSize(heightMeasureSpec);
		if(mode==MeasureSpec.EXACTLY){
			measuredHeight=height;
		}else{
			measuredHeight=getPaddingTop()+getPaddingBottom()+80;
			if(mode==MeasureSpec.AT_MOST){
				measuredHeight=Math.min(measuredHeight, height);
			}
		}
		setMeasuredDimension((int)measuredWidth, (int)measuredHeight);
	}
	
	
	@Override
	public void run() {
		// Each frame moves the remaining distance divided by scrollStep, so the slide slows down
		// near the end. With step 4, a distance of 100 moves 25, then 18, then 14, and so on. Once
		// the remaining distance is below scrollStep, the quotient is 0 and the remainder equals
		// the whole distance, so the indicator lands exactly on the target.
		int animSpeed=Math.abs((selectedTab-1)*(contentWidth/tabCount)-offset.x)/scrollStep;
		if(animSpeed==0){
			animSpeed=Math.abs((selectedTab-1)*(contentWidth/tabCount)-offset.x)%scrollStep;
		}
		if(offset.x<(selectedTab-1)*(contentWidth/tabCount)){
			offset.x+=animSpeed;
		}else{
			offset.x-=animSpeed;
		}
		invalidate();
		if(offset.x==(selectedTab-1)*(contentWidth/tabCount)){
			animating=false;
			return;
		}
		animating=true;
		postDelayed(this,20);
	}
	
	/**
	 * set the selected tab.
	 * @param index the selected tab index(0-based).
	 */
	public void setSelectedTab(int index){
		// Converts a 0-based index to 1-based and clamps it to 1..tabCount. For example, -3 gives
		// 1, and 10 with three tabs gives 3. The listener is not called.
		selectedTab=Math.max(Math.min(tabCount, index+1), 1);
		startScroll();
	}
	
	/**
	 * Change the tab items
	 */
	public void setTabItems(CharSequence[] items){
		tabItems=items;
		// A null or empty array keeps the previous tabCount, and selectedTab is not adjusted.
		if(null!=tabItems && tabItems.length>0){
			tabCount=tabItems.length;
		}
		invalidate();
	}
	
	/**
	 * set on tab selected listener
	 */
	public void setOnTabItemClickListener(OnTabSelectedListener listener){
		onTabSelectedListener=listener;
	}
	
	public static interface OnTabSelectedListener{
		/**
		 * tab selected callback method.
		 * @param tab
		 * 		  tab index selected(1-based.)
		 */
		public void onTabSelected(int tab);
	}
}
