/*
 * Hides the soft keyboard, and keeps a content view above the keyboard by scrolling its container.
 * The second helper registers a global-layout listener that runs after every layout pass and
 * compares the root view's height with the visible window frame to decide whether the keyboard is
 * up.
 */
package com.zaldator.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 键盘相关工具
 */
public class KeyboardUtils {

	/**
	 * 隐藏软键盘
	 */
	public static void hideSoftInput(Activity act) {
		InputMethodManager mInputMethodManager = (InputMethodManager) act
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Skips when the window's soft-input state is hidden or nothing has focus, since the
		// window token comes from the focused view.
		if (act.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN  
				   && act.getCurrentFocus() != null)  
				   mInputMethodManager.hideSoftInputFromWindow(act.getCurrentFocus()  
				     .getWindowToken(),  
				    InputMethodManager.HIDE_NOT_ALWAYS); 
	}

	public static void adjustScrollOnKeyboard(final View wrapView,
			final View contentView) {
		// The listener is not removed here, so it stays registered on wrapView's tree observer.
		wrapView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// 当前窗口的可见区域
						Rect r = new Rect();
						wrapView.getWindowVisibleDisplayFrame(r);
						int screenHeight = wrapView.getRootView().getHeight();

						// For example, a root height of 1920 with a visible bottom of 1100 gives
						// 820 and counts as keyboard shown, while a gap of around 100 from a
						// navigation bar counts as hidden.
						int heightDifference = screenHeight - r.bottom;

						if (heightDifference > 150) { // 键盘已显示(150为大概的值)
							int[] location = new int[2];
							contentView.getLocationInWindow(location);// 获取控件当前坐标

							// This is the content's bottom edge in window coordinates. With
							// location[1] = 900, a height of 200 and a bottomMargin of 20,
							// contentY is 1120; against a visible bottom of 1100 it scrolls by 20.
							int contentY = location[1]
									+ contentView.getHeight();// 获取控件位置底部坐标

							int scrollY = 0;
							// Each branch casts the content's layout params to the container's own
							// type, so contentView must be a direct child of wrapView; any other
							// container type leaves scrollY at 0 and nothing scrolls.
							if (wrapView instanceof LinearLayout) {
								LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) contentView
										.getLayoutParams();
								contentY += lp.bottomMargin;
								scrollY = contentY - r.bottom;
							} else if (wrapView instanceof RelativeLayout) {
								RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) contentView
										.getLayoutParams();
								contentY += lp.bottomMargin;
								scrollY = contentY - r.bottom;
							} else if (wrapView instanceof FrameLayout) {
								FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) contentView
										.getLayoutParams();
								contentY += lp.bottomMargin;
								scrollY = contentY - r.bottom;
							}

							if (scrollY > 0) {
								wrapView.scrollTo(0, scrollY);
							}
						} else { // 键盘隐藏
							// Resets the scroll on every layout pass while the keyboard is hidden.
							wrapView.scrollTo(0, 0);
						}
					}
				});
	}

}
