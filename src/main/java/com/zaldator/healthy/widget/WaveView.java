/*
 * Draws two gradient-filled waves that move on every frame and schedules each next redraw. One is
 * a cosine wave raised by the deviation, the other a sine wave, both with amplitude rangeY. An
 * optional listener receives every sampled height of the cosine wave.
 */
package com.zaldator.healthy.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zaldator.healthy.R;

/**
 * 动态波浪背景
 */
public class WaveView extends View {

	private int rangeY = 25;
	private int deviation = 30;
	private WaveAnimationListener listener;
	private int width;
	private int height;
	private float phase;
	private Path path = new Path();
	private Path path1 = new Path();
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint paint1;
	private DrawFilter filter;

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		BitmapFactory.Options options = new BitmapFactory.Options();
		BitmapFactory.decodeResource(getResources(), R.drawable.shape_splash_bg, options);
		// Gradient coordinates fall in the translated canvas of onDraw: this paint fades over 50
		// px below that origin, paint1 over 200, and CLAMP holds the end colours beyond those
		// spans.
		paint.setShader(new LinearGradient(100, 0, 100, 50, new int[]{getResources().getColor(R.color.startColor), getResources().getColor(R.color.endColor)}, null, Shader.TileMode.CLAMP));
		paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint1.setAntiAlias(true);
		paint1.setStyle(Paint.Style.FILL);
		paint1.setShader(new LinearGradient(100, 0, 100, 200, new int[]{getResources().getColor(R.color.startColor), getResources().getColor(R.color.endColor)}, null, Shader.TileMode.CLAMP));
		filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w - getPaddingLeft() - getPaddingRight();
		height = h - getPaddingBottom() - getPaddingTop();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// With the defaults 25 and 30, the origin drops 55 px. The cosine wave, spanning -55 to
		// -5, then lies between paddingTop and paddingTop + 50, and the sine wave between 30 and
		// 80 px below paddingTop.
		int initHeight = rangeY + deviation + getPaddingTop();
		canvas.translate(0, initHeight);
		canvas.setDrawFilter(filter);
		path.reset();
		path1.reset();
		// Lowering the phase by 0.1 per frame moves the crests rightward. Since w fits one full
		// period across the width, the pattern repeats about every 63 frames.
		phase -= 0.1f;
		double w = 2 * Math.PI / getWidth();
		float y;
		float y1;
		float x = 0;
		// 绘制两条波浪
		path.moveTo(0, getHeight());
		path1.moveTo(0, getHeight());
		while (x <= getWidth()) {
			y = (float) (rangeY * Math.cos(x * w + phase) - deviation);
			y1 = (float) (rangeY * Math.sin(x * w + phase));
			path.lineTo(x, y);
			path1.lineTo(x, y1);
			if (listener != null) {
				listener.onWave(rangeY + deviation, y);
			}
			// The last sample can stop short of the width; the lineTo to getWidth() covers the
			// gap.
			x += 20;
		}
		path.lineTo(getWidth(), getHeight());
		path1.lineTo(getWidth(), getHeight());
		path.moveTo(getLeft(), getBottom());
		path1.moveTo(getLeft(), getBottom());
		canvas.drawPath(path, paint);
		canvas.drawPath(path1, paint1);
		// Requests the next frame about 20 ms later, which keeps the animation running.
		postInvalidateDelayed(20);
	}

	public void setOnWaveAnimationListener(WaveAnimationListener listener) {
		this.listener = listener;
	}

	public void setRangeY(int rangeY) {
		this.rangeY = rangeY;
	}

	public void setDeviation(int deviation) {
		this.deviation = deviation;
	}

	public interface WaveAnimationListener {

		void onWave(float baseHeight, float y);
	}
}
