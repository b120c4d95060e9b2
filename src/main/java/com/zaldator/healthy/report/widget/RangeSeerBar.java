/*
 * Draws a horizontal track showing a selected range from selectedMin to selectedMax and marks
 * where currentValue falls. The range ends are labelled below the bar and the current value above
 * it. onMeasure sizes the view and lays out barRect. onDraw first calls updateBounds, which
 * recomputes minValue, maxValue and scale from the range and the current value on every draw, so
 * those visible bounds do not persist between draws. A value outside the range gets an arrow label
 * in outOfRangeColor. setRange and setCurrentValue only store values, and the view shows them on
 * its next draw.
 */
package com.zaldator.healthy.report.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zaldator.healthy.R;

/**
 * 自定义范围显示控件
 */

public class RangeSeerBar extends View {
	int trackColor = 0xffe8e8e8;
	int selectedColor = 0xff0099ff;
	int labelTextSize = 18;
	/**
	 * Overwritten in initPaint from the measured label font height, as is valueTextHeight.
	 */
	int labelTextHeight = 20;
	int labelColor = 0xff999999;
	int labelGap = 20;
	int valueTextSize = 18;
	int valueTextHeight = 20;
	int outOfRangeColor = 0xfffe3116;
	int barHeight = 30;
	int cornerRadius;
	int thumbRadius;
	Paint paint = new Paint();
	RectF barRect = new RectF();
	/**
	 * Pixels per value unit along barRect, set by updateBounds.
	 */
	float scale;
	float lineWidth;
	float defaultStrokeWidth;
	/**
	 * These bounds are the visible value domain. updateBounds replaces them before each draw.
	 */
	float minValue = 0;
	float maxValue = 100;
	float selectedMax = 40;
	float selectedMin = 10;
	float currentValue = 40;
	float selectedBarHeight = 40;
	int markerColor = 0xffffffff;
	
	public RangeSeerBar(Context context){
		super(context);
		initPaint();
	}
	
	/**
	 * Dimension defaults are given in dp and converted with dpToPx. selectedMin and selectedMax
	 * default to the min and max attributes. The thumbRadius default is half of barHeight plus
	 * selectedBarHeight; for example, a 2px barHeight with 0.5 gives 1.25, which truncates to 1.
	 */
	public RangeSeerBar(Context context,AttributeSet attrs){
		super(context,attrs);
		
		TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RangeSeekBar);
		minValue = ta.getFloat(R.styleable.RangeSeekBar_minValue,0);
		maxValue = ta.getFloat(R.styleable.RangeSeekBar_maxValue,100);
		selectedMin = ta.getFloat(R.styleable.RangeSeekBar_selectedMin,minValue);
		selectedMax = ta.getFloat(R.styleable.RangeSeekBar_selectedMax,maxValue);
		currentValue = ta.getFloat(R.styleable.RangeSeekBar_currentValue,0);
		selectedColor = ta.getColor(R.styleable.RangeSeekBar_selectedColor,selectedColor);
		trackColor = ta.getColor(R.styleable.RangeSeekBar_trackColor,trackColor);
		labelColor = ta.getColor(R.styleable.RangeSeekBar_labelColor,labelColor);
		markerColor = ta.getColor(R.styleable.RangeSeekBar_labelColor,markerColor);
		outOfRangeColor = ta.getColor(R.styleable.RangeSeekBar_outOfRangeColor,outOfRangeColor);
		labelGap = (int) ta.getDimension(R.styleable.RangeSeekBar_labelGap,dpToPx(context,10));
		labelTextSize = (int) ta.getDimension(R.styleable.RangeSeekBar_labelTextSize,dpToPx(context,12));
		valueTextSize = (int) ta.getDimension(R.styleable.RangeSeekBar_valueTextSize, dpToPx(context, 14));
		barHeight = (int) ta.getDimension(R.styleable.RangeSeekBar_barHeight,dpToPx(context,1));
		lineWidth = ta.getDimension(R.styleable.RangeSeekBar_lineWidth, 1);
		selectedBarHeight = ta.getDimension(R.styleable.RangeSeekBar_selectedBarHeight, 0.5f);
		thumbRadius = (int) ta.getDimension(R.styleable.RangeSeekBar_thumbRadius, (float) ((barHeight+selectedBarHeight)/2.0));
		ta.recycle();
		
		// Runs after the attributes are read, so the measured text heights use the final text
		// sizes.
		initPaint();
	}
	
	/**
	 * Pads the selected range so the range and the current value both fit. For range 10 to 40 with
	 * current 25, the offset is 15 × 0.382 = 5.73, giving a domain of 4.27 to 45.73. For current
	 * 50, the offset is 10 / 0.618 ≈ 16.18, giving −6.18 to 56.18, so the value sits 61.8% of the
	 * way into the right margin. A zero offset happens when min equals max and the current value
	 * equals both; half the bar width in pixels is then used as the value offset.
	 */
	void updateBounds(){
		float offset = (selectedMax - selectedMin)/2f * 0.382f;
		if(currentValue < selectedMin){
			offset = (selectedMin - currentValue)/0.618f;
		}else if(currentValue > selectedMax){
			offset = (currentValue - selectedMax)/0.618f;
		}
		if(offset == 0){
			offset = (barRect.right - barRect.left)/2f;
		}
		minValue = selectedMin - offset;
		maxValue = selectedMax + offset;
		scale = (barRect.right - barRect.left)/(maxValue - minValue);
	}
	
	/**
	 * Equal ends are allowed, and updateBounds handles them with its fallback offset.
	 */
	public void setRange(float min,float max){
		if(min > max){
			throw new RuntimeException("设置范围出错");
		}
		this.selectedMin = min;
		this.selectedMax = max;
	}
	
	public void setCurrentValue(float currentValue){
		this.currentValue = currentValue;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		updateBounds();
		paint.setStrokeWidth(defaultStrokeWidth);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(trackColor);
		canvas.drawRoundRect(barRect, cornerRadius,cornerRadius,paint);
		
		// Pixel offsets of the range ends, measured from barRect.left.
		float leftPosition = (selectedMin - minValue)*scale;
		float rightPosition = (selectedMax - minValue)*scale;
		paint.setColor(selectedColor);
		float mSelectedBarHeight = selectedBarHeight/2F;
		// The selected segment reaches selectedBarHeight/2 above and below the track.
		canvas.drawRect(barRect.left + leftPosition,barRect.top - mSelectedBarHeight,barRect.left + rightPosition,barRect.bottom + mSelectedBarHeight,paint);
		
		paint.setStrokeWidth(lineWidth);
		paint.setTextSize(labelTextSize);
		paint.setColor(labelColor);
		
		String leftLabel = String.valueOf(selectedMin);
		float leftLabelLeft = barRect.left + leftPosition - paint.measureText(leftLabel)/2f;
	    // Label baseline sits labelGap below the bar, plus half a label height. That half is
	    // integer division, so an odd height loses 0.5px.
	    float labelLabelTop = barRect.bottom + labelGap + labelTextHeight/2;
		canvas.drawText(leftLabel,leftLabelLeft,labelLabelTop,paint);
		
		String rightLabel = String.valueOf(selectedMax);
		float rightLabelLeft = barRect.left + rightPosition - paint.measureText(rightLabel)/2f;
		canvas.drawText(rightLabel,rightLabelLeft,labelLabelTop,paint);
		
		String currentLabel = String.valueOf(currentValue);
		paint.setTextSize(valueTextSize);
		float currentX = barRect.left + (currentValue - minValue)*scale;
		// An out-of-range marker spans only the track height, while an in-range marker spans the
		// taller selected band. The colour chosen last is used for both the value text and the
		// circle outline.
		if(currentValue < selectedMin){
			paint.setColor(markerColor);
			canvas.drawRect(currentX - thumbRadius,barRect.top,currentX + thumbRadius,barRect.bottom,paint);
			currentLabel = "↓ " +currentLabel;
			paint.setColor(outOfRangeColor);
		}else if(currentValue > selectedMax){
			paint.setColor(markerColor);
			canvas.drawRect(currentX - thumbRadius,barRect.top,currentX + thumbRadius,barRect.bottom,paint);
			currentLabel = currentLabel + " ↑";
			paint.setColor(outOfRangeColor);
		}else{
			paint.setColor(markerColor);
			canvas.drawRect(currentX - thumbRadius,barRect.top - mSelectedBarHeight,currentX + thumbRadius,barRect.bottom + mSelectedBarHeight,paint);
			paint.setColor(selectedColor);
		}
		// The value label's baseline sits labelGap above the top of the bar.
		float labelHeight = barRect.top - labelGap;
		canvas.drawText(currentLabel,  currentX - paint.measureText(currentLabel)/2f, labelHeight, paint);
		// The style is switched to STROKE only for the circle. onDraw resets it to FILL at its
		// start, so the next frame's fills are unaffected.
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(currentX,  barRect.top +barHeight/2, thumbRadius, paint);
	}

	/**
	 * Width is the spec size unless the mode is UNSPECIFIED, in which case it is 240px. Height is
	 * the content need: paddings, both text heights, two label gaps and barHeight. A bounded spec
	 * can shrink this height but never enlarge it.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 240;
		if(MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED){
			width = MeasureSpec.getSize(widthMeasureSpec);
		}
		int height = getPaddingTop() + getPaddingBottom() + labelTextHeight + valueTextHeight + labelGap * 2 + barHeight;
		if(MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(width,height);
		
		int barLeft = getPaddingLeft();
		int barRight = getMeasuredWidth() - getPaddingRight();
		// The bar starts below the value text row plus one gap, leaving the label row and another
		// gap beneath it.
		int barTop = getPaddingTop() + valueTextHeight + labelGap;
		int barBottom = barTop + barHeight;
		barRect.set(barLeft,barTop,barRight,barBottom);
		
		// Corner radius is 45% of barHeight; 2px gives 0.9, which truncates to 0. A thumbRadius
		// that is not positive, as left by the single-argument constructor, becomes barHeight/2.
		cornerRadius = (int) (barHeight * 0.45);
		if(thumbRadius <= 0){
			thumbRadius = barHeight/2;
		}
	}
	
	/**
	 * Saves the paint's starting stroke width for onDraw's fills. Each text height is the font's
	 * ascent-to-descent span rounded up, plus 2px.
	 */
	private void initPaint(){
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(trackColor);
		paint.setAntiAlias(true);
		
		defaultStrokeWidth = paint.getStrokeWidth();
		paint.setStrokeWidth(lineWidth);
		paint.setTextSize(labelTextSize);
		labelTextHeight = (int) (Math.ceil(paint.descent() - paint.ascent()) + 2);
		
		paint.setTextSize(valueTextSize);
		valueTextHeight = (int) (Math.ceil(paint.descent() - paint.ascent()) + 2);
	}
	
	/**
	 * Adds 0.5 before truncating to round to the nearest pixel. For example, 10dp at density 2.75
	 * is 27.5 + 0.5, which gives 28.
	 */
	private int dpToPx(Context context,float dp){
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f );
	}
}
